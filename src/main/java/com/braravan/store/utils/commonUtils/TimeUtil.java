/*
 * Converts between date strings, Date values and epoch milliseconds, mostly in the yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss forms. Three static SimpleDateFormat instances are shared by many methods
 * and work in the device's default time zone and locale; other methods build their own formatter,
 * some set to UTC or English. formatStandard zero-pads loosely written dates so they match the
 * shared patterns, and compareTimes and getCurrentUTC run it before parsing. Most failures end in
 * a neutral value such as 0, -1, "" or null rather than an exception; dateToStamp and
 * getGMTTimeLong declare theirs.
 */
package com.braravan.store.utils.commonUtils;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * The shared parsers are lenient, SimpleDateFormat's default, so out-of-range fields roll over
     * instead of failing.
     */
    private static SimpleDateFormat longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy-MM");

    //只显示时分秒
    private static SimpleDateFormat hhMMSSFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Returns milliseconds from start to end. end is read as a date only (local midnight) and
     * start must include a time, so the result is negative when end's midnight comes before start;
     * it is 0 if either string fails to parse.
     */
    public static long compareDays(String strat, String end){
        long lco = 0;
        java.util.Date de = null, ds = null;
        try {
            de = shortDateFormat.parse(end);
            ds = longDateFormat.parse(strat);
            lco = de.getTime() - ds.getTime();
        } catch (Exception e) {
            lco = 0;
        }
        return lco;
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String timeStampDate(Long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timeStamp));
    }

    /**
     * 返回时,分,秒
     * @param timeStamp
     * @return
     */
    public static String getHHMMSSTime(Long timeStamp) {
        return hhMMSSFormat.format(new Date(timeStamp));
    }

    /**
     * 时间戳转换年月
     */
    public static String YYMM_StampDate(Long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(timeStamp));
    }

    /**
     * 获取当前毫秒时间 System.currentTimeMillis()
     *
     * @return
     */
    public static long getCurrentMillionsTime() {

        long timeMillions = System.currentTimeMillis();

        return timeMillions;
    }

    /**
     * 时间比较函数
     *
     * @param timeA
     * @param timeB
     */
    public static long compareTimes(String timeA, String timeB) {
        // An empty or null timeB yields 0, the same value two equal times give.
        if (timeB == null || timeB.isEmpty()) {
            return 0L;
        }
        long mill = 0L;
        try {
            long timeCompare = 0L;
            // Both strings must carry a time part: date-only input is padded without one and then
            // fails the long-format parse, which returns -1.
            timeA = formatStandard(timeA);
            timeB = formatStandard(timeB);

            long timeACompare = longDateFormat.parse(timeB).getTime();
            long timeBCompare = longDateFormat.parse(timeA).getTime();

            // The result is positive milliseconds when timeB is later than timeA; an earlier timeB
            // collapses to -1, the same value a parse error gives.
            timeCompare = timeACompare - timeBCompare;
            if (timeCompare < 0) return -1;
            mill = timeCompare;
        } catch (ParseException e) {
            return -1;
        }
        return mill;
    }

    /**
     * Pads single-digit fields to two digits so the fixed-width patterns accept them, e.g. month 3
     * and hour 9 become 03 and 09; the year is left alone in the timed form. Input needs three
     * dash parts and, after the first space, three colon parts, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String formatStandard(String temp) {
        String tempDateTime = "";
        if (temp.contains(" ")) {
            String[] strDateTime = temp.split(" ");
            String[] strDate = strDateTime[0].split("-");
            String[] strTime = strDateTime[1].split(":");

            if (strDate[1].length() == 1) strDate[1] = "0" + strDate[1];
            if (strDate[2].length() == 1) strDate[2] = "0" + strDate[2];

            for (int i = 0; i < 3; i++) {
                if (strTime[i].length() == 1) strTime[i] = "0" + strTime[i];
            }
            tempDateTime = strDate[0] + "-" + strDate[1] + "-" + strDate[2] + " " +
                    strTime[0] + ":" + strTime[1] + ":" + strTime[2];
        } else {
            String[] strDate = temp.split("-");
            for (int i = 0; i < 3; i++) {
                if (strDate[i].length() == 1) strDate[i] = "0" + strDate[i];
            }
            tempDateTime = strDate[0] + "-" + strDate[1] + "-" + strDate[2];
        }
        return tempDateTime;
    }

    private static final long ONE_SECONDS_MIL_SECONDS = 1000;
    private static final long ONE_MINUTE_MIL_SECONDS = 60 * ONE_SECONDS_MIL_SECONDS;
    private static final long ONE_HOUR_MIL_SECONDS = 60 * ONE_MINUTE_MIL_SECONDS;
    /**
     * One day is 86,400,000 ms and one week 604,800,000 ms.
     */
    public static final long ONE_DAY_MIL_SECONDS = 24 * ONE_HOUR_MIL_SECONDS;
    public static final long ONE_WEEK_MIL_SECONDS = 7 * ONE_DAY_MIL_SECONDS;

    //返回Year
    public static String yearAdd(String temp) {
        String strYear = "";
        // Puts the century 20 in front, so a two-digit year becomes four digits.
        strYear = "20" + temp;
        return strYear;
    }

    /**
     * Checks the English abbreviations in order from Jan to Dec and converts only the first one
     * found; text with none is returned unchanged.
     */
    public static String monthConvert(String temp) {
        String tempDateTime = temp;
        //检测月份,替换
        if (temp.contains("Jan")) {
            tempDateTime = monthStandard(temp, "Jan", "01");
        } else if (temp.contains("Feb")) {
            tempDateTime = monthStandard(temp, "Feb", "02");
        } else if (temp.contains("Mar")) {
            tempDateTime = monthStandard(temp, "Mar", "03");
        } else if (temp.contains("Apr")) {
            tempDateTime = monthStandard(temp, "Apr", "04");
        } else if (temp.contains("May")) {
            tempDateTime = monthStandard(temp, "May", "05");
        } else if (temp.contains("Jun")) {
            tempDateTime = monthStandard(temp, "Jun", "06");
        } else if (temp.contains("Jul")) {
            tempDateTime = monthStandard(temp, "Jul", "07");
        } else if (temp.contains("Aug")) {
            tempDateTime = monthStandard(temp, "Aug", "08");
        } else if (temp.contains("Sep")) {
            tempDateTime = monthStandard(temp, "Sep", "09");
        } else if (temp.contains("Oct")) {
            tempDateTime = monthStandard(temp, "Oct", "10");
        } else if (temp.contains("Nov")) {
            tempDateTime = monthStandard(temp, "Nov", "11");
        } else if (temp.contains("Dec")) {
            tempDateTime = monthStandard(temp, "Dec", "12");
        }
        return tempDateTime;
    }

    /**
     * Expects month, day and year separated by commas (used whenever one is present) or by dashes,
     * and reorders them as year-month-day: Mar-7-yyyy becomes yyyy-03-7, with the day left
     * unpadded. Fewer than three parts throw ArrayIndexOutOfBoundsException.
     */
    private static String monthStandard(String temp, String month, String number) {
        String tempDateTime = temp.replace(month, number);
        String strDate[] = null;
        if (tempDateTime.contains(",")) {
            strDate = tempDateTime.split(",");
        } else {
            strDate = tempDateTime.split("-");
        }
        tempDateTime = strDate[2] + "-" + strDate[0] + "-" + strDate[1];
        return tempDateTime;
    }

    //将时间格式中的：转换为-
    public static String convertFormat(String data) {
        String tempDateTime = "";
        // A colon is taken to mean a time part is present. Only the text after the first space has
        // its colons turned into dashes, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH-mm-ss; a
        // colon without a space throws ArrayIndexOutOfBoundsException.
        if (data.contains(":")) {
            String strDateTime[] = data.split(" ");
            String strTime = strDateTime[1].replace(":", "-");
            tempDateTime = strDateTime[0] + " " + strTime;
        } else {
            tempDateTime = data;
        }
        return tempDateTime;
    }


    //比较日期，data1不早于data2返回0，否则返回-1
    public static int compareDate(String data1, String data2) {
        int taskcount = 0;
        Date date1, date2 = null;
        try {
            // A parse failure of either date also gives -1, so -1 alone does not separate an
            // earlier date from bad input.
            date1 = shortDateFormat.parse(data1);
            date2 = shortDateFormat.parse(data2);
            if (date1.getTime() >= date2.getTime()) {
                taskcount = 0;
            } else {
                taskcount = -1;
            }
        } catch (Exception e) {
            taskcount = -1;
        }
        return taskcount;
    }

    public static Long getGMTTimeLong() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));

        // getTimeInMillis counts from the epoch whatever zone is set, so this returns the current
        // epoch time in whole seconds, truncated.
        return calendar.getTimeInMillis() / 1000;
    }

    //获取当前时间UTC时区时间
    public static String getCurrentUTC(int length) {
        StringBuffer tempString = new StringBuffer();
        SimpleDateFormat simpleDateFormat;
        Calendar calendar = Calendar.getInstance();
        // Subtracting the zone and daylight offsets shifts the calendar so that its local fields
        // read as the UTC wall clock.
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;//Calendar.MONTH从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Fields are appended unpadded, e.g. month 3 as "3"; formatStandard pads them before the
        // method returns.
        tempString.append(year).append("-").append(month).append("-").append(day);

        try {
            switch (length) {
                case 0:
                    simpleDateFormat = shortDateFormat;
                    // These parse calls only check that the built text fits the pattern, and their
                    // Date result is discarded. A length other than 0 or 1 returns the padded date
                    // only.
                    simpleDateFormat.parse(tempString.toString());
                    break;

                case 1:
                    tempString.append(" ").append(hour).append(":").append(minute).append(":").append(second);
                    simpleDateFormat = longDateFormat;
                    simpleDateFormat.parse(tempString.toString());
                    break;
            }

            return formatStandard(tempString.toString());

        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null is returned only when that check parse fails.
        return null;
    }


    /**
     * 时间戳转utc时间
     */
    public static String timestampToUTC(long time, String formatStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // An invalid pattern makes the SimpleDateFormat constructor throw, which is caught and
            // turned into "".
            return sdf.format(time);
        } catch (Exception e) {
        }
        return "";
    }


    /*
     * 将utc时间转换为本地时间*/
    public static String utcToLocal(String paramDate) {
        try {
            if (StringUtil.isEmptyStr(paramDate)) return "";

            SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));//时区定义并进行时间获取

            Date gpsUTCDate = null;
            try {
                // A java.text.ParseException is not caught here; it falls to the outer handler,
                // which returns "".
                gpsUTCDate = utcFormater.parse(paramDate);
            } catch (android.net.ParseException e) {
                e.printStackTrace();
            }

            // Only month and day are kept, in the device zone, so a UTC time near midnight can
            // show as the previous or next day locally.
            SimpleDateFormat localFormater = new SimpleDateFormat("MM-dd");
            localFormater.setTimeZone(TimeZone.getDefault());
            return localFormater.format(gpsUTCDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获得x天后的时间
     *
     * @return
     */
    public static String addAfterDays(int x) {
        try {

            Date date = new Date();
            Calendar cd = Calendar.getInstance(Locale.ENGLISH);
            cd.setTime(date);
            // Calendar carries overflow into month and year, and a negative x moves back in time.
            cd.add(Calendar.DAY_OF_MONTH, x);
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            String validTime = dfs.format(cd.getTime());
            return validTime;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 获得x天后的时间
     *
     * @param x
     * @return
     */
    public static String addAfterDays2(int x) {
        try {

            Date date = new Date();
            Calendar cd = Calendar.getInstance(Locale.ENGLISH);
            cd.setTime(date);
            cd.add(Calendar.DAY_OF_MONTH, x);
            // Same as addAfterDays but with dots: yyyy.MM.dd.
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);

            String validTime = dfs.format(cd.getTime());
            return validTime;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 获取时区时间 yyyy-MM-dd HH:mm:ss 时区ID (时区简称)
     *
     * @return
     */

    public static String getCurrencySessionTime() {

        //获取当前时区
        TimeZone timeZone = TimeZone.getDefault();

        Date date = new Date(System.currentTimeMillis());

        // Appends the zone ID and its short standard-time name (daylight flag false) after the
        // local time.
        String str = longDateFormat.format(date) + " " + timeZone.getID() + " (" + timeZone.getDisplayName(false, TimeZone.SHORT) + ")";
        return str;
    }

    /**
     * 判断此日期是否为今天
     *
     * @param time
     * @return
     */

    public static boolean isToday(String time) {
        try {
            // Parsing and reformatting normalizes the input, and parse ignores trailing text, so a
            // full date-time is compared by its date alone against today in the default zone.
            Date date = shortDateFormat.parse(time);
            String strTime = shortDateFormat.format(date);
            if (strTime.equals(shortDateFormat.format(new Date()))) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }


        return false;

    }

    /**
     * 判断两是否为同一天
     *
     * @param starTime
     * @param endTime
     * @return
     */
    public static boolean isSameToday(String starTime, String endTime) {
        try {
            // Each side is reduced to its yyyy-MM-dd text, so the time of day on either side does
            // not change the result.
            Date startDate = shortDateFormat.parse(starTime);
            Date endDate = shortDateFormat.parse(endTime);
            String strStar = shortDateFormat.format(startDate);
            String endStar = shortDateFormat.format(endDate);
            if (strStar.equals(endStar)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 字符串转YYYY-MM-dd格式
     *
     * @param time
     * @return
     */
    public static String getYYMMDD(String time) {
        try {
            // Round-trips through the lenient parser, which zero-pads fields and rolls overflow
            // forward, e.g. month 13 becomes January of the next year; returns "" on failure.
            Date date = shortDateFormat.parse(time);
            String strTime = shortDateFormat.format(date);
            return strTime;

        } catch (Exception e) {
            return "";
        }
    }


    /**
     * yyyy-MM-dd HH:mm:ss字符串转HH:mm:ss格式
     *
     * @param time
     * @return
     */
    public static String getHHMMSS(String time) {
        try {
            Date date = longDateFormat.parse(time);
            // java.sql.Time's toString prints HH:mm:ss in the default zone and drops the date.
            String strTime = "" + new Time(date.getTime());
            return strTime;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 日期转化成时间戳
     *
     * @param timeSting
     * @return
     * @throws Exception
     */
    public static long dateToStamp(String timeSting) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parse errors reach the caller as ParseException; the result is epoch milliseconds, read
        // in the default zone.
        Date data = simpleDateFormat.parse(timeSting);
        return data.getTime();//这就是时间戳
    }

    /**
     * 根据开始时间和结束时间返回时间段内的时长
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static int fromTOHours(String startTime, String endTime) {
        // Parse errors are logged and give 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(startTime);
            endDate = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        //在此处.getTime()得到的是毫秒,如果相减 是给天时分秒差值,使用时要转化成所需要的时间单位
        long startLong = startDate.getTime();
        long endLong = endDate.getTime();
        long hour = (endLong - startLong) / (1000 * 60 * 60); //转化成小时,

        // Integer division truncates toward zero: 90 minutes give 1, and an end before start gives
        // a negative count.
        return (int) hour;
    }


    /**
     * 获取当前的时间,yyyy-MM-dd HH:mm
     *
     * @return
     */
    public static String getNowTime() {
        // Minute precision in the default zone, the same pattern fromTOHours parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = format.format(new Date());
        return dateStr;
    }


    /**
     * 获取时间,返回具体时间
     *
     * @param time          传入单位秒
     * @param isHasDay      是否有天
     * @param dayStr        天文本
     * @return
     */
    public static HashMap<String, String> getCountTimeByLong(long time, boolean isHasDay, String dayStr) {
        //先获得从倒计时中拿到的long值
        int timesTemp = (int) time;
        // Splits whole seconds by repeated division. With isHasDay, 90061 gives day 1 and leaves
        // 3661, which gives hour 01, minute 01 and second 01. Without isHasDay, days fold into
        // hours, so 90061 gives hour 25. Inputs beyond the int range wrap when cast.
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;

        HashMap<String, String> map = new HashMap<>();

        // The day and day_int keys exist only when days are enabled and at least one full day is
        // present; callers must handle their absence.
        if (isHasDay && timesTemp >= 86400) {
            day = timesTemp / 86400;
            timesTemp -= day * 86400;
            map.put("day", day + dayStr);
            map.put("day_int", String.valueOf(day));
        }


        if (timesTemp >= 3600) {
            hour = timesTemp / 3600;
            timesTemp -= hour * 3600;
        }
        if (timesTemp >= 60) {
            minute = timesTemp / 60;
            timesTemp -= minute * 60;
        }
        // A negative input skips every branch and reports every field as "00".
        if (timesTemp >= 0) {
            second = timesTemp;
        }
        // Fields below 10 get a leading zero; hours can run past two digits when days are not
        // split out.
        map.put("hour", hour < 10 ? "0" + hour : String.valueOf(hour));
        map.put("minute", minute < 10 ? "0" + minute : String.valueOf(minute));
        map.put("second", second < 10 ? "0" + second : String.valueOf(second));


        return map;
    }

}
