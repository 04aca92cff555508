/*
 * An abstract web activity that, for its whole lifetime, listens for the tychebus:loginResult
 * action on the application's local broadcast manager with a LoginResultReceiver bound to itself.
 * It registers in onCreate and unregisters in onDestroy.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class LoginResultActivity extends WebActivity {

    private LoginResultReceiver loginReceiver;

    private void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("tychebus:loginResult");
        loginReceiver = new LoginResultReceiver(this);
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(loginReceiver,
                filter);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerLoginReceiver();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance created in onCreate, so the application-wide
        // manager stops delivering to this destroyed activity's receiver.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(loginReceiver);
    }
}
