/*
 * Plain holder for a banner's title, subtitle, link and description; the no-argument constructor
 * leaves all four fields null.
 */
package com.meituan.android.quickpass.bus.entity;

public class BusHomeBanner {
    public String title;
    public String subTitle;
    public String link;
    public String desc;

    public BusHomeBanner(String title,
                         String subTitle,
                         String link,
                         String desc){
        this.title = title;
        this.subTitle = subTitle;
        this.link = link;
        this.desc = desc;
    }

    public BusHomeBanner() {
    }
}
