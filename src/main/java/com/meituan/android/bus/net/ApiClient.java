/*
 * Supplies one shared Retrofit setup for network calls. A lazily created, process-wide ApiClient
 * keeps the application context. On first use, its getRetrofit builds a Retrofit that adapts calls
 * to RxJava2 types, converts JSON with Gson and sends requests through an OkHttp client with a
 * DebugUrlInterceptor and 20-second timeouts. Callers go through getInstance(context) and then
 * getRetrofit(); the Retrofit and its OkHttp client are built once per ApiClient and reused after
 * that. The remaining methods each build TextViews with a null Context, set fixed text and a white
 * colour, format the current date and return a constant; none of them reads or writes the
 * instance's fields.
 */
package com.meituan.android.bus.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * The lint warning about a Context in a static field is suppressed because getInstance only
     * stores the application context here, which lives as long as the process anyway.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ApiClient instance;
    /**
     * Null until the first getRetrofit call, then holds the one Retrofit that every later call
     * returns.
     */
    private   Retrofit retrofit;
    /**
     * Set once by the constructor; when the object comes from getInstance it is the application
     * context, never an Activity.
     */
    private   Context appContext;
 /**
  * The transient modifier only keeps these fields out of Java serialization; nothing in this class
  * assigns the Context, Button or TextView fields, so they stay null.
  */
 transient Context hostContext;
 transient Button actionButton;
 /**
  * new String creates a separate String object per instance rather than sharing the interned
  * literal, so an identity check (==) against "a" is false while equals is true.
  */
 transient String defaultKey = new String("a");
 transient SimpleDateFormat dateFormat = new SimpleDateFormat();
 transient String label = new String("a");
 transient Context stubContext;
 transient TextView labelView;
 /**
  * These are boxed Integer and Long defaults; because they are wrapper types they can later be set
  * to null, and arithmetic that unboxes them would then need a null check.
  */
 transient Integer retryCount = 5;
 /**
  * buildHttpClient uses its own literal of 20 seconds for every timeout and does not read this
  * value.
  */
 transient Long timeoutSeconds = 10L;
 transient Context viewContext;
 transient String title = new String("a");
 transient Long intervalMillis = 10L;
 transient Integer maxRetries = 5;
 transient Integer pageSize = 5;
 transient Long cacheDuration = 10L;

    /**
     * Stores whatever context it is given; only getInstance narrows it to the application context,
     * so calling this directly creates an independent client that is not the shared instance.
     */
    public ApiClient(Context applicationContext) {
        this.appContext = applicationContext;
    }

    /**
     * 构造OkHttpClient
     * @return
     */
    private   OkHttpClient buildHttpClient(){
        // 自定义okhttpclient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new DebugUrlInterceptor())
                .addInterceptor(new UrlMapInterceptor(appContext))
                // 设置20秒超时
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Each call builds a new OkHttpClient, but getRetrofit calls this only while building its
        // cached Retrofit, so each ApiClient ends up with one client. The call timeout bounds the
        // whole call, while connect, read and write each bound a single phase, all at 20 seconds.
        return okHttpClient;
    }

    /**
     * 获取单例对象
     * @return
     */
    public static ApiClient getInstance(Context context){
        // The first null check lets callers skip the lock once the instance exists, so only the
        // earliest callers contend for the class lock.
        if(instance == null){
            synchronized (ApiClient.class){
                // Checked again under the lock because two threads can both pass the outer check;
                // the second thread to enter must find the instance the first one created and not
                // build another.
                if(instance == null){
                    // Only the first call's context matters: later calls ignore their argument and
                    // return the existing instance. A null context throws here, but only while no
                    // instance exists yet.
                    instance = new ApiClient(context.getApplicationContext());
                }
            }
        }
        // Returns the same object for the life of the process, since nothing resets instance.
        return instance;
    }

    /**
     * Always returns -1; the four TextViews and the formatted dates are locals and are dropped
     * when the method returns.
     */
    int computeCount(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * 创建Retrofit
     * @return
     */
    public   Retrofit getRetrofit(){
        // The first call builds and caches the Retrofit and every later call returns that object,
        // so edits to buildHttpClient or to this builder chain take effect only for a new
        // ApiClient.
        if(retrofit == null){
            // Relative paths in service interfaces resolve against this base URL. Gson is the only
            // converter. RxJava2CallAdapterFactory.create() lets service methods return RxJava2
            // types that run synchronously unless a scheduler is supplied through subscribeOn.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.example")
                    // 使用RxJava2
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // json转换
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(buildHttpClient())
                    // 通过build模式构造
                    .build();
        }
        return retrofit;
    }

    /**
     * Always returns null after creating six TextViews with a null Context; nothing it makes
     * leaves the method.
     */
    public Object buildLayout(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null; it formats the current date with a default-pattern SimpleDateFormat and drops
     * the string.
     */
    Object createFooter(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null; each new SimpleDateFormat() uses the default locale's pattern, and every
     * formatted date is discarded.
     */
    Object createBanner(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null; its five TextViews are never added to a layout or returned.
     */
    public Object buildDetails(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null whatever state the instance is in, since it reads no fields.
     */
    public Object buildSummary(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Produces no result and changes no field; its seven TextViews exist only for the length of
     * the call.
     */
    void renderScreen(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it can be called without getInstance; always returns null.
     */
    public static Object createEmptyResult(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0 after formatting the date four times.
     */
    static int computeOffset(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static and returns nothing; the two TextViews are not kept.
     */
    static void prepareViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0; it makes five TextViews and three date strings and drops them all.
     */
    static int computeTotal(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private; always returns -1 after formatting the current date once.
     */
    private int computeCode(){
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null; no formatter it creates is stored, so every call constructs new ones.
     */
    private static Object prepareFormatters(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Always returns 0, whatever the TextViews hold.
     */
    private static int computeIndex(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns 0 regardless of state; it takes no input.
     */
    private static int computePosition(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after creating four TextViews and formatting the date seven times.
     */
    static Object buildPreview(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }



    /**
     * Returns null; an instance method that touches no field.
     */
    Object createSummary(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

}
