// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdLoadType): whether a request is
// a load for showing now or a preload.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN,
    PRELOAD,
    LOAD
}
