/*
 * Console check of two library helpers run as a plain Java main. It parses a timestamp string,
 * adds one day and prints the result. It then serializes a fresh DayWordWidget to JSON with Gson
 * and reads a hand-written JSON object back into a DayWordWidget.
 */
package com.solnevik.bdlockscreen;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solnevik.bdlockscreen.widget.BaseWidget;
import com.solnevik.bdlockscreen.widget.DayWordWidget;

import java.util.Date;

public class Test {
    public static void main(String[] args) {
        // TimeUtils parses the string with its default "yyyy-MM-dd HH:mm:ss" pattern; 86400000 ms
        // is 24 × 60 × 60 × 1000, so the result is the same clock time one day later.
        long day = TimeUtils.string2Date("2021-10-26 14:12:43").getTime() + 86400000L;

        Date date = new Date(day);
        System.out.println("日期 " + date);

        DayWordWidget dayWordWidget = new DayWordWidget();

        String json = GsonUtils.toJson(dayWordWidget);
        System.out.println("json "+json);



        // Every key is null or zero except thumbnailTwo, so reading that field back shows whether
        // the JSON key lands on the widget's field.
        String widgetJson = "{\n" +
                "  \"mainColor\": null,\n" +
                "  \"frameColor\": null,\n" +
                "  \"wordColor\": null,\n" +
                "  \"numColor\": null,\n" +
                "  \"previewColor\": null,\n" +
                "  \"thumbnailOne\": null,\n" +
                "  \"thumbnailTwo\": \"12\",\n" +
                "  \"transparency\": 0,\n" +
                "  \"picName\": null,\n" +
                "  \"picUrlTwo\": null,\n" +
                "  \"picUrlOne\": null\n" +
                "}";

        // Gson builds a DayWordWidget, but a BaseWidget reference is enough to read thumbnailTwo,
        // so that field is reachable through the base type.
        BaseWidget widget = GsonUtils.getGson().fromJson(widgetJson, DayWordWidget.class);


        System.out.println("json thumbnailTwo = "+widget.thumbnailTwo);
        // Reminder that Android's View.VISIBLE is 0 and View.GONE is 8.
        System.out.println("json visible  gone= 0  8");
    }
}
