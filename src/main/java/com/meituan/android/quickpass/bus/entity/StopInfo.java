/*
 * One stop on a line; stop lookups match stops by stopName.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;

public class StopInfo implements Serializable {

    public String stopNo;
    public String stopName;

}
