/*
 * Trims trailing fractional zeros and a dangling point from a price string, then prefixes the yuan
 * sign.
 */
package com.lanbetra.relationship.util;

import java.util.regex.Pattern;

/**
 * Description: 价格显示规范化处理
 */
public class PriceFormatter {

    private static Pattern p = Pattern.compile("[^0-9.]");

    public static String formatPrice(String price){

        // Only a point after index 0 triggers trimming: "12.50" becomes "12.5", "12.00" becomes
        // "12", and "100" keeps its zeros.
        if (price.indexOf(".") > 0) {
            //去掉多余的0
            price = price.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            price = price.replaceAll("[.]$", "");
        }

        return "￥"+price;
    }
}
