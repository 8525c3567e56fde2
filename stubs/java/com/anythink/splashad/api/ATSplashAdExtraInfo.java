// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.splashad.api.ATSplashAdExtraInfo): how a splash
// ad was dismissed. No splash ad is shown in this build, so none is handed out.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;
    private final IATSplashEyeAd splashEyeAd;

    public ATSplashAdExtraInfo(int dismissType, IATSplashEyeAd splashEyeAd) {
        this.dismissType = dismissType;
        this.splashEyeAd = splashEyeAd;
    }

    public int getDismissType() {
        return dismissType;
    }

    public IATSplashEyeAd getAtSplashEyeAd() {
        return splashEyeAd;
    }
}
