/*
 * Maps an integer action type to an IConfirm that knows how to build the matching ActionFragment.
 * Each supported type gets its own anonymous ICreator, which ConfirmImpl then wraps. That
 * creator's getTag is the fragment class's simple name, its getType echoes the case label, and its
 * getTarget builds a new fragment on every call. Unknown types yield null, so callers must check
 * the result before using it. The optional Bundle is forwarded for only one type.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.fragment.ActionFragment;
import com.meituan.android.yoda.fragment.ConfirmTypeGFragment;
import com.meituan.android.yoda.fragment.ConfirmTypeHFragment;
import com.meituan.android.yoda.fragment.ConfirmTypeMFragment;
import com.meituan.android.yoda.fragment.ConfirmTypeMaxFragment;
import com.meituan.android.yoda.fragment.FaceLivenessAltFragment;
import com.meituan.android.yoda.fragment.FaceLivenessFragment;
import com.meituan.android.yoda.fragment.InfoErrorFragment;
import com.meituan.android.yoda.interfaces.ICreator;

public final class ConfirmFactory {

    /**
     * @param actionType 操作类型
     * @return 返回IConfirm
     */
    public static IConfirm createConfirm(int actionType) {
        // Delegates with no bundle, so the returned IConfirm creates its own empty arguments
        // bundle the first time it builds a fragment.
        return createConfirm(actionType, null);
    }

    /**
     * @param actionType 操作类型
     * @param args       可选的bundle
     * @return 返回IConfirm，类型未知时返回null
     */
    public static IConfirm createConfirm(int actionType, @Nullable Bundle args) {
        // Each case constant is repeated inside its creator's getType. Changing a case label
        // therefore means changing the matching getType return too, or the type reported later
        // will not match the one requested.
        switch (actionType) {
            case 2147483646:
                // getTarget goes through createFragment, so every call yields a fresh fragment
                // rather than a shared one.
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return ConfirmTypeGFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483646;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new ConfirmTypeGFragment();
                    }
                });
            case 2147483645:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return ConfirmTypeHFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483645;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new ConfirmTypeHFragment();
                    }
                });
            // Same pattern for type 108, producing an InfoErrorFragment; as in most cases here,
            // any bundle passed in is dropped.
            case 108:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return InfoErrorFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 108;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new InfoErrorFragment();
                    }
                });
            // Type 109 builds a FaceLivenessFragment, while case 2147483642 builds
            // FaceLivenessAltFragment; the two get distinct tags from their class names.
            case 109:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return FaceLivenessFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 109;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new FaceLivenessFragment();
                    }
                });
            case 2147483642:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return FaceLivenessAltFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483642;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new FaceLivenessAltFragment();
                    }
                });
            // This is the only case that passes args to ConfirmImpl, so only this fragment type
            // starts with the caller's extras. ConfirmImpl later writes request_code into that
            // same Bundle object, so the caller's bundle changes too.
            case 2147483644:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return ConfirmTypeMFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483644;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new ConfirmTypeMFragment();
                    }
                }, args);
            case 2147483647:
                return new ConfirmImpl(new ICreator() {
                    @Override
                    public String getTag() {
                        return ConfirmTypeMaxFragment.class.getSimpleName();
                    }

                    // Integer.MAX_VALUE equals the case label 2147483647, so the reported type
                    // still matches the requested one.
                    @Override
                    public int getType() {
                        return Integer.MAX_VALUE;
                    }

                    @Override
                    public Object getTarget() {
                        return createFragment();
                    }

                    public ActionFragment createFragment() {
                        return new ConfirmTypeMaxFragment();
                    }
                });
        }
        // Reached for any unlisted type, including 0 or negative values; there is no default
        // creator.
        return null;
    }

}
