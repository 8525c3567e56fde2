// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.AdError): the error an ad load reports.
// This build has no ad network, so every load ends with the "no ad" error made by noAd().
package com.anythink.core.api;

public class AdError {
    /** Code of the one error this stand-in reports: no ad was filled. */
    public static final String NO_AD = "no_fill";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The error every load reports in this build. */
    public static AdError noAd(String placementId) {
        return new AdError(NO_AD, "no ad for placement " + placementId + ": this build has no ad network");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[" + code + "] desc:[" + desc + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
