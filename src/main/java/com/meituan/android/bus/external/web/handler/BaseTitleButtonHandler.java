/*
 * Reads a page's title-button arguments into protected fields, calls the subclass's updateButton
 * to apply them, and then answers the page through jsRetainCallback with a success bean. Each exec
 * overwrites every field, so the fields hold only the latest call's values.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONObject;

/**
 * 标题栏按钮的公共处理：解析页面传来的按钮参数（title、icon、visible、id、action、extra、text、tag、
 * style、state），交给子类写入按钮并刷新标题栏，再保留回调，之后每次点击以 "action" 状态回给页面。
 * 各子类按自己的字段名读取同一组值。
 */
public abstract class BaseTitleButtonHandler extends BaseHandler {

    protected String buttonTitle, leftText, titleValue;
    protected String buttonIcon, leftIcon, iconValue;
    protected boolean buttonVisible;
    protected String buttonId;
    protected String leftAction;
    protected String leftExtra;
    protected String textValue;
    protected String tagValue;
    protected String buttonStyle;
    protected String buttonState;
    // 点击是否回给页面
    protected boolean retainJsCallback, hasAction, useCallback, notifyOnClick;
    // 不回给页面时使用的点击
    protected View.OnClickListener buttonClickListener, defaultListener, defaultClickListener;

    public BaseTitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Null arguments become an empty object, so every string field below is set to the empty
        // string and buttonVisible to true.
        JSONObject args = data.argsJson != null ? data.argsJson : new JSONObject();
        // The chained assignment gives all three names the same value: for {"title":"Back"} each
        // one is "Back".
        buttonTitle = leftText = titleValue = args.optString("title");
        buttonIcon = leftIcon = iconValue = args.optString("icon");
        buttonVisible = args.optBoolean("visible", true);
        buttonId = args.optString("id");
        leftAction = args.optString("action");
        leftExtra = args.optString("extra");
        textValue = args.optString("text");
        tagValue = args.optString("tag");
        buttonStyle = args.optString("style");
        buttonState = args.optString("state");
        // All four flags are true after every exec, whatever the arguments say.
        retainJsCallback = hasAction = useCallback = notifyOnClick = true;
        updateButton();
        // Sent only after updateButton returns, so the reply follows the button update.
        jsRetainCallback(BridgeProcessResult.getSuccessBean());
    }

    /**
     * 把解析出的参数写入对应按钮，并让宿主刷新标题栏按钮
     */
    public abstract void updateButton();
}
