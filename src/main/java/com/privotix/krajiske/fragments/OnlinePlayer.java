/*
 * Wraps one shared MediaPlayer that streams a station's URL and reports progress to a single
 * weakly held listener. getRadioPlayer lazily creates the one instance, which starts on the first
 * station from DataHelper. setData picks a station, play rebuilds the player and prepares it
 * asynchronously, and onPrepared starts playback. Stop, errors and playback report onStop,
 * onPlayError and onPlaying. setListener must be called before play, stop or any player callback,
 * since each of these reads mListener.
 */
package com.privotix.krajiske.fragments;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.privotix.krajiske.data.DataHelper;
import com.privotix.krajiske.data.RadioData;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class OnlinePlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private static OnlinePlayer radioPlayer;
    private WeakReference<OnRadioListener> mListener;
    private MediaPlayer mMediaPlayer;
    private WeakReference<Context> mContext;
    private RadioData radioData;

    public interface OnRadioListener {
        void onInitialData(RadioData radioData);

        void onPlayError(RadioData radioData);

        void onPlaying(RadioData radioData);

        void onStop(RadioData radioData);
    }

    /**
     * There is no synchronization. The context from the first call is kept, and contexts passed on
     * later calls are ignored.
     */
    public static OnlinePlayer getRadioPlayer(Context context) {
        if (radioPlayer == null) {
            radioPlayer = new OnlinePlayer(context);
        }
        return radioPlayer;
    }

    /**
     * The first station returned by DataHelper becomes the default, so that list must hold at
     * least one entry.
     */
    private OnlinePlayer(Context context) {
        this.mContext = new WeakReference<>(context);
        init();
        DataHelper helper = DataHelper.getDataHelper(this.mContext.get());
        this.radioData = helper.getRadioDatas().get(0);
    }

    /**
     * Releases any previous player before creating a new one, so each play starts on an idle
     * MediaPlayer that has this object as its prepared and error listener.
     */
    private void init() {
        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                stop();
            }
            this.mMediaPlayer.reset();
            this.mMediaPlayer.release();
        }
        this.mMediaPlayer = new MediaPlayer();
        this.mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mMediaPlayer.setOnPreparedListener(this);
        this.mMediaPlayer.setOnErrorListener(this);
    }

    private void setError() {
        if (this.mListener.get() != null) {
            this.mListener.get().onPlayError(this.radioData);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setError();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener; none is set here.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (this.mListener.get() != null) {
            this.mListener.get().onPlaying(this.radioData);
        }
    }

    public void setListener(OnRadioListener listener) {
        this.mListener = new WeakReference<>(listener);
    }

    /**
     * Volume is all or nothing: 0 when muted, 1 otherwise, on both channels.
     */
    public void setMute(boolean isMute) {
        float volume = 0.0f;
        if (!isMute) {
            volume = 1.0f;
        }
        this.mMediaPlayer.setVolume(volume, volume);
    }

    public void setData(RadioData data) {
        this.radioData = data;
    }

    public void stop() {
        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
            }
            this.mMediaPlayer.reset();
            if (this.mListener.get() != null) {
                this.mListener.get().onStop(this.radioData);
            }
        }
    }

    /**
     * onInitialData fires before the player is rebuilt, so the listener sees the station even when
     * setDataSource then fails and onPlayError follows.
     */
    public void play() {
        if (this.mListener.get() != null) {
            this.mListener.get().onInitialData(this.radioData);
        }
        init();
        try {
            this.mMediaPlayer.setDataSource(this.radioData.getUrl());
            this.mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            setError();
        }
    }

    public RadioData getRadioData() {
        return this.radioData;
    }
}
