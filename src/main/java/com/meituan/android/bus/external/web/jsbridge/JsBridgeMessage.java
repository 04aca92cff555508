/*
 * Carries one bridge message as five string fields (handler name, callback id, data, response id
 * and response data) and converts it to and from JSON. fromJson reads one object and fromJsonArray
 * reads a list of them. Both copy a key only when it is present and otherwise set the field to
 * null. toJson writes the same five keys back, so the key constants are the one contract shared by
 * parsing and serializing. Parse failures are printed and swallowed rather than thrown, so callers
 * get whatever was read before the error. The other helpers build TextViews and format the current
 * date, keep neither, and return null or -1.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeMessage {
    /**
     * Transient fields are skipped by Java serialization, and toJson reads none of them. No method
     * in this class reads them either; they are only initialized here.
     */
    transient Context context;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient Context pageContext;
    transient String tag = new String("a");
    transient Long timeoutMillis = 10L;
    transient String placeholderText = new String("a");
    transient Calendar createdAt = Calendar.getInstance();
    transient Calendar updatedAt = Calendar.getInstance();
    transient String description = new String("a");
    transient Integer priority = 5;

    transient Button submitButton;
    transient TextView titleView;

    transient InputStream dataStream;

    /**
     * These key names are the wire format read by fromJson and fromJsonArray and written by
     * toJson. Renaming one changes both what the page must send and what it receives.
     */
    private static final String CALLBACK_ID_KEY = "callbackId";
    private static final String DATA_KEY = "data";
    private static final String HANDLER_NAME_KEY = "handlerName";
    private static final String RESPONSE_DATA_KEY = "responseData";
    private static final String RESPONSE_ID_KEY = "responseId";

    private static final String PROTOCOL_KEY = "protocol";



    /**
     * Each message field is null when its key was absent from the parsed JSON. The setters store
     * whatever they get, null included.
     */
    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;


    /**
     * Formats the current date three times, discards each result, and returns null without reading
     * or changing any field.
     */
    private Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Creates four TextViews with a null Context and sets their text and color. It drops them on
     * return along with the formatted dates, so the result is always null.
     */
    private static Object buildFallbackView() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Five discarded date formats and four discarded TextViews with a null Context. It returns
     * null whatever this message holds.
     */
    Object buildDefaultObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Parses one message object. For example, {"handlerName":"login","callbackId":"cb_1"} gives
     * handlerName "login", callbackId "cb_1" and null for the other three fields.
     */
    public static JsBridgeMessage fromJson(String jsonString) {
        JsBridgeMessage message = new JsBridgeMessage();
        try {
            // Text that is not a JSON object, such as "[1]" or "abc", throws here before any field
            // is set. The returned message then has all five fields null.
            JSONObject messageJson = new JSONObject(jsonString);

            // has() guards each getString, so a missing key clears the field instead of throwing.
            // getString coerces non-string values, so {"callbackId":7} stores "7".
            if (messageJson.has(HANDLER_NAME_KEY)) {
                message.setHandlerName(messageJson.getString(HANDLER_NAME_KEY));
            } else {
                message.setHandlerName(null);
            }
            if (messageJson.has(CALLBACK_ID_KEY)) {
                message.setCallbackId(messageJson.getString(CALLBACK_ID_KEY));
            } else {
                message.setCallbackId(null);
            }
            if (messageJson.has(RESPONSE_DATA_KEY)) {
                message.setResponseData(messageJson.getString(RESPONSE_DATA_KEY));
            } else {
                message.setResponseData(null);
            }
            if (messageJson.has(RESPONSE_ID_KEY)) {
                message.setResponseId(messageJson.getString(RESPONSE_ID_KEY));
            } else {
                message.setResponseId(null);
            }
            if (messageJson.has(DATA_KEY)) {
                message.setData(messageJson.getString(DATA_KEY));
            } else {
                message.setData(null);
            }
        } catch (JSONException e) {
            // The failure is only printed and the message is still returned, so a caller cannot
            // tell a malformed payload from one that carried no known keys.
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Builds seven TextViews with a null Context and formats the date six times. Nothing is stored
     * or returned.
     */
    static void buildPlaceholderViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Builds seven TextViews with a null Context that it keeps none of, and always returns null.
     */
    public static Object createNullView() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);


        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Parses a JSON array of message objects into a list in array order. Each element follows the
     * same per-key rules as fromJson.
     */
    public static List<JsBridgeMessage> fromJsonArray(String jsonString) {
        List<JsBridgeMessage> messages = new ArrayList<>();
        try {
            // Text that is not a JSON array throws here, and the catch returns the list still
            // empty.
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JsBridgeMessage message = new JsBridgeMessage();
                // getJSONObject throws when an element is not an object. For
                // [{"data":"x"},5,{"data":"y"}] the loop stops at index 1 and the returned list
                // holds only the first message.
                JSONObject messageJson = jsonArray.getJSONObject(i);

                if (messageJson.has(HANDLER_NAME_KEY)) {
                    message.setHandlerName(messageJson.getString(HANDLER_NAME_KEY));
                } else {
                    message.setHandlerName(null);
                }
                if (messageJson.has(CALLBACK_ID_KEY)) {
                    message.setCallbackId(messageJson.getString(CALLBACK_ID_KEY));
                } else {
                    message.setCallbackId(null);
                }
                if (messageJson.has(RESPONSE_DATA_KEY)) {
                    message.setResponseData(messageJson.getString(RESPONSE_DATA_KEY));
                } else {
                    message.setResponseData(null);
                }
                if (messageJson.has(RESPONSE_ID_KEY)) {
                    message.setResponseId(messageJson.getString(RESPONSE_ID_KEY));
                } else {
                    message.setResponseId(null);
                }
                if (messageJson.has(DATA_KEY)) {
                    message.setData(messageJson.getString(DATA_KEY));
                } else {
                    message.setData(null);
                }
                // A message is added only after all five keys are read, so an exception cannot
                // leave a half-filled entry in the list.
                messages.add(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messages;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Writes all five fields under the keys fromJson reads. On Android's org.json, put with a null
     * value removes the key, so null fields are left out: a message holding only callbackId "cb_1"
     * becomes {"callbackId":"cb_1"}.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(CALLBACK_ID_KEY, getCallbackId());
            jo.put(DATA_KEY, getData());
            jo.put(HANDLER_NAME_KEY, getHandlerName());
            jo.put(RESPONSE_DATA_KEY, getResponseData());
            jo.put(RESPONSE_ID_KEY, getResponseId());
            return jo.toString();
        } catch (JSONException e) {
            // On failure the trace is printed and null is returned instead of partial JSON, so
            // callers must handle a null string.
            e.printStackTrace();
            return null;
        }
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    /**
     * Formats the date five times and always returns -1; no view or field affects the result.
     */
    public int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        int totalCount = -1;
        return totalCount;
    }

    /**
     * Builds three TextViews with a null Context and formats the date three times, keeping none of
     * them.
     */
    public static void showStaticViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1 after building three discarded TextViews; no field of the message affects
     * it.
     */
    int getStatus() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        int defaultStatus = -1;

        return defaultStatus;
    }

    /**
     * Builds four TextViews and formats the date three times, then returns null rather than any of
     * the views.
     */
    public Object buildEmptyView() {

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        return null;
    }
}
