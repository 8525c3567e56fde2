// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.api.ATNativePrepareInfo): which views
// of a native ad cell take clicks. The app passes an empty one.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
    public ATNativePrepareInfo() {
    }
}
