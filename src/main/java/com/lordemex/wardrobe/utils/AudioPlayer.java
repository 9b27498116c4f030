/*
 * Plays one audio source at a time through a single shared MediaPlayer. play stops and releases
 * any current player, sets the new source, and prepares it asynchronously, starting playback once
 * it is prepared. Completion and errors both release the player and report 1 to the caller's
 * ResultListener. The optional IOnAudioPlayerLisenter hears each start, and each stop of a player
 * that existed.
 */
package com.lordemex.wardrobe.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.lordemex.wardrobe.listener.ResultListener;

import java.io.IOException;

/**
 * A audio player.
 */

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";

    private MediaPlayer mMediaPlayer;

    private AudioManager mAudioManager;

    private static AudioPlayer mInstance;

    private IOnAudioPlayerLisenter mOnAudioPlayerLisenter;

    private String path;

    private AudioPlayer(){
    }

    /**
     * Creates the shared player on the first call and returns the same one afterwards.
     */
    public static AudioPlayer getInstance(){
        if(mInstance == null){
            mInstance = new AudioPlayer();
        }
        return mInstance;
    }

    public void play(String path, final ResultListener listener) {
        // The path is recorded even when empty, so getAudioPath returns the last requested path.
        // An empty path plays nothing and leaves any current playback running.
        this.path = path;
        if(TextUtils.isEmpty(path)){
            return;
        }

        stop();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
        } catch (IOException e) {
            // A source that can't be set releases the new player and returns without calling any
            // listener.
            e.printStackTrace();
            Log.i(TAG, "播放失败.");
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                Log.i(TAG, "开始播放......");
                // Playback begins only here, after the asynchronous prepare finishes.
                player.start();
                if(mOnAudioPlayerLisenter != null){
                    mOnAudioPlayerLisenter.onStart();
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                AudioPlayer.this.stop();
                if(listener != null){
                    listener.onResultLisener(1);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i(TAG, "音频播放发生错误......");
                AudioPlayer.this.stop();
                if(listener != null){
                    listener.onResultLisener(1);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
    }

    /**
     * Stops the player if it is playing, then releases and clears it, and fires onStop only when a
     * player existed. With no player, it only logs.
     */
    public void stop(){
        Log.i(TAG, "停止播放......");
        if(mMediaPlayer != null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            if(mOnAudioPlayerLisenter != null){
                mOnAudioPlayerLisenter.onStop();
            }
        }
    }

    public boolean isPlaying(){
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public String getAudioPath(){
        return path;
    }

    public void setIOnAudioPlayerLisenter(IOnAudioPlayerLisenter onAudioPlayerLisenter){
        mOnAudioPlayerLisenter = onAudioPlayerLisenter;
    }

    public interface IOnAudioPlayerLisenter{
        void onStart();
        void onStop();
    }
}
