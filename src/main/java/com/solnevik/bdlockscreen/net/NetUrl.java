package com.solnevik.bdlockscreen.net;

public class NetUrl {

    /**
     * Java system property that sets the API host (scheme://host[:port], no trailing slash) for
     * every backend address below. Unset, each address keeps its given host.
     */
    public static final String HOST_PROPERTY = "bd.api.host";

    public static final String feedBack = "https://feedback-api.example/loginApi/feedback";


    /**
     * Appends url directly with no slash added, so url must start with one.
     */
    public static String host(String url) {
        return getBuildConfigHost() + url;
    }

    private static String getBuildConfigHost() {
        return hostOr(env_product);
    }

    private static final String env_product = "https://service-api.example";

    /**
     * Base URL of the Retrofit API (AppStore.apiGateway).
     */
    public static String apiHost() {
        return hostOr("https://api.example");
    }

    /**
     * Address the feedback form is posted to.
     */
    public static String feedbackUrl() {
        return hostOr("https://api.example") + "/loginApi/feedback";
    }

    /**
     * The host named by {@link #HOST_PROPERTY} when it is set, else the given one.
     */
    private static String hostOr(String given) {
        String host = System.getProperty(HOST_PROPERTY);
        return host == null || host.isEmpty() ? given : host;
    }

}
