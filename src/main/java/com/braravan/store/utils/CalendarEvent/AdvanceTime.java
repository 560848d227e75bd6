package com.braravan.store.utils.CalendarEvent;

/**
 * 日历事件提前提醒的时间，单位为分钟
 */
public class AdvanceTime {

    /**
     * 五分钟
     * */
    public final static int FIVE_MINUTES = 5;

    /**
     * 十五分钟
     * */
    public final static int FIFTH_MINUTES = 15;

    /**
     * 三十分钟
     * */
    public final static int THIRTY_MINUTES = 30;

    /**
     * 一个小时之前
     * */
    public final static int ONE_HOUR = 60;

    /**
     * 两个小时之前
     * */
    public final static int TWO_HOUR = 120;

    /**
     * 一天之前
     * */
    public final static int ONE_DAY = 1440;

     /**
     * 两天之前
     * */
    public final static int TWO_DAY = 2880;

    /**
     * 一周之前
     * */
    public final static int ONE_WEEK = 10080;
}
