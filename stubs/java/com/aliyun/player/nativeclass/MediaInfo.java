// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.nativeclass.MediaInfo): facts
// about the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    /** Duration in ms. */
    public int getDuration() {
        return duration;
    }
}
