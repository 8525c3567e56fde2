// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.splashad.api.IATSplashEyeAd): the small
// "eye" ad a splash ad may leave behind after it closes.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
    void destroy();
}
