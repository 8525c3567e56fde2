// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.UrlVideoPlayer): a URL player that
// hands every call on to its core player (nativeclass.NativePlayerBase, which plays through
// android.media.MediaPlayer). Subclasses choose the core in createAlivcMediaPlayer; it is made on
// first use, so a subclass's own fields are set by then.
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.UrlSource;

public class UrlVideoPlayer implements UrlPlayer {
    private final Context context;
    /**
     * The trace id is only stored here and read back by getTraceId; no call passes it to the core
     * player, whereas the SDK uses it to tag the player's logs for tracing.
     */
    private final String traceId;
    private NativePlayerBase corePlayer;

    public UrlVideoPlayer(Context context, String traceId) {
        this.context = context;
        this.traceId = traceId;
    }

    protected NativePlayerBase createAlivcMediaPlayer(Context context) {
        return new NativePlayerBase(context);
    }

    protected NativePlayerBase getCorePlayer() {
        if (corePlayer == null) {
            corePlayer = createAlivcMediaPlayer(context);
        }
        return corePlayer;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public void setDataSource(UrlSource source) {
        getCorePlayer().setDataSource(source);
    }

    @Override
    public void prepare() {
        getCorePlayer().prepare();
    }

    @Override
    public void start() {
        getCorePlayer().start();
    }

    @Override
    public void pause() {
        getCorePlayer().pause();
    }

    @Override
    public void stop() {
        getCorePlayer().stop();
    }

    @Override
    public void reset() {
        getCorePlayer().reset();
    }

    @Override
    public void release() {
        getCorePlayer().release();
    }

    @Override
    public void seekTo(long position) {
        getCorePlayer().seekTo(position);
    }

    @Override
    public void setSurface(Surface surface) {
        getCorePlayer().setSurface(surface);
    }

    @Override
    public void setVolume(float volume) {
        getCorePlayer().setVolume(volume);
    }

    @Override
    public float getVolume() {
        return getCorePlayer().getVolume();
    }

    @Override
    public void setLoop(boolean loop) {
        getCorePlayer().setLoop(loop);
    }

    @Override
    public boolean isLoop() {
        return getCorePlayer().isLoop();
    }

    @Override
    public void setMute(boolean mute) {
        getCorePlayer().setMute(mute);
    }

    @Override
    public boolean isMute() {
        return getCorePlayer().isMute();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        getCorePlayer().setAutoPlay(autoPlay);
    }

    @Override
    public boolean isAutoPlay() {
        return getCorePlayer().isAutoPlay();
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        getCorePlayer().setScaleMode(mode);
    }

    @Override
    public ScaleMode getScaleMode() {
        return getCorePlayer().getScaleMode();
    }

    @Override
    public long getDuration() {
        return getCorePlayer().getDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return getCorePlayer().getMediaInfo();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        getCorePlayer().setOnPreparedListener(listener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        getCorePlayer().setOnCompletionListener(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        getCorePlayer().setOnErrorListener(listener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        getCorePlayer().setOnInfoListener(listener);
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        getCorePlayer().setOnStateChangedListener(listener);
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        getCorePlayer().setOnLoadingStatusListener(listener);
    }
}
