// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.ATAdInfo): facts about a shown ad.
// No ad is ever shown in this build, so the SDK stand-ins never hand one out.
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;

    public ATAdInfo(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    /** Id of the ad network that filled the ad. */
    public int getNetworkFirmId() {
        return networkFirmId;
    }
}
