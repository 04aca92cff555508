/*
 * Describes one bus line: stop lists for both directions, first and last departure times, and a
 * computed arrival status. Direction 0 selects stopInfoList and any other value selects
 * stopInfoListReverse, and every stop lookup resolves its list this way and matches stops by
 * stopName. equals and hashCode use only lineNo and name, so two details that differ only in
 * direction compare equal.
 */
package com.meituan.android.quickpass.bus.entity;

import com.meituan.android.quickpass.common.ListUtils;

import java.io.Serializable;
import java.util.List;

public class BusLineDetail implements Serializable {

    public String lineNo;
    public int direction;
    public long distance;

    public String name;//路名

    public String start; // 首发车
    public String stop;  // 末班车

    public String current; // 当前位置校正值
    public String next; // 到达站

    public List<StopInfo> stopInfoList;
    public List<StopInfo> stopInfoListReverse;

    public String price;

    public BusStatus.StatusDetail statusDetail;


    /**
     * 判断两个Bus是否相等（线路号与路名均相同）
     * @param o
     * @return
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        BusLineDetail that = (BusLineDetail) o;

        if (lineNo != null ? !lineNo.equals(that.lineNo) : that.lineNo != null)
            return false;

        return name != null
                ? name.equals(that.name)
                : that.name == null;

    }

    /**
     * Agrees with equals: the same two fields are combined with multiplier 31, and a null field
     * counts as 0.
     */
    @Override
    public int hashCode() {
        int result = (lineNo != null ? lineNo.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }


    /**
     *根据站点名和路线方向返回指定站点在该线中的位置 default 0.
     * @param current
     * @param defaultStop 默认为0
     * @return
     */
    public int getPositionByNameAndDirection(String current, int direction, int defaultStop) {

        // Returns the index of the first stop whose stopName equals current; with no match,
        // defaultStop is clamped to the last index, so 5 stops and defaultStop 9 give 4. A
        // negative defaultStop is returned unchanged. Each stopName must be non-null, since equals
        // is called on it.
        List<StopInfo> destStopList = getStopInfoListByDirection(direction);

        // A missing or empty list returns 0 and ignores defaultStop.
        if (ListUtils.isEmpty(destStopList)) {
            return 0;
        }

        for (int i = 0; i < destStopList.size(); i++) {
            StopInfo info = destStopList.get(i);
            if (info.stopName.equals(current)) {
                return i;
            }
        }

        // 如果默认位置比列表长度大，则返回列表最后一个站
        return defaultStop > destStopList.size() - 1 ? destStopList.size() - 1 : defaultStop;
    }


    /**
     * Falls back to index 0 when the name is not found.
     */
    public int getPositionByNameAndDirection(String stopName, int direction) {
        return getPositionByNameAndDirection(stopName, direction, 0);
    }


    /**
     * 返回该线路在指定方向上是否经过给定站点
     * @param stopName
     * @param direction
     * @param positionSelected
     * @return
     */
    public boolean hasReverseStop(String stopName, int direction, int positionSelected){
        // Matching is by name only. A null or empty list gives false.
        List<StopInfo> destStopList = getStopInfoListByDirection(direction);
        if (destStopList == null) {
            return false;
        }

        for(int i = 0; i < destStopList.size(); i++){
            StopInfo cur = destStopList.get(i);
            if (cur.stopName.equals(stopName)) {
                return true;
            }
        }

        return false;

    }



    public List<StopInfo> getStopInfoListByDirection(int direction) {
        // Only 0 picks the forward list; any other value, including a negative one, picks the
        // reverse list.
        boolean useOld = direction == 0;
        return useOld ? stopInfoList: stopInfoListReverse;
    }


    /**
     * 返回起止站点组成的字符串，如 jiaozhuangnan - kangding
     * @param direction
     * @return
     */
    public String getStartStopStationByDirection(int direction) {
        List<StopInfo> destStopList = getStopInfoListByDirection(direction);

        String startStopDes = "";
        // Needs at least two stops: stops A, B, C give "A - C", while a missing or one-stop list
        // gives "".
        if (!ListUtils.isEmpty(destStopList) && destStopList.size() > 1){
            StopInfo start = destStopList.get(0);
            StopInfo stop = destStopList.get(destStopList.size() - 1);
            startStopDes = start.stopName + " - " + stop.stopName;
        }
        return startStopDes;
    }

    /**
     * 根据方向，返回该路线定制的目的地车站
     * @param direction
     * @param position
     * @return
     */
    public StopInfo getSelectedStop(int direction, int position) {
        // Follows the same direction rule as getStopInfoListByDirection; a position past the end
        // is clamped to the last stop. The list must be non-null and non-empty and position must
        // be non-negative, which isStopListExistForDirection can check first.
        List<StopInfo> selectedList = direction == 0 ? stopInfoList : stopInfoListReverse;

        return selectedList.get(position > selectedList.size() - 1 ? selectedList.size() - 1 : position);

    }


    public boolean isStopListExistForDirection(int direction) {

        List<StopInfo> destStopList = getStopInfoListByDirection(direction);
        return destStopList != null && destStopList.size() > 0;

    }

}
