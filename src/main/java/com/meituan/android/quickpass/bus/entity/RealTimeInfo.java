/*
 * One bus's live data: its stop position, plus predicted seconds and distances listed per stop
 * index.
 */
package com.meituan.android.quickpass.bus.entity;

import java.util.List;

public class RealTimeInfo {
    public String name;
    public int position; //对应站点位置
    public String direction;    //方向
    public List<Integer> times;
    public List<Integer> distances;
}
