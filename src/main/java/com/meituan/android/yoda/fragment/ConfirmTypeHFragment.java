package com.meituan.android.yoda.fragment;

/**
 * A step that ConfirmFactory can create; it shows nothing of its own.
 */
public class ConfirmTypeHFragment extends ActionFragment {
}
