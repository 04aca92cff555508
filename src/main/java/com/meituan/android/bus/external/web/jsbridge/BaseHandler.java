/*
 * Implements the shared plumbing of a JS bridge handler: it holds the web host weakly, keeps the
 * application context, and on each handler call stores the callback and request data before
 * passing the data to the subclass's exec. Results are serialized with
 * BridgeProcessResult.toString and sent as strings to the stored ResultCallback. The success and
 * error helpers build default beans, and jsRetainCallback forces retain to true. Only one callback
 * and one data object are held, so a new handler call replaces those of the previous call, and
 * later replies go to the newest caller. The lifecycle hooks are empty defaults that subclasses
 * may override.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * @see BridgeHandler
 *
 */

public abstract class BaseHandler implements BridgeHandler {

  /**
   * Data of the latest handler call that got past the host check; null before that.
   */
  private BridgeTransferData bridgeTransferData;

  /**
   * Held weakly so the handler does not keep the host and its activity alive; the getters below
   * return null once the host is collected.
   */
  private WeakReference<ISuperWebHost> superWebHost;

  /**
   * Set at the start of every handler call, before the host check, so any jsCallback variant must
   * run after handler has been called at least once; until then it is null.
   */
  private ResultCallback callBackFunction;

  @Keep
  protected Context context;

  @Override
  public void jsCallbackError(String errorMsg) {
    BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getErrorBean();
    bridgeProcessResult.message = errorMsg;
    jsCallback(bridgeProcessResult);
  }

  @Override
  public void jsCallbackSuccess(@Nullable JSONObject data) {
    BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
    bridgeProcessResult.data = data;
    jsCallback(bridgeProcessResult);
  }

  /**
   * Reads the host's context right away, so the host and its context must be non-null here; only
   * the application context is kept, since it outlives any single activity.
   */
  public BaseHandler(@NonNull ISuperWebHost superWebHost) {
    this.superWebHost = new WeakReference<ISuperWebHost>(superWebHost);
    this.context = superWebHost.getContext().getApplicationContext();
  }

  public BridgeTransferData getBridgeTransferData() {
    return bridgeTransferData;
  }

  @Keep
  protected ISuperWebHost getSuperWebHost() {

    // Returns null both when no reference was set and when the host has already been collected.
    return (superWebHost != null && superWebHost.get() != null)
        ? superWebHost.get()
        : null;

  }

  @Keep
  @Nullable
  protected Activity getActivity() {


    return (superWebHost != null && superWebHost.get() != null)
        ? superWebHost.get().getActivity()
        : null;
  }

  /**
   * @return Application context
   */
  @Keep
  protected Context getApplicationContext() {
    return context;
  }


  @Override
  public void handler(BridgeTransferData data, ResultCallback callBack) {

    // the error below is reported through this call's callback
    this.callBackFunction = callBack;

    // If the host is gone, the call answers with an error bean (status "fail", code -1) through
    // the callback just stored and never reaches exec; bridgeTransferData keeps its previous
    // value.
    if (getSuperWebHost() == null) {
      jsCallbackError("getSuperWebHost == null");
      return;
    }

    this.bridgeTransferData = data;

    exec(bridgeTransferData);

  }

  @Override
  public void jsCallback(BridgeProcessResult bridgeProcessResult) {

    if (bridgeProcessResult == null) {
      bridgeProcessResult = new BridgeProcessResult();
    }

    // A "retain" key inside data overrides the result's flag; for example, data {"retain":true} on
    // a success bean yields "retain":true in the JSON. Without the key the flag is left as set.
    // Null data becomes an empty object so the reply always carries a data object.
    if (bridgeProcessResult.data != null) {
      if (bridgeProcessResult.data.has("retain")) {
        bridgeProcessResult.retain = bridgeProcessResult.data.optBoolean("retain", false);
      }
    } else {
      bridgeProcessResult.data = new JSONObject();
    }

    callBackFunction.onResult(bridgeProcessResult.toString());

  }

  /**
   * Same serialization as jsCallback, but retain is always forced true and any "retain" key in
   * data is ignored.
   */
  @Override
  public void jsRetainCallback(BridgeProcessResult bridgeProcessResult) {

    if (bridgeProcessResult == null) {
      bridgeProcessResult = new BridgeProcessResult();
    }

    if (bridgeProcessResult.data == null) {
      bridgeProcessResult.data = new JSONObject();
    }

    bridgeProcessResult.retain = true;

    callBackFunction.onResult(bridgeProcessResult.toString());

  }

  /**
   * Passes the string through unchanged, without the status, code, message and data wrapper.
   */
  @Override
  public void jsCallbackForRaw(String result) {
    callBackFunction.onResult(result);
  }


  @Override
  public void onDestroy() {

  }

  @Override
  public void onDisappear() {

  }

  @Override
  public void onAppear() {

  }

  @Override
  public void onRemove() {

  }

  @Override
  public void onActivityResult(int requstCode, int resultCode, Intent data) {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

  }
}
