package com.app.assets;

import java.util.ArrayList;

public class AppUtils {

    // Splits str at each occurrence of separator, taken literally (not as a regex). Every piece must end with
    // the separator: text after the last separator is an unfinished piece and is left out, and empty pieces are
    // kept. Returns null when there is nothing to split.
    public static String[] splitString(String str, String separator) {
        if (str == null || separator == null || separator.length() == 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<String>();
        int start = 0;
        int end = str.indexOf(separator, start);
        while (end >= 0) {
            list.add(str.substring(start, end));
            start = end + separator.length();
            end = str.indexOf(separator, start);
        }
        return list.toArray(new String[list.size()]);
    }
}
