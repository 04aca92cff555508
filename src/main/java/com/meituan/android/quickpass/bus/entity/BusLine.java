/*
 * Minimal line key (number, direction, name) that is serialised for real-time queries; it is built
 * directly or copied from a BusLineDetail, whose name becomes lineName.
 */
package com.meituan.android.quickpass.bus.entity;

/**
 * 用于查询实时信息结构类
 */
public class BusLine {
    public String lineNo;
    public int direction;
    public String lineName;

    public BusLine(String lineNo, int direction, String lineName) {

        this.lineNo = lineNo;
        this.direction = direction;
        this.lineName = lineName;
    }

    public BusLine(BusLineDetail detail) {
        this.lineNo = detail.lineNo;
        this.direction = detail.direction;
        this.lineName = detail.name;
    }


}
