// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.source.VidMps): a source or credential
// of the Aliyun VOD service. The app only passes it through; this build has no VOD service.
package com.aliyun.player.source;

public class VidMps {
    public VidMps() {
    }
}
