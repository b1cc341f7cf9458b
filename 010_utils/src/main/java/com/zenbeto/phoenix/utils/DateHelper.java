/*
 * Parses, formats and shifts dates with SimpleDateFormat and Calendar. It counts days between two
 * dates either by calendar date or by elapsed whole days.
 */
package com.zenbeto.phoenix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/**
	 * 按格式解析日期，无法解析时返回null
	 */
	public static Date parseDate(String date, String pattern) {
		try {
			// A new SimpleDateFormat per call avoids sharing a class that is not thread-safe. Only
			// ParseException is caught, so a null date string still throws.
			return new SimpleDateFormat(pattern).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 日期加减天数
	 */
	public static Date addDate(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

	/**
	 * 两个日期相差的自然天数（end的日期减start的日期）
	 */
	public static int daysOfTwoDate(Date start, Date end) {
		// Both dates are cut to local midnight by formatting and reparsing, so Mar 1 23:00 to Mar
		// 2 01:00 gives 1. Rounding keeps a 23- or 25-hour daylight-saving day counting as one.
		long from = parseDate(formatDate(start, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
		long to = parseDate(formatDate(end, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
		return (int) Math.round((to - from) / (double) DAY_MILLIS);
	}

	/**
	 * 两个时刻相差的整天数，end早于start时为负
	 */
	public static long getDayInterval(Date start, Date end) {
		// Division truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
		return (end.getTime() - start.getTime()) / DAY_MILLIS;
	}
}
