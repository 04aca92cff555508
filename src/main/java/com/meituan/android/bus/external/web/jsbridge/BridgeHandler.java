package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import org.json.JSONObject;

/**
 * js 通信接口
 */

@Keep
public interface BridgeHandler {

  /**
   * @param bridgeTransferData 传递过来的数据
   * @param callBackFunction   回调js
   */
  void handler(BridgeTransferData bridgeTransferData, ResultCallback callBackFunction);

  /**
   * 具体的执行逻辑
   *
   * @param bridgeTransferData 传递过来的数据
   */
  void exec(BridgeTransferData bridgeTransferData);


  /**
   * callBack js  `status`状态码会有差异
   *
   * @param processResult
   */
  void jsCallback(BridgeProcessResult processResult);


  /**
   * callBack js
   *
   * @param msg
   */
  void jsCallbackError(String msg);

  /**
   * callBack js
   *
   * @param data
   */
  void jsCallbackSuccess(@Nullable JSONObject data);

  /**
   * 和jsCallback一致，但是不会销毁当前环境
   *
   * @param processResult
   */
  void jsRetainCallback(BridgeProcessResult processResult);


  /**
   * Sends the given string to the script as is, without the standard result wrapper.
   */
  void jsCallbackForRaw(String result);

  /**
   * bus和js通信结束
   */
  void onDestroy();

  /**
   * bus由前台到background
   */
  void onDisappear();

  /**
   * bus由后台到前台
   */
  void onAppear();

  /**
   * bus和web view通信移除
   */
  void onRemove();


  /**
   * Default no-op in BaseHandler; handlers that start activities override it to receive the
   * result.
   */
  void onActivityResult(int requstCode, int resultCode, Intent data);

  /**
   * Default no-op in BaseHandler; handlers that ask for permissions override it.
   */
  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
