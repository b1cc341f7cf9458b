/*
 * Shifts a date by whole months through Calendar, which clamps the day, so Jan 31 plus one month
 * gives Feb 28 or 29.
 */
package com.zenbeto.funds.domain.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 日期加上月数
     */
    public static Date getTime(Date date, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }
}
