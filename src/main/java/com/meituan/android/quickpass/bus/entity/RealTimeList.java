/*
 * Real-time data for one line and direction, holding each bus's RealTimeInfo entry.
 */
package com.meituan.android.quickpass.bus.entity;

import java.util.List;

public class RealTimeList {


    public int direction;
    public String lineNo;
    public String lineName;

    public List<RealTimeInfo> busInfoList;



}
