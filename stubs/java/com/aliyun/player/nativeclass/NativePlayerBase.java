// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.nativeclass.NativePlayerBase): the
// core player behind an AliPlayer. Here it hands playback on to android.media.MediaPlayer: prepare
// (async), start, pause, stop, seek, loop, volume/mute and the surface go to it, and its prepared,
// completion, error, info and buffering events come back as the Aliyun callbacks (state changes,
// loading begin/end, CurrentPosition info every 500 ms while playing, BufferedPosition info).
// Scale mode is kept but not applied (the app sizes its views itself).
package com.aliyun.player.nativeclass;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class NativePlayerBase {
    /** ErrorInfo code: the data source could not be opened. */
    public static final int ERROR_SOURCE = 1;
    /** ErrorInfo code: android.media.MediaPlayer reported an error. */
    public static final int ERROR_PLAYBACK = 2;

    private static final long POSITION_INTERVAL_MS = 500;

    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaPlayer mediaPlayer;
    private String uri;
    /** Set instead of uri for a source this player cannot open; prepare then reports an error. */
    private String unsupportedSource;
    private Surface surface;
    private boolean loop;
    private boolean mute;
    private boolean autoPlay;
    private float volume = 1f;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private int state = IPlayer.idle;
    private boolean released;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (state != IPlayer.started || mediaPlayer == null) {
                return;
            }
            sendInfo(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    public NativePlayerBase(Context context) {
        this.context = context;
    }

    public void setDataSource(UrlSource source) {
        uri = source == null ? null : source.getUri();
        unsupportedSource = null;
        setState(IPlayer.initalized);
    }

    /** For sources of services this build lacks (VOD vid/auth/STS): prepare will report an error. */
    protected void setUnsupportedSource(String what) {
        uri = null;
        unsupportedSource = what;
        setState(IPlayer.initalized);
    }

    public void prepare() {
        if (released) {
            return;
        }
        releaseMediaPlayer();
        if (uri == null || uri.isEmpty()) {
            postError(ERROR_SOURCE, unsupportedSource != null
                    ? "unsupported source: " + unsupportedSource : "no data source");
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                applyVolume();
                mp.setLooping(loop);
                setState(IPlayer.prepared);
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingEnd();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (!isStreamed(uri)) {
                    // Local media is buffered in full at once; no buffering updates follow.
                    sendInfo(InfoCode.BufferedPosition, getDuration());
                }
                if (autoPlay && state == IPlayer.prepared) {
                    start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer || state == IPlayer.error) {
                    return;
                }
                handler.removeCallbacks(positionTicker);
                setState(IPlayer.completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    reportError(ERROR_PLAYBACK, "playback error " + what + "/" + extra);
                }
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer || onLoadingStatusListener == null) {
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    onLoadingStatusListener.onLoadingBegin();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    onLoadingStatusListener.onLoadingEnd();
                }
                return false;
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mp == mediaPlayer && isPrepared()) {
                    // android.media.MediaPlayer reports buffering only as a whole percent of the
                    // media, so this stub estimates the buffered position in steps of one percent
                    // of the duration (200000 ms at 37 percent gives 74000 ms), whereas the SDK's
                    // own player reports the buffered position in ms directly.
                    sendInfo(InfoCode.BufferedPosition, getDuration() * percent / 100);
                }
            }
        });
        try {
            Uri parsed = Uri.parse(uri);
            if (parsed.getScheme() == null) {
                player.setDataSource(uri);
            } else {
                player.setDataSource(context, parsed);
            }
            if (surface != null) {
                player.setSurface(surface);
            }
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
            }
            player.prepareAsync();
        } catch (Exception e) {
            releaseMediaPlayer();
            postError(ERROR_SOURCE, "cannot open " + uri + ": " + e.getMessage());
        }
    }

    public void start() {
        if (mediaPlayer == null || !isPrepared()) {
            return;
        }
        mediaPlayer.start();
        setState(IPlayer.started);
        handler.removeCallbacks(positionTicker);
        positionTicker.run();
    }

    public void pause() {
        if (mediaPlayer == null || state != IPlayer.started) {
            return;
        }
        mediaPlayer.pause();
        handler.removeCallbacks(positionTicker);
        setState(IPlayer.paused);
    }

    public void stop() {
        handler.removeCallbacks(positionTicker);
        if (mediaPlayer != null && (isPrepared() || state == IPlayer.initalized)) {
            releaseMediaPlayer();
            setState(IPlayer.stopped);
        }
    }

    public void reset() {
        releaseMediaPlayer();
        uri = null;
        unsupportedSource = null;
        setState(IPlayer.idle);
    }

    public void release() {
        releaseMediaPlayer();
        released = true;
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onStateChangedListener = null;
        onLoadingStatusListener = null;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && isPrepared()) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    public float getVolume() {
        return volume;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null && isPrepared()) {
            mediaPlayer.setLooping(loop);
        }
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    public boolean isMute() {
        return mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
        if (mode != null) {
            this.scaleMode = mode;
        }
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public long getDuration() {
        if (mediaPlayer == null || !isPrepared()) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getDuration());
    }

    public MediaInfo getMediaInfo() {
        if (mediaPlayer == null || !isPrepared()) {
            return null;
        }
        return new MediaInfo((int) getDuration());
    }

    public int getPlayerState() {
        return state;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    private boolean isPrepared() {
        return state == IPlayer.prepared || state == IPlayer.started || state == IPlayer.paused
                || state == IPlayer.completion;
    }

    private static boolean isStreamed(String uri) {
        return uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float v = mute ? 0f : volume;
            mediaPlayer.setVolume(v, v);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void sendInfo(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void postError(final int code, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    reportError(code, msg);
                }
            }
        });
    }

    private void reportError(int code, String msg) {
        handler.removeCallbacks(positionTicker);
        setState(IPlayer.error);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(positionTicker);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // already released by the system
            }
        }
    }
}
