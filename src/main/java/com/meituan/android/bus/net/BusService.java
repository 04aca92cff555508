package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import io.reactivex.Observable;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import retrofit2.http.GET;

/**
 * 公交相关接口
 */
@Keep
public interface BusService {

    /**
     * tabInfo接口
     */
    @GET("/bus/tyche/homepage")
    Observable<List<TabInfo>> getHomePageTabInfoList();

    /**
     * 获取用户协议信息
     */
    @GET("/bus/tyche/userAgreement")
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();


}
