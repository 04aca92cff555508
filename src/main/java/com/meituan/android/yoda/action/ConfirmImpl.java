/*
 * Turns an ICreator of ActionFragment into a confirmation step. instance builds the fragment,
 * stores the request codes in its arguments, and attaches the listener and callback. confirm hands
 * FragmentManager a wrapping creator whose getTarget calls instance. One Bundle, either given at
 * construction or created on first use, is kept in a field and copied for every fragment this
 * object builds.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.fragment.ActionFragment;
import com.meituan.android.yoda.interfaces.ICreator;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.util.FragmentManager;

class ConfirmImpl implements IConfirm {

    /**
     * Supplies tag, type and fragment for both the instance and the confirm paths.
     */
    private ICreator<ActionFragment> creator;
    /**
     * Null until the first instance call when no bundle was given. After that, each fragment built
     * here gets its own copy of it, so request codes written for one are not seen by the others.
     */
    private Bundle arguments;

    ConfirmImpl(@NonNull ICreator<ActionFragment> creator) {
        this(creator, null);
    }

    ConfirmImpl(@NonNull ICreator<ActionFragment> creator, @Nullable Bundle args) {
        this.creator = creator;
        arguments = args;
    }

    @Override
    public Fragment instance(String tag, IFragmentSwitchListener listener, IEventParamCallback<Integer> callback) {
        ActionFragment fragment = creator.getTarget();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle args = new Bundle(arguments);
        args.putString("request_code", tag);
        fragment.setArguments(args);
        // Listener and callback are assigned to fields on the fragment, not put in the bundle.
        fragment.fragmentSwitchListener = listener;
        fragment.eventParamCallback = callback;
        return fragment;
    }

    @Override
    public Fragment instance(String preTag, String tag, IFragmentSwitchListener listener, IEventParamCallback<Integer> callback) {
        ActionFragment fragment = creator.getTarget();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle args = new Bundle(arguments);
        args.putString("request_code", tag);
        // pre_request_code is written only to this fragment's copy of the bundle.
        args.putString("pre_request_code", preTag);
        fragment.setArguments(args);
        fragment.fragmentSwitchListener = listener;
        fragment.eventParamCallback = callback;
        return fragment;
    }

    @Override
    public void confirm(int uiType, final String tag, FragmentActivity activity,
            int container, final IFragmentSwitchListener switchListener, final IEventParamCallback<Integer> callback) {
        // The wrapper forwards getType and getTag to the wrapped creator, so FragmentManager sees
        // the real type and tag. Its getTarget routes through instance, so the fragment it
        // receives has its arguments, listener and callback attached.
        FragmentManager.singleInstance().show(activity, container, new ICreator() {
            /**
             * {@inheritDoc}
             *
             * @return the Fragment or Fragment-like Object.
             */
            @Override
            public Object getTarget() {
                return createFragment();
            }

            @Override
            public int getType() {
                return creator.getType();
            }

            @Override
            public String getTag() {
                return creator.getTag();
            }

            public Fragment createFragment() {
                return instance(tag, switchListener, callback);
            }
        });
    }

    @Override
    public void confirm(int uiType, final String preTag, final String tag, FragmentActivity activity,
            int container, final IFragmentSwitchListener switchListener, final IEventParamCallback<Integer> callback) {
        // Same wrapper as the other confirm, except that getTarget also writes preTag under
        // pre_request_code.
        FragmentManager.singleInstance().show(activity, container, new ICreator() {
            /**
             * {@inheritDoc}
             *
             * @return the Fragment or Fragment-like Object.
             */
            @Override
            public Object getTarget() {
                return createFragment();
            }

            @Override
            public int getType() {
                return creator.getType();
            }

            @Override
            public String getTag() {
                return creator.getTag();
            }

            public Fragment createFragment() {
                return instance(preTag, tag, switchListener, callback);
            }
        });
    }

    @Override
    public String getTag() {
        return creator.getTag();
    }
}
