/*
 * Holds string keys for request parameters and arguments, numeric codes, embed modes and base
 * server URLs used across the verification code; the class has only constants.
 */
package com.meituan.android.yoda.util;

public final class Consts {
    /**
     * Changing any of these strings changes the key itself, so whatever writes a value and
     * whatever reads it must keep using the same constant.
     */
    public static final String KEY_CAPTCHACODE = "captchacode";
    public static final String KEY_VOICE_CODE = "voicecode";
    public static final String KEY_REQUEST_CODE = "request_code";
    public static final String KEY_PRE_REQUEST_CODE = "pre_request_code";
    public static final String KEY_FINGER_PRINT = "fingerprint";

    public static final String KEY_NEXT_VERIFY_METHOD_ID = "nextVerifyMethodId";
    public static final String KEY_SDK_VERSION = "feVersion";
    public static final String KEY_GEOLOCATION = "geolocation";//地理位置
    public static final String KEY_BEHAVIOR = "behavior";//行为数据
    public static final String KEY_SOURCE = "source";
    public static final String KEY_ACTION = "action";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_THEME = "theme";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_ID = "id";
    public static final String KEY_PROMPT = "prompt";
    public static final String KEY_AUTO_SEND = "autoSend";
    public static final String KEY_RISK_LEVEL = "riskLevel";
    public static final String KEY_TYPE = "type";
    public static final String KEY_SWITCH_TEXT = "switchText";
    public static final String KEY_MOBILEINTERCODE = "mobileInterCode";
    public static final String KEY_PURCHASEDDEAL = "purchaseddeal";
    public static final String KEY_DISPLAY_FIRST_TYPE = "first_type";
    public static final String KEY_PICINFO = "Picinfo";
    public static final String KEY_LIST_INDEX = "listIndex";

    public static final String KEY_RESPONSE_CODE = "response_code";
    public static final String KEY_WEBVIEW_URL = "wenview_url";
    public static final String KEY_MESSAGE = "type";

    public static final int VALUE_SOURCE = 4;

    /**
     * The hex literal has its top bit set, so as an int this is negative, -2147483647.
     */
    public static final int ERROR = 0x80000001;
    public static final int TOAST_LAST_DURATION = 1500;
    public static final int INVALID_INT = -1;


    // 用于区分实现方式
    public static final int EMBED_NONE = 0;
    public static final int EMBED_PART = 1;
    public static final int EMBED_ALL = 2;

    /**
     * These two codes differ only by a trailing zero, 121000 versus 1210000, so compare against
     * the constant rather than a typed literal.
     */
    public static final int CODE_REAL_SYSTEM_ERROR = 121000;
    public static final int CODE_FAKE_SYSTEM_ERROR = 1210000;

    /**
     * Each base URL ends with a slash; only the online one uses https.
     */
    public static final String BASE_URL_ONLINE = "https://verify.example/";

    public static final String BASE_URL_ONLINE_TEST = "http://verify-test.example/";

    public static final String BASE_URL_OFFLINE_DEV = "http://verify.dev.example/";

    public static final String BASE_URL_OFFLINE_PPE = "http://verify.ppe.example/";

    public static final String BASE_URL_OFFLINE_TEST = "http://verify.test.example/";


}
