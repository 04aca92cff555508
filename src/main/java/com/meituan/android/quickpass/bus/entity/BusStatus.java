/*
 * Arrival states with Chinese display labels, plus static logic that derives them from real-time
 * data. getStatus turns each bus's predicted seconds at the user's stop into a StatusDetail. When
 * no bus qualifies, it uses isOver, which compares the clock with the line's first and last
 * departure times, to choose OVER or WAITING. getLatestStatus picks the detail to show, and
 * StatusDetail formats time, distance and remaining stops for display.
 */
package com.meituan.android.quickpass.bus.entity;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public enum  BusStatus implements Serializable {
    ARRIVED("已到站"),
    PASSED("已过站"),
    WAITING("等待发车"),
    OVER("已过末班车"),
    ARRIVING("即将到站"),
    LATER("分钟后");

    /**
     * The display label; StatusDetail reads this field directly, not Enum.name().
     */
    private final String name;
    private BusStatus(String displayName){
        name = displayName;
    }


    /**
     * Accepts "H", "H:" or "H:MM" and returns today at that time with seconds zeroed: "6" becomes
     * "6:00" and "23:" becomes "23:00". Malformed or null input throws, and isOver catches it.
     */
    private static Calendar createCalendarFromTimeString(String time) {
        if (!time.contains(":")) {
            time += ":00";
        }
        if (time.endsWith(":")) {
            time += "00";
        }
        String[] times = time.split(":");
        int hour = Integer.parseInt(times[0]);
        int minute = Integer.parseInt(times[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    public static boolean isOver(int position, String start, String stop, Calendar real) {
        try {
            Calendar startTime = createCalendarFromTimeString(start);
            Calendar stopTime = createCalendarFromTimeString(stop);

            // Shifts the last departure by 5 minutes per stop index, so position 3 adds 15
            // minutes.
            stopTime.add(Calendar.MINUTE, position * 5);

            // A stop time earlier than the start time means the service runs past midnight, so the
            // stop time moves to the next day.
            if (startTime.after(stopTime)) {
                stopTime.add(Calendar.DAY_OF_YEAR, 1);
            }

            // When start and stop fall on the same day, service is over once real is after the
            // shifted stop time.
            if (startTime.get(Calendar.DAY_OF_YEAR) == stopTime.get(Calendar.DAY_OF_YEAR)) {
                return real.after(stopTime); // 当天的始末发车时间
            } else {
                // For the overnight case, take start 05:00 and stop 00:30. The stop moves to
                // tomorrow, the gap is 19.5 h, and plus is (24 - 19.5) / 2 = 2.25 h. The stop then
                // moves back to today, so only times between 00:30 and 02:45 count as over.
                long plus = (24 * 60 * 60 * 1000 // 一天
                        - (stopTime.getTimeInMillis() - startTime.getTimeInMillis())) / 2;
                // 处于00:00附近的始末发车时间
                stopTime.add(Calendar.DAY_OF_YEAR, -1);
                Calendar windowEnd = (Calendar) stopTime.clone();
                windowEnd.setTimeInMillis(windowEnd.getTimeInMillis() + plus);
                if (real.before(windowEnd) && real.after(stopTime)) {
                    // 第一天往第二天跨的时候
                    return true;
                }
            }
        }catch(Exception e) {
            // Any parsing failure counts as not over.
            return false;
        }
        return false;
    }

    /**
     * 获取显示所用车辆状态
     * @param position
     * @param realForLine 属于同一路路的实时信息
     * @return
     */
    public static StatusDetail getLatestStatus(int position, RealTimeList realForLine, BusLineDetail busLine) {

        // getStatus always returns at least one entry, sorted by time ascending.
        List<StatusDetail> statusList = getStatus(position, realForLine, busLine);

        if (statusList.get(statusList.size() - 1).time != 0) { // 如果还有即将到达，不会遇到已到站或其它的
            // The loop ends because the last entry's time is nonzero. For example, times [0, 45,
            // 300] become [45, 300, 0], and ARRIVING at 45 s is shown. When every time is 0, the
            // first entry is returned unchanged.
            while (statusList.size() > 0 && statusList.get(0).time == 0) { // 已到站
                StatusDetail arrived = statusList.remove(0);
                statusList.add(arrived);
            }
        }

        return statusList.get(0);
    }

    /**
     * 返回该站点下该线路所有车辆分布
     * @param position
     * @param realForLine
     * @param busLine
     * @return
     */
    public static List<StatusDetail> getStatus(int position, RealTimeList realForLine, BusLineDetail busLine) {

        List<StatusDetail> statuses = new ArrayList<>();

        // 忽略线路方向
        if (realForLine == null || realForLine.busInfoList == null || realForLine.busInfoList.size() == 0) {
            if (isOver(position, busLine.start, busLine.stop, Calendar.getInstance())) {
                statuses.add(new StatusDetail(OVER, 0, 0, 0));
            } else {
                statuses.add(new StatusDetail(WAITING, 0, 0, 0));
            }
        } else {
            for (RealTimeInfo realForBus : realForLine.busInfoList) {

                // Uses break rather than continue, so once one bus lacks a prediction for this
                // position, the remaining buses are not examined.
                if (position > realForBus.times.size() - 1) {
                    break;
                }
                // times and distances are read in parallel at the same stop index.
                int time = realForBus.times.get(position);
                int distance = realForBus.distances.get(position);
                // Buses with a negative time are skipped.
                if (time < 0) {
                    continue;
                } else if (time == 0) {
                    statuses.add(new StatusDetail(ARRIVED, 0, 0,0));
                } else if (time < 60) {

                    StatusDetail arriving = new StatusDetail(ARRIVING, time, distance, 0);
                    statuses.add(arriving);

                } else {
                    statuses.add(new StatusDetail(LATER, time, distance, Math.abs(position + 1 - realForBus.position) + 1));
                }
            }

            // When every bus was skipped, the same fallback as for no data applies.
            if (statuses.size() == 0) {
                if (isOver(position, busLine.start, busLine.stop, Calendar.getInstance())) {
                    statuses.add(new StatusDetail(OVER, 0, 0, 0));
                } else {
                    statuses.add(new StatusDetail(WAITING, 0, 0, 0));
                }
            }

        }

        // Ascending seconds, so zero-time entries come first.
        Collections.sort(statuses, (a, b) -> a.time - b.time);
        return statuses;
    }



    public static class StatusDetail implements Serializable {

        public BusStatus status;
        public int time;
        public int distance;
        public int stopsRemain;

        public StatusDetail(BusStatus status, int time, int distance, int stopsRemain) {
            this.status = status;
            this.time = time;
            this.distance = distance;
            this.stopsRemain = stopsRemain;
            // Only a zero time with a positive stop count loses one stop; for example, (ARRIVED,
            // 0, 0, 2) stores 1.
            if (time == 0 && stopsRemain > 0) {
                this.stopsRemain--;
            }
        }

        /**
         * Rounding examples: 135 s is 2 minutes with 15 s left, giving 2; 141 s leaves 21 s,
         * giving 3.
         */
        public int getFormattedTime() {
            // 余数超过20秒时进一
            int formattedTime = time / 60;
            return time % 60 > 20 ? formattedTime + 1 : formattedTime;
        }

        @SuppressLint("DefaultLocale")
        public CharSequence getDistanceDescription() {
            // Below 1000 the distance is shown in metres; otherwise it is shown in kilometres with
            // one decimal in the default locale, so 1500 gives "1.5公里".
            return distance < 1000 ? (distance + "米")
                    : String.format("%.1f", (float) distance / 1000) + "公里";
        }

        public CharSequence getStatusAndStopsDescription() {

            // LATER with 300 s and 4 stops gives "5分钟后 | 4站"; any other status shows only its
            // label.
            return status == LATER ? (getFormattedTime() + status.name + " | " + getStopsRemainDescription())
                    : status.name;
        }
        public CharSequence getStopsRemainDescription() {
            return stopsRemain + "站";
        }

        public CharSequence getStatusDescription() {
            return status == LATER ? getFormattedTime() + status.name
                    : status.name;
        }

    }


}
