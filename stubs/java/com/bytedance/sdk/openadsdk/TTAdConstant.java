// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant): the constants the app
// passes (ad orientation, show scenes).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    /** The scene an ad is shown in, reported with the show. */
    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
