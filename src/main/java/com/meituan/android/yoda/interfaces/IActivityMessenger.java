package com.meituan.android.yoda.interfaces;

import android.support.annotation.IntRange;

/**
 * Activity 通信接口
 */
public interface IActivityMessenger {
    /**
     * 更新当前背景色彩
     * @param background {@link IActivityMessenger#WHITE} {@link IActivityMessenger#GRAY}
     */
    void setBackground(@IntRange(from=WHITE, to=GRAY) int background);

    /**
     * Takes ISO2 country codes as an array; the shown code sets no rule for its length or for
     * null.
     */
    void setCountryCode(String[] iso2);

    /**
     * 白色背景代号
     */
    int WHITE = 0;
    /**
     * 灰色背景代号
     */
    int GRAY = 1;
}
