package com.lordemex.wardrobe.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CountUtil {

    /**
     * A number given as text, rounded to two decimals, e.g. "33.33333" gives "33.33".
     */
    public static String getDecimalFormat(String value) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        try {
            return format.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }
}
