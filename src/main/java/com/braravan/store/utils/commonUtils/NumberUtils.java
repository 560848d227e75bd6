/*
 * Converts between raw numeric strings and price text whose separators depend on the currency
 * symbol. The getCountryStaticPrice methods format a number: R$/BRL get a comma decimal and no
 * grouping, CLP, COP and VND round to whole units grouped with dots, and every other symbol gets
 * comma grouping with two decimals. An Arabic language preference overrides any non-empty symbol.
 * The getPrice methods place the symbol around that text, while the getStaticNumberString methods
 * strip the same separators so Float or Double parsing can succeed. Overloads without a symbol
 * read it from APPUtils.getCurrencySymbol().
 */
package com.braravan.store.utils.commonUtils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    /**
     * 取两位小数
     *
     * @param strFloat String型数字（解析失败时返回0）
     * @return double型数字
     */
    public static double getDoubleFormatNum(String strFloat) {
        try {
            // Normalizes with the current currency's rules, parses as float and rounds to two
            // places via Math.round(v*100)/100. With USD, "1,234.567" becomes "1234.567", 123456.7
            // rounds to 123457, and the result is 1234.57.
            double v = getDoubleFormatNum(Float.parseFloat(getStaticNumberString(strFloat)));
            return v;
        } catch (Exception e) {
            e.printStackTrace();

            //直接按原字符串再解析一次
            try {
                // Reached when normalizing or parsing fails: the trimmed raw text is retried as a
                // double without rounding, and anything still unparseable falls through to 0.
                return Double.parseDouble(strFloat.trim());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * 通用价格解析方式,兼容美欧或西语国家数字格式化方式
     *
     * @param price
     * @return
     */
    public static String getCountryStaticPrice(String price, String currencySymbol) {
        // An empty or null price is treated as zero, so each formatter returns its own zero text.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (TextUtils.isEmpty(currencySymbol)) {
            return getDefaultCountryPriceNum(price);
        }

        /**阿拉伯语使用阿拉伯格式*/
        if("ar".equals(SPUtils.getInstance().getString("language"))){
            return getSARCountryPriceNum(price);
        }

        String formatPrice = price;
        // Example for "1234.6": "R$" gives "1234,60", "COP" gives "1.235" and "USD" gives
        // "1,234.60".
        switch (currencySymbol) {
            case "R$":
            case "BRL":
                formatPrice = getBrCountryPriceNum(price);
                break;
            case "CLP":
            case "VND":
            case "₫":
            case "COP":
                formatPrice = getChiCountryPriceNum(price);
                break;
            default:
                formatPrice = getDefaultCountryPriceNum(price);
                break;
        }

        return formatPrice;
    }


    /**
     * 默认格式化
     *
     * @param price
     * @return
     */
    private static String getDefaultCountryPriceNum(String price) {
        try {
            float v = Float.parseFloat(price);
            // Zero short-circuits to the fixed "0.00" text; only non-zero values go through
            // DecimalFormat.
            if (v == 0) {
                return "0.00";
            }

            // The en locale fixes the output to comma grouping and a dot decimal whatever the
            // device locale, which the replace calls in the sibling formatters rely on.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en"));
            decimalFormat.applyPattern("#,##0.00");
            price = decimalFormat.format(v);
            return price;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On a parse failure the input string is returned unchanged.
        return price;
    }

    /**
     * 取整格式化方式，千位以.分隔
     * <p>
     * 0返回0
     *
     * @param price
     * @return
     */
    private static String getChiCountryPriceNum(String price) {
        try {
            float v = Float.parseFloat(price);
            if (v == 0) {
                return "0";
            }

            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en"));
            // No decimal digits, so DecimalFormat rounds to whole units with its default half-even
            // mode: 1234.6 becomes "1,235", then "1.235" after the replace.
            decimalFormat.applyPattern("#,###");
            String format = decimalFormat.format(v);

            //替换,为.
            price = format.replace(",", ".");

            return price;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }


    /**
     * 取两位小数方式，小数点为,
     * <p>
     * 0返回0,0
     *
     * @param price
     * @return
     */
    private static String getBrCountryPriceNum(String price) {
        try {
            float v = Float.parseFloat(price);
            if (v == 0) {
                return "0,0";
            }
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en"));
            // Grouping is written and then removed, leaving only the decimal point to swap: 1234.5
            // goes "1,234.50", "1234.50", "1234,50". The removal must run before the swap, or the
            // new decimal comma would be stripped too.
            decimalFormat.applyPattern("#,##0.00");
            price = decimalFormat.format(v);

            //去掉,
            price = price.replace(",", "");

            //替换.为,
            price = price.replace(".", ",");

            return price;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    /**
     * 阿拉伯特殊小数点,
     * 220888,00
     * @param price
     * @return
     */
    private static String getSARCountryPriceNum(String price) {
        try {
            float v = Float.parseFloat(price);
            if (v == 0) {
                return "0,0";
            }
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en"));
            // No grouping in this pattern, so only the decimal point is swapped: 220888 becomes
            // "220888.00", then "220888,00".
            decimalFormat.applyPattern("0.00");
            price = decimalFormat.format(v);


            //替换.为,
            price = price.replace(".", ",");

            return price;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    /**
     * 通用价格解析方式:重载，不带货币符
     *
     * @param price
     * @return
     */
    public static String getCountryStaticPrice(String price) {
        // Uses the app's current symbol; the double and float overloads below go through
        // String.valueOf, so 12.0 arrives as "12.0".
        return getCountryStaticPrice(price, APPUtils.getCurrencySymbol());
    }

    /**
     * 通用价格解析方式:重载，不带货币符
     *
     * @param price double 型
     * @return
     */
    public static String getCountryStaticPrice(double price) {
        return getCountryStaticPrice(String.valueOf(price), APPUtils.getCurrencySymbol());
    }

    /**
     * 通用价格解析方式:重载，不带货币符
     *
     * @param price float
     * @return
     */
    public static String getCountryStaticPrice(float price) {
        return getCountryStaticPrice(String.valueOf(price), APPUtils.getCurrencySymbol());
    }


    /**
     * 获取分段价格
     *
     * @param v
     * @param currencySymbol
     * @return
     */
    public static String getPrice(float v, String currencySymbol) {
        // R$ and ₫ lead the number, while CLP, COP and every other symbol trail after a space.
        // With "USD", 1234.6f becomes "1,234.60 USD"; BRL input is shown as "R$" and VND as "₫".
        String symbolStr = " ";
        if ("BRL".equals(currencySymbol) || "R$".equals(currencySymbol)) {
            symbolStr = "R$ " + getCountryStaticPrice(String.valueOf(v), currencySymbol);
        } else if ("CLP".equals(currencySymbol) || "COP".equals(currencySymbol)) {
            symbolStr = String.valueOf(getCountryStaticPrice(String.valueOf(v), currencySymbol) + " " + currencySymbol);
            return symbolStr;
        } else if ("₫".equals(currencySymbol) || "VND".equals(currencySymbol)) {
            symbolStr = String.valueOf("₫ " + getCountryStaticPrice(String.valueOf(v), currencySymbol));
            return symbolStr;
        } else {
            symbolStr = getCountryStaticPrice(String.valueOf(v), currencySymbol) + " " + currencySymbol;
        }
        return symbolStr;
    }

    /**
     * 获取两位小数点的价格符号
     * @param value      价格数值
     * @return  返回一个带货币符号的价格
     */

    public static String getPriceEndNumber(double value) {
        // Uses default-locale symbols and no grouping, unlike the en-locale formatters above;
        // 1234.5 gives "1234.50" where that locale uses a dot.
        DecimalFormat df = new DecimalFormat("#.00");
        String priceStr = df.format(value);
        return APPUtils.getCurrencySymbol() + " " + priceStr;
    }

    public static String getPriceEndNumber(float value) {
        DecimalFormat df = new DecimalFormat("#.00");
        String priceStr = df.format(value);
        return APPUtils.getCurrencySymbol() + " " + priceStr;
    }


    /**
     * 获取分段价格(通用国家小数点兼容)
     *
     * @param value
     * @param symbolStr
     * @return
     */
    public static String getPrice(String value, String symbolStr) {
        float v = 0.0f;
        try {
            v = Float.parseFloat(value);
        } catch (Exception e) {
            // Retries after stripping the separators defined for symbolStr; with USD, "1,234.50"
            // becomes "1234.50".
            v = Float.parseFloat(getStaticNumberString(value, symbolStr));
            e.printStackTrace();
        }
        return getPrice(v, symbolStr);
    }

    /**
     * 获取分段价格（double类型）
     *
     * @param currencySymbol
     * @return
     */
    public static String getPrice(double price, String currencySymbol) {
        return getPrice((float) price, currencySymbol);
    }

    /**
     * 获取分段价格（float类型）无货币标识
     *
     * @param price
     * @return
     */
    public static String getPrice(float price) {
        return getPrice(price, APPUtils.getCurrencySymbol());
    }

    /**
     * 获取分段价格（String类型）
     *
     * @param price
     */
    public static String getPrice(String price) {
        float v = 0.0f;
        try {
            v = Float.parseFloat(price);
        } catch (Exception e) {
            try {
                // Retries with the current currency; if that also fails, v stays 0 and the result
                // is the formatted zero, e.g. "0.00 USD".
                v = Float.parseFloat(getStaticNumberString(price));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }

        return getPrice(v);
    }

    /**
     * 获取分段价格（double类型）
     *
     * @param price
     */
    public static String getPrice(double price) {
        float v = (float) price;

        return getPrice(v);
    }

    /**
     * 格式化数值为APP中指定数值标识
     *
     * @param strDouble
     * @return
     */
    public static String getStaticNumberString(String strDouble) {
        String currencySymbol = APPUtils.getCurrencySymbol();
        String str = getStaticNumberString(strDouble, currencySymbol);
        return str;
    }

    /**
     * 格式化数值(根据当前货币格式化数字)
     *
     * @param strDouble
     * @return
     */
    public static String getStaticNumberString(float strDouble) {
        String currencySymbol = APPUtils.getCurrencySymbol();
        // Goes through String and back to double so the value keeps the float's short decimal form
        // instead of its binary widening. getDoubleToString then drops the ".0" of whole values,
        // so 12.0f is normalized as "12".
        String str = getStaticNumberString(getDoubleToString(Double.parseDouble(String.valueOf(strDouble))), currencySymbol);
        return str;
    }

    /**
     * 按货币去掉数字中的分隔符，得到可解析的数字字符串
     *
     * @param strDouble
     * @return
     */
    public static String getStaticNumberString(String strDouble, String countryCode) {
        // countryCode must be non-null, since a switch on a null String throws
        // NullPointerException.
        String newStrDoubleStr = strDouble;

        //去掉特殊字符
        switch (countryCode) {
            case "BRL":
            case "R$":
                newStrDoubleStr = getBrCanFormatNum(strDouble);
                break;
            case "CLP":
            case "COP":
            case "VND":
            case "₫":
                newStrDoubleStr = getClCanFormatNum(strDouble);
                break;
            // Under the Arabic preference SAR uses the Brazilian rule, matching the comma decimal
            // that getSARCountryPriceNum writes: "220888,00" becomes "220888.00".
            case "SAR":
                newStrDoubleStr = "ar".equals(SPUtils.getInstance().getString("language"))
                        ? getBrCanFormatNum(strDouble) : getDfCanFormatNum(strDouble);
                break;
            default:
                newStrDoubleStr = getDfCanFormatNum(strDouble);
                break;
        }
        return newStrDoubleStr;
    }


    /**
     * 默认格式：去掉,和空格
     *
     * @param strDouble
     * @return
     */
    private static String getDfCanFormatNum(String strDouble) {
        // Empty input becomes "0.0" so it still parses. Commas are taken as grouping and removed:
        // "1,234.50" becomes "1234.50".
        if (TextUtils.isEmpty(strDouble)) {
            strDouble = "0.0";
        }

        if (strDouble.contains(",")) {
            strDouble = strDouble.replace(",", "").trim();
        }

        if (strDouble.contains(" ")) {
            strDouble = strDouble.replace(" ", "");
        }

        return strDouble;
    }


    /**
     * 去掉.、,和空格，得到整数
     *
     * 67.193
     * @param strDouble
     * @return
     */
    private static String getClCanFormatNum(String strDouble) {
        // Zero texts collapse to "0". Otherwise dots, commas and spaces are all taken as grouping
        // and removed, so "67.193" becomes "67193" and any decimal part merges into the integer.
        if (TextUtils.isEmpty(strDouble) || "0.0".equals(strDouble) || "0.00".equals(strDouble)) {
            strDouble = "0";
        }

        if (strDouble.contains(".")) {
            strDouble = strDouble.replace(".", "");
        }

        if (strDouble.contains(",")) {
            strDouble = strDouble.replace(",", "").trim();
        }

        if (strDouble.contains(" ")) {
            strDouble = strDouble.replace(" ", "");
        }

        return strDouble;
    }


    /**
     * 巴西格式：,替换为.并去掉空格
     *
     * @param strDouble
     * @return
     */
    private static String getBrCanFormatNum(String strDouble) {
        // Expects a comma decimal: "12,50" becomes "12.50" after the replace below.
        if (TextUtils.isEmpty(strDouble)) {
            strDouble = "0.0";
        }

        //把,替换成.
        strDouble = strDouble.replace(",", ".").trim();

        if (strDouble.contains(",")) {
            strDouble = strDouble.replace(",", "").trim();
        }

        if (strDouble.contains(" ")) {
            strDouble = strDouble.replace(" ", "");
        }

        return strDouble;
    }


    /**
     * 四舍五入获取精确两位小数点的数字
     *
     * @param v
     * @return
     */
    public static float getTwoPointsFloat(float v) {

        //四舍五入获取精确两位小数点的数字
        v = (float) Math.round(v * 100) / 100;

        // Math.round of a float returns an int, cast back to float before the float division:
        // 2.346f scales to 234.6, rounds to 235 and gives 2.35. That int result also bounds v*100
        // to the int range.
        return v;
    }

    /**
     * 四舍五入获取精确两位小数点的数字
     *
     * @param v
     * @return
     */
    public static double getDoubleFormatNum(float v) {

        //四舍五入获取精确两位小数点的数字
        return (double) Math.round(v * 100) / 100;
    }

    /**
     * double 转为String
     * @param d
     * @return String
     */
    public static String getDoubleToString(double d){
        // Whole values print through a long cast without ".0": 12.0 gives "12", while 12.5 gives
        // "12.5".
        if(Math.abs(d - Math.round(d)) < Double.MIN_VALUE){
            return String.valueOf((long)d);
        }else{
            return String.valueOf(d);
        }
    }

}
