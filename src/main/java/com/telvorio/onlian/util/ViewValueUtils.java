/*
 * Reads trimmed text from text views and view tags and passes it to TryParse to get numbers or
 * booleans. A null view, a null tag or an empty string all become an empty string, so every getter
 * works on a non-null string.
 */
package com.telvorio.onlian.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class ViewValueUtils {
    public static String value(TextView tv) {
        if (tv == null) {
            return "";
        }
        // Trimming here means each typed getter below parses text without leading or trailing
        // spaces.
        return tv.getText().toString().trim();
    }
    public static String tagValue(View view) {
        if (view == null) {
            return "";
        }
        Object objTag = view.getTag();
        if (objTag == null) {
            return "";
        }
        return objTag.toString().trim();
    }
    /**
     * Null or empty input gives an empty string, so callers never get null back; any other input
     * is returned trimmed.
     */
    public static String setStringValue(String strValue){
        if(TextUtils.isEmpty(strValue)){
            return "";
        }else{
            return strValue.trim();
        }
    }
    /**
     * The result for blank or unparsable text is whatever TryParse returns for that string.
     */
    public static Integer getIntegerValue(TextView tv) {
        return TryParse.getInteger(value(tv));
    }
    public static Double getDoubleValue(TextView tv) {
        return TryParse.getDouble(value(tv));
    }
    public static Float getFloatValue(TextView tv) {
        return TryParse.getFloat(value(tv));
    }
    public static BigDecimal getBigDecimalValue(TextView tv) {
        return TryParse.getBigDecimal(value(tv));
    }
    public static Boolean getBoolean(TextView tv) {
        return TryParse.getBoolean(value(tv));
    }
    public static Boolean getTagBoolean(View v) {
        return TryParse.getBoolean(tagValue(v));
    }
}
