/*
 * Wraps a Retrofit service interface in a dynamic proxy so each non-Object call reports its
 * lifecycle to a Listener, tagged with a requestId. The proxy calls the real service method,
 * expects a Call back and enqueues it. The outcome goes to onSuccess, or to onError after the
 * subclass's handleError gets a chance to consume it, and onFinish follows in both cases. The
 * listener is held weakly and is swapped for a no-op when it is gone, or when its Activity is
 * finishing or its Fragment is detached.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseApiClient {

    protected BaseApiClient() {
    }

    protected abstract Retrofit getRetrofit();

    /**
     * Builds the real service from the subclass's Retrofit and returns a proxy implementing the
     * same interface; create2 differs only in taking the Retrofit as an argument.
     */
    public <S> S create3(Class<S> service, Listener listener, int requestId) {
        if (getRetrofit() == null) {
            throw new NullPointerException("Retrofit is not init !");
        }
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new CallProxy<>(getRetrofit().create(service), listener, requestId, this));
    }

    public <S> S create2(Retrofit retrofit, Class<S> service, Listener listener, int requestId) {
        if (retrofit == null) {
            throw new NullPointerException("Retrofit is not init !");
        }
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new CallProxy<>(retrofit.create(service), listener, requestId, this));
    }

    protected abstract boolean handleError(@NonNull Listener listener, Exception e) ;

    private static class CallProxy<S> implements InvocationHandler {

        private S target;
        /**
         * Held weakly so a pending request does not keep an Activity or Fragment listener
         * reachable after it is gone.
         */
        private WeakReference<Listener> listenerRef;
        private int requestId;
        private BaseApiClient apiClient;

        CallProxy(S target, Listener listener, int requestId, BaseApiClient apiClient) {
            this.target = target;
            this.listenerRef = new WeakReference<>(listener);
            this.requestId = requestId;
            this.apiClient = apiClient;
        }

        /**
         * Resolves the listener at each callback rather than once, so a screen that finished while
         * the request was in flight gets an EmptyListener and receives nothing.
         */
        @NonNull
        private Listener getListener() {
            Listener listener = listenerRef.get();
            if (listener == null) {
                return new EmptyListener();
            }
            if (listener instanceof Activity && ((Activity) listener).isFinishing()) {
                return new EmptyListener();
            }
            if (listener instanceof Fragment) {
                Fragment fragment = (Fragment) listener;
                if (!fragment.isAdded() || fragment.getActivity().isFinishing()) {
                    return new EmptyListener();
                }
            }
            return listener;
        }

        /**
         * When handleError returns true the error counts as consumed and onError is skipped; the
         * callers still send onFinish afterwards.
         */
        private void notifyError(@NonNull Listener listener, Exception error) {
            if (this.apiClient.handleError(listener, error)) {
                return;
            }
            listener.onError(requestId, error);
        }

        private void notifyStart() {
            Listener listener = getListener();
            listener.onStart(requestId);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                // equals, hashCode and toString run on this handler itself, bypassing the service
                // and the network path.
                return method.invoke(this, args);
            }

            // onStart fires synchronously before the request is enqueued, so it comes before
            // onSuccess, onError and onFinish.
            notifyStart();
            // The service method's return value is cast to Call, so a method returning any other
            // type raises ClassCastException here.
            Call call = (Call) method.invoke(target, args);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable error) {
                    // Reports the underlying cause when there is one; a Throwable that is not an
                    // Exception is rewrapped with only its message.
                    error = (error.getCause() == null) ? error : error.getCause();
                    Exception e = (error instanceof Exception) ? (Exception) error :
                            new Exception(error.getMessage());
                    Listener listener = getListener();
                    notifyError(listener, e);
                    listener.onFinish(requestId);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Listener listener = getListener();
                    if (response.isSuccessful()) {
                        listener.onSuccess(requestId, response.body());
                    } else {
                        Exception error = new Exception(response.message());
                        notifyError(listener, error);
                    }
                    listener.onFinish(requestId);
                }
            });
            // The caller gets the enqueued Call back and can cancel it.
            return call;
        }
    }

    private static class EmptyListener implements Listener {
        @Override
        public void onStart(int requestId) {
        }

        @Override
        public void onError(int requestId, Exception e) {
        }

        @Override
        public void onSuccess(int requestId, Object result) {
        }

        @Override
        public void onFinish(int requestId) {
        }
    }

    public interface Listener {
        void onStart(int requestId);

        void onError(int requestId, Exception e);

        void onSuccess(int requestId, Object result);

        void onFinish(int requestId);
    }
}
