// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.source.UrlSource): a media URL or
// file path to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public UrlSource() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
