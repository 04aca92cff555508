package com.meituan.android.quickpass.vivo;

public class PassConstants {
    public static final String[] DATA_STATES = {"data prepared", "data ready", "page done"};
    public static final String VERSION_ONE = "1";
    public static final String VERSION_THREE = "3";
    public static final String VERSION_TWO = "2";
    public static final String CLOSE_QRCODE_PAGE_ACTION = "close_qrcode_page";
    public static final long DURATION_2 = 2;
    public static final long DURATION_55 = 55;
    public static final int STEP_1 = 1;
    public static final int STEP_3 = 3;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_2 = 2;
    public static final int CODE_ZERO = 0;
    public static final int CODE_4 = 4;
    public static final int CODE_2 = 2;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;

    public interface UrlConstants {
        public static final String BASE_URL = "https://transit.example";
        public static final String ICASHIER_BINDCARD_PATH = "/resource/icashier/s/bindcard.html?bindcard_source=independent&close_webview=1&nb_show_nav=0&iph_pay_merchant_no=YOUR_MERCHANT_NO&is_dynamic_verify_pwd=1";
        public static final String NPAY_BASE_URL = "https://pay.example";
        public static final String PAY_AUTH_URL = "examplepay://auth/verifypassword?partner_id=YOUR_PARTNER_ID&merchant_no=YOUR_MERCHANT_NO&scene=901&pagetype=2";
        public static final String UNIONPAY_CARD_LIST_PATH = "/resource/unionpay/index.html#/card-list";
    }

    public interface RequestParamKeys {
        public static final String KEY_ACTION_TYPE = "actionType";
        public static final String KEY_APP = "app";
        public static final String KEY_APP_ID = "appid";
        public static final String KEY_APP_VERSION = "appVersion";
        public static final String KEY_BLANK = "";
        public static final String KEY_CITY_ID = "cityId";
        public static final String KEY_CLIENT_TIME = "clientTime";
        public static final String KEY_DEVICE = "device";
        public static final String KEY_DEVICE_ID = "deviceId";
        public static final String KEY_DEVICE_TYPE = "deviceType";
        public static final String KEY_ENTRY = "entry";
        public static final String KEY_ERROR_CODE = "errorCode";
        public static final String KEY_ERROR_DESC = "errorDesc";
        public static final String KEY_FINGERPRINT = "fingerprint";
        public static final String KEY_GPS_TYPE = "gpsType";
        public static final String KEY_INIT_CONSUME_TIME = "initConsumeTime";
        public static final String KEY_IS_OUT = "isOut";
        public static final String KEY_LOCATION = "location";
        public static final String KEY_NET_TYPE = "netType";
        public static final String KEY_OS_VERSION = "osVersion";
        public static final String KEY_PLATFORM = "platform";
        public static final String KEY_SDK_VERSION = "sdkVersion";
        public static final String KEY_TOKEN = "token";
        public static final String KEY_USER_ID = "userId";
        public static final String KEY_UTM_CAMPAIGN = "utm_campaign";
        public static final String KEY_UTM_CONTENT = "utm_content";
        public static final String KEY_UTM_MEDIUM = "utm_medium";
        public static final String KEY_UTM_SOURCE = "utm_source";
        public static final String KEY_UUID = "uuid";
        public static final String KEY_VERSION = "version";
    }
}
