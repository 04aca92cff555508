package com.meituan.android.yoda;

/**
 * class {@link YodaResponseListener} yoda sdk 响应监听回调类
 * <p>
 */
public interface YodaResponseListener {
    /**
     * 响应成功
     *
     * @param requestCode    请求code
     * @param responseResult 请求结果
     */
    void onYodaResponse(String requestCode, String responseResult);

    /**
     * 响应错误
     *
     * @param requestCode 请求code
     * @param error       请求错误
     */
    void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error);

    /**
     * 关闭验证流程
     *
     * @param requestCode 请求code
     */
    void onCancel(String requestCode);
}
