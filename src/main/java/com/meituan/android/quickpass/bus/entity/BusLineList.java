/*
 * A stop (name and distance from the current position) together with the line details that serve
 * it. compareTo orders stops by distance, nearest first. updateBusStatus fills each line's
 * statusDetail from real-time data, after which sort can order the lines by how soon a bus comes.
 * getLines extracts the BusLine keys that are used for real-time polling.
 */
package com.meituan.android.quickpass.bus.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.common.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusLineList implements Serializable, Comparable<BusLineList> {
    public String name; //站名
    public int distance; //距离当前位置之间距离
    public List<BusLineDetail> line;

    @Override
    public int compareTo(@NonNull BusLineList busLineList) {
        // A null argument makes this stop sort first.
        if (busLineList == null) {
            return -1;
        }

        return this.distance - busLineList.distance;
    }

    public List<BusLine> getLines() {

        // Requires line to be non-null.
        List<BusLine> lines = new ArrayList<>(this.line.size());
        for (BusLineDetail bus : this.line) {
            BusLine line = new BusLine(bus.lineNo, bus.direction, bus.name);
            lines.add(line);
        }
        return lines;
    }
    public boolean sort(){
        // Returns false and leaves the order unchanged when there are fewer than two lines or any
        // line lacks statusDetail, so updateBusStatus must run first.
        if (line == null || line.size() < 2) {
            return false;
        }
        for (BusLineDetail bus:line) {

            // 必须依赖statusDetail的存在
            if (bus.statusDetail == null) {
                Logger.verbose("请先初始化车辆实时信息！！！");
                return false;
            }
        }

        // ARRIVING and LATER sort by their seconds, which come before the fixed keys: ARRIVED
        // 3000000, OVER 4000000, WAITING 5000000, and anything else 6000000. A bus 300 s away
        // therefore sorts before an arrived one.
        Collections.sort(line, (b1, b2) -> getValueForSort(b1) - getValueForSort(b2));
        return true;
    }

    private int getValueForSort(BusLineDetail bus) {
        switch (bus.statusDetail.status) {
            case ARRIVING:
            case LATER:
                return bus.statusDetail.time;
            case ARRIVED:
                return 3000000;
            case WAITING:
                return 5000000;
            case OVER:
                return 4000000;
            default:
                return 6000000;
        }
    }


    /**
     * 根据实时信息更新该站点下的车辆状态
     * @param realTimeList
     */
    public void updateBusStatus(@Nullable List<RealTimeList> realTimeList) {

        // 转换实时信息Map
        Map<String, RealTimeList> realTimeMap = new HashMap<>();
        // A null list leaves the map empty, so every line gets the no-data status, OVER or
        // WAITING.
        if (realTimeList != null) {
            for (RealTimeList real : realTimeList) {
                realTimeMap.put(real.lineNo + "_" + real.direction, real);
            }
        }

        for (BusLineDetail bus : line) {
            String key = bus.lineNo + "_" + bus.direction;

            // Index of the line's current stop in its direction list, or 0 when it is not found.
            int arrivePosition = bus.getPositionByNameAndDirection(bus.current, bus.direction);
            // realTimeMap.get returns null for lines without data, and getStatus handles that
            // case.
            bus.statusDetail = BusStatus.getLatestStatus(arrivePosition, realTimeMap.get(key), bus);

        }

    }


}
