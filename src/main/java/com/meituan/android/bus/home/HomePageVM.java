/*
 * Fetches the home page tab list from the bus service, caches it as JSON in ConfigStore, and reads
 * it back with a fallback to the bundled homepage.json asset. subscribeTabInfo disposes any
 * earlier request, builds the Retrofit observable and subscribes a TabInfoObserver. That observer
 * stores its Disposable in the static subscription field and, on each emitted list, serialises and
 * stores it if the size check passes. loadCachedTabs reads the stored JSON back, and falls back to
 * the asset when parsing yields null or throws. The static subscription is shared by every
 * HomePageVM instance and every call to subscribeTabInfo.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.eye.util.JsonUtils;
import com.meituan.android.bus.eye.util.StreamUtils;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.net.ApiClient;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.SchedulerHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Both the request and the cache go through static members and app-wide stores, so their state
 * outlives any single instance of this ViewModel.
 */
public class HomePageVM extends ViewModel {
    /**
     * saveTabs writes under this key and loadCachedTabs reads from it, so both sides must keep
     * using the same key.
     */
    private static final String TAB_INFO_CACHE_KEY = "KEY_CACHE_TAB_INFO_LIST";
    /**
     * Holds the Disposable of the latest tab request; it is set in TabInfoObserver.onSubscribe and
     * disposed at the start of the next subscribeTabInfo call.
     */
    private static Disposable subscription;
    /**
     * The field is final, so observers attached to it stay attached to the same LiveData for the
     * life of the ViewModel.
     */
    final MutableLiveData<List<TabInfo>> tabInfoLiveData = new MutableLiveData();

    private static void logDatesA() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static int renderDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    transient Context appContext;
    transient Context hostContext;
    transient Button unusedButton;
    transient Activity hostActivity;
    transient Long pollIntervalA = 10L;
    transient Long pollIntervalB = 10L;
    transient Long pollIntervalC = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long pollIntervalD = 10L;
    transient Calendar calendar = Calendar.getInstance();

    int unusedIntC() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient InputStream unusedStreamE;
    transient InputStream unusedStreamD;
    transient InputStream unusedStreamC;
    transient InputStream unusedStreamB;
    transient InputStream unusedStreamA;

    public static void subscribeTabInfo(Context context) {
        // A null context starts no request, and it also leaves any earlier subscription running,
        // because the dispose step below is skipped.
        if (context == null) {
            return;
        }
        // Disposing first means an earlier, slower response can no longer reach onNext and
        // overwrite the cache after this newer request has started.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The observer keeps only the application context, so the request chain never holds a
        // reference to a calling Activity. The LifecycleOwner check below still uses the original
        // context.
        Context applicationContext = context.getApplicationContext();
        // Builds the call in this order: ApiClient for the app context, its Retrofit instance, a
        // BusService proxy, and the tab list call. The shared scheduler transformer from
        // SchedulerHolder is then applied.
        Observable<List<TabInfo>> observable = ApiClient.getInstance(applicationContext)
                .getRetrofit()
                .create(BusService.class)
                .getHomePageTabInfoList()
                .compose(SchedulerHolder.getInstance().composeTransformer());
        TabInfoObserver observer = new TabInfoObserver(applicationContext);
        // When the context is a LifecycleOwner, the stream is routed through autodispose with that
        // lifecycle and can be cut off when the screen goes away. Any other context gets a plain
        // subscription that runs to completion.
        if (context instanceof LifecycleOwner) {
            // Tie the subscription to the lifecycle of the calling screen
            ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)));
            // onSubscribe still fires on this path, so the static subscription is set here as
            // well.
            proxy.subscribe(observer);
        } else {
            observable.subscribe(observer);
        }
    }

    /**
     * The class is static, so it holds no reference to a HomePageVM instance. It shares only the
     * outer static subscription field and the cache key.
     */
    private static class TabInfoObserver implements Observer<List<TabInfo>> {
        private Context appContext;

        TabInfoObserver(Context context) {
            this.appContext = context;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // This runs before any onNext. Storing the disposable here is what lets the next
            // subscribeTabInfo call cancel this request.
            subscription = disposable;
        }

        @Override
        public void onNext(List<TabInfo> tabList) {
            // Each emitted list goes through the same size check and overwrites whatever was
            // cached before.
            saveTabs(tabList);
        }

        /**
         * After a failed request the cache keeps its previous JSON, and no retry is made.
         */
        @Override
        public void onError(Throwable error) {
            // ignore
        }

        @Override
        public void onComplete() {
            // ignore
        }

        public void saveTabs(List<TabInfo> tabList) {
            // A rejected list leaves the earlier cached JSON untouched, so loadCachedTabs keeps
            // returning the last accepted list.
            if (!isSaveAllowed(tabList)) {
                return;
            }
            try {
                // Gson writes TabInfo's public data fields; its default exclusion skips transient
                // fields, so Context, Activity and the other transient members never reach the
                // stored JSON.
                String json = new Gson().toJson(tabList);
                ConfigStore.put(appContext, TAB_INFO_CACHE_KEY, json);
            } catch (Exception e) {
                // A failure in either serialising or storing is reported and swallowed, and the
                // cache stays as it was.
                CrashReport.postCatchedException(e);
            }
        }

        // Only tab lists of 3 or 5 entries are cached, unless the config check allows any
        private boolean isSaveAllowed(List<TabInfo> tabList) {
            // In debug mode the size rule is skipped, so a list of any length, including an empty
            // one, is stored.
            if (BusConfig.isDebugMode()) {
                return true;
            }
            int size = tabList.size();
            // With 4 tabs the result is false and nothing is saved; with 5 it is true. RxJava 2
            // never delivers a null item to onNext, so tabList is non-null here.
            return size == 3 || size == 5;
        }
    }

    /**
     * Opens homepage.json from the app assets, reads the whole stream into a string and parses it
     * into a list. The anonymous TypeToken subclass keeps the generic type List<TabInfo>, which
     * erasure would otherwise lose.
     */
    private List<TabInfo> loadTabsFromAssets(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("homepage.json");
            List<TabInfo> tabs = JsonUtils.fromJson(StreamUtils.readStream(inputStream), new TypeToken<List<TabInfo>>() {});
            return tabs;
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset can't be read the result is null, and loadCachedTabs passes that null
            // on to its caller.
            return null;
        } finally {
            // The null check is needed because open can throw before inputStream is assigned. A
            // failure while closing is only printed, so it never replaces the parsed result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static Object placeholderObjectB() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object placeholderObjectD() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object placeholderObjectC() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    public static Object placeholderObject() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    // Reads the cached tab list, falling back to the bundled asset
    List<TabInfo> loadCachedTabs() {
        // The context comes from AppContextHolder rather than a parameter, so this method can only
        // be called once that holder has an app context.
        Context context = AppContextHolder.getAppContext();
        // When nothing has been saved yet, the default value goes to the parser; whether that
        // gives null or throws, both paths end in the asset fallback.
        String json = ConfigStore.get(context, TAB_INFO_CACHE_KEY, "");
        try {
            List<TabInfo> tabs = JsonUtils.fromJson(json, new TypeToken<List<TabInfo>>() {});
            // Any non-null parsed list wins, including an empty one. Only a null result triggers
            // the asset read.
            return tabs != null ? tabs : loadTabsFromAssets(context);
        } catch (Exception e) {
            // Any exception from parsing, such as stored JSON that no longer matches TabInfo,
            // falls back to the asset, which may itself return null.
            return loadTabsFromAssets(context);
        }
    }

    public void renderPlaceholdersC() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    public int placeholderCountA() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    public Object placeholderObjectF() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public Object placeholderObjectE() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void renderPlaceholdersB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    int dummyIndex() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }
}
