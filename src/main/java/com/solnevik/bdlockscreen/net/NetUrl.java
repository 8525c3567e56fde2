package com.solnevik.bdlockscreen.net;

public class NetUrl {

    public static final String feedBack = "https://feedback-api.example/loginApi/feedback";


    /**
     * Appends url directly with no slash added, so url must start with one.
     */
    public static String host(String url) {
        return getBuildConfigHost() + url;
    }

    private static String getBuildConfigHost() {
        return env_product;
    }

    private static final String env_product = "https://service-api.example";

}
