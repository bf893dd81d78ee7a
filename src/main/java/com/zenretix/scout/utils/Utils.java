/*
 * Static helpers for validating a mobile number, building multipart image parts, mapping a
 * position to a string key, and coloring a substring.
 */
package com.zenretix.scout.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {
    public static boolean isMobileNO(String mobiles) {
        // Eleven digits in total: a 1, then one of 3, 4, 5, 7 or 8, then nine digits; for example
        // 13800000000 matches.
        String telRegex ="[1][34578]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }
    public static String getFirst(String str){
        // Returns the text before the first space, so "ab cd" gives "ab"; str must not be null.
        String[] arr = str.split(" ");
        return arr[0];
    }
    public static RequestBody parseImageRequestBody(File img){
        return  RequestBody.create(MediaType.parse("image/jpg"), img);
    }
    public static String parseImageMapKey(String key, String imgPath){
        // Embeds the filename into the key, so key photo and path a.jpg give photo";
        // filename="a.jpg.
        return key+"\"; filename=\""+imgPath;
    }
    public static String posotionToKey(int position){
        // Positions outside 0 to 11 fall back to headstock, the same key as position 0.
        String key ="headstock";
        switch (position){
            case 0:key="headstock";break;
            case 1:key="headstock_left";break;
            case 2:key="headstock_right";break;
            case 3:key="tailstock";break;
            case 4:key="tailstock_left";break;
            case 5:key="tailstock_right";break;
            case 6:key="door_left";break;
            case 7:key="door_left_anterior";break;
            case 8:key="door_left_rear";break;
            case 9:key="door_right";break;
            case 10:key="door_right_anterior";break;
            case 11:key="door_right_rear";break;
        }
        return key;
    }
    public static SpannableStringBuilder translateColor(String str,String translateStr,int color){
        // Only the first occurrence is colored; if translateStr is absent, start is -1 and setSpan
        // throws.
        int start = str.indexOf(translateStr);
        int end = start+translateStr.length();
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color); // 需要设置的颜色
        style.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
