/*
 * Wraps Gson to convert between JSON text and objects or lists, and reads text files from the
 * app's assets. getJson supplies a raw string that the parsing methods can turn into typed
 * objects, and the serializing methods go the other way. Each call builds a new Gson, and no state
 * is kept between calls.
 */
package com.solnevik.bdlockscreen.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 读取assets目录下文件的全部内容（不含换行符）
     *
     * @param jsonFile assets下的文件名
     */
    public static String getJson(Context context, String jsonFile) {
        StringBuilder stringBuilder = new StringBuilder();
        //加载assets资源文件
        try {
            AssetManager assetManager = context.getAssets();
            // Try-with-resources closes the reader and the asset stream even when reading fails.
            // Lines are joined without line breaks, so text split across lines is glued directly
            // together.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(jsonFile)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // When the asset is missing or a read fails, the stack trace is printed and whatever
            // was read so far is returned, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 将json字符串转换为任何类型的List数组
     *
     * @param json :要转换的json字符串
     * @param cls  :要转换成的类型
     * @param <T>  :进行json转换的类型
     * @return ：转换结束的List数组
     */
    public static <T> List<T> jsonToArray(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            // Each array element is mapped to cls on its own. If parsing or any element fails, the
            // loop stops and the elements already added are returned, so the list can be partial
            // or empty.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(new Gson().fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.toString();
        }
        return list;
    }

    /**
     * 将任何类型数组转换为json字符串数组
     *
     * @param datas :要转换的数据类型
     * @param <T>   :转换的泛类型
     * @return ：转换结束的json字符串
     */
    public static <T> String arrayToJson(List<T> datas) {
        Gson gson = new Gson();
        return gson.toJson(datas);
    }

    /**
     * 将json字符串转换为任何类型数据
     *
     * @param cls  :要转换成的类型
     * @param <T>  :对象类型
     * @return ：返回的对象数据
     */
    public static <T> T jsonToObject(String json, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(json, cls);
    }

    /**
     * 将任何对象类型数据转换为json字符串
     *
     * @param <T>   :对象类型
     * @return ：返回的json字符串
     */
    public static <T> String objectToJson(T datas) {
        Gson gson = new Gson();
        return gson.toJson(datas);
    }

    /**
     * 自定义json解析错误
     */
    public class JsonException extends Exception {
        private String msg;

        public JsonException(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }
}
