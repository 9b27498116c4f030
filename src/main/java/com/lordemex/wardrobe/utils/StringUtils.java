package com.lordemex.wardrobe.utils;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when entry is one whole entry of the comma-separated values, e.g. "A" in "B,A," but
     * not in "AB,".
     */
    public static boolean containsEntry(String values, String entry) {
        for (String value : values.split(",")) {
            if (value.equals(entry)) {
                return true;
            }
        }
        return false;
    }
}
