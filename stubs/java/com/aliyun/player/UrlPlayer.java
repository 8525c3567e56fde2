// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.UrlPlayer): a player of URL sources.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface UrlPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
