/*
 * Wraps an object in a dynamic proxy that tells a listener about each interface call, then
 * forwards the call to the real object. proxy() gathers the interfaces of the object's class and
 * all its superclasses, so the result can be cast to any of them but not to the concrete class.
 * The handler holds the target and listener strongly and the extra objects only through weak
 * references, passing the listener that WeakReference array, or null when no extras were given.
 */
package com.meituan.android.yoda.util;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ObjectProxy {

    private ObjectProxy() {
    }

    static ObjectProxy get() {
        return new ObjectProxy();
    }

    <T> T proxy(@NonNull T realObject, @NonNull IProxyListener listener, Object[] extraObjs) {
        ListenerHandler handler = new ListenerHandler(realObject, listener, extraObjs);
        Set<Class<?>> set = new HashSet<>();
        Class<?> clazz = realObject.getClass();
        // getInterfaces() returns only interfaces declared directly on each class, hence the walk
        // up; the set drops repeats.
        while (clazz != null) {
            set.addAll(Arrays.asList(clazz.getInterfaces()));
            clazz = clazz.getSuperclass();
        }
        return (T) Proxy.newProxyInstance(realObject.getClass().getClassLoader(), set.toArray(new Class<?>[set.size()]), handler);
    }

    public static interface IProxyListener {
        void trigger(Method method, Object[] args, Object[] extras);
    }

    private static class ListenerHandler implements InvocationHandler {

        private Object target;

        private IProxyListener mListener;

        private WeakReference[] extraObjArray;

        public ListenerHandler(Object realObject, IProxyListener proxyListener, Object[] extraObjs) {
            target = realObject;
            mListener = proxyListener;

            if (extraObjs != null) {
                // extraObjArray stays null when extraObjs is null.
                extraObjArray = new WeakReference[extraObjs.length];
            }

            if (extraObjs != null) {
                for (int i = 0; i < extraObjs.length; i++) {
                    extraObjArray[i] = new WeakReference(extraObjs[i]);
                }
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // equals, hashCode and toString answer from the target and skip the listener.
            if ("equals".equals(method.getName())) {
                return target == args[0];
            }
            if ("hashCode".equals(method.getName())) {
                return target.hashCode();
            }
            if ("toString".equals(method.getName())) {
                return target.toString();
            }
            // The listener runs before the target, so an exception it throws stops the call.
            mListener.trigger(method, args, extraObjArray);
            // Exceptions thrown by the target reach the caller as thrown, without the
            // InvocationTargetException wrapper.
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }
}
