/*
 * Times intervals in milliseconds through one shared static mark: perfBe sets it, and each perfAf
 * returns the time since the mark and resets it.
 */
package com.meituan.android.yoda.util;

/**
 * 帮助性能数据收集
 */
public class PerformanceUtil {
    /**
     * Starts at 0, so calling perfAf before any perfBe returns the full epoch time.
     */
    private static long lastTimeMillis;

    /**
     * 记录当前时间，用以初始化
     * @return 当前系统时间戳（单位：ms）
     */
    public static long perfBe() {
        lastTimeMillis = System.currentTimeMillis();
        return lastTimeMillis;
    }

    /**
     * 返回距上次记录的时间差（单位：ms），并重新记录当前时间
     * @return 时间差
     */
    public static long perfAf() {
        long perfTime = System.currentTimeMillis() - lastTimeMillis;
        lastTimeMillis = System.currentTimeMillis();
        return perfTime;
    }

}
