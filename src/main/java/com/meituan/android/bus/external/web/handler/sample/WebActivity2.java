package com.meituan.android.bus.external.web.handler.sample;

/**
 * 登录页：由 UserSession.openUrl 打开（extra "url"），收到 tychebus:loginResult 后由
 * LoginResultReceiver 结束。
 */
public class WebActivity2 extends LoginResultActivity {
}
