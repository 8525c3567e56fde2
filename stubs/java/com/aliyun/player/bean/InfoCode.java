// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.bean.InfoCode): kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    /** extraValue = playback position in ms, sent while playing. */
    CurrentPosition,
    /** extraValue = position in ms up to which the media is buffered. */
    BufferedPosition
}
