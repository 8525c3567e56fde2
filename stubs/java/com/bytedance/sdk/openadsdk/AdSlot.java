// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.AdSlot): the parameters of an ad request.
package com.bytedance.sdk.openadsdk;

/**
 * This AdSlot keeps only the code id, the deep-link flag, the orientation and the load type. The
 * SDK's AdSlot.Builder also takes image and express view sizes, a user id and other request
 * fields, and this Builder has none of them.
 */
public class AdSlot {
    private final String codeId;
    private final boolean supportDeepLink;
    private final int orientation;
    private final TTAdLoadType adLoadType;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
        this.orientation = builder.orientation;
        this.adLoadType = builder.adLoadType;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public int getOrientation() {
        return orientation;
    }

    public TTAdLoadType getAdLoadType() {
        return adLoadType;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int orientation = TTAdConstant.VERTICAL;
        private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
