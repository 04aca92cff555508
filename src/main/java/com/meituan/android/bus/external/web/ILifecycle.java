package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@Keep
public interface ILifecycle {
    /**
     * 初始化参数
     *
     * @param context  上下文
     * @param bundle   初始化参数
     */
    void onCreate(Context context, Bundle bundle);

    /**
     * 创建布局
     * @param inflater 布局填充器
     * @param container 子布局的父布局
     * @return 返回布局View
     */
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 布局绑定，添加布局
     * @param view 创建的布局View
     */
    void onViewCreated(@NonNull View view);

    /**
     *
     * @param savedInstanceState 实例化状态
     */
    void onActivityCreated(Bundle savedInstanceState);


    /**
     * 布局 - onResume
     */
    void onResume();

    /**
     * 布局 - onPause
     */
    void onPause();

    /**
     * 布局 - onDestroy
     */
    void onDestroy();

    /**
     * 布局 - onHiddenChanged
     */
    void onHiddenChanged(boolean hidden);

    /**
     * 布局 - onSaveInstanceState
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * 执行回退事件
     */
    void onBackPressed();

    /**
     * onActivityResult
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * onRequestPermissionsResult
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 返回最根部的View
     */
    View getRootView();


    /**
     * onStart and onStop pair with onResume and onPause, so a host should forward all four.
     */
    void onStart();

    void onStop();

}
