/*
 * Plays a video file on a TextureView through a MediaPlayer that is created only when the surface
 * texture becomes available. A path given before that is stored and used when the player is built;
 * a path given after it resets and re-prepares the existing player. Preparing does not start
 * playback, so start must be called afterwards. Looping is set on the player and also checked on
 * completion. stop and detaching from the window free the player and the surface.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ChatVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private String sourcePath;

    private Surface surface;

    private MediaPlayer player;

    private EmptyListener playListener;

    /**
     * Looping is on unless setLooping(false) is called.
     */
    private boolean mLooping = true;

    public ChatVideoView(Context context) {
        this(context, null, 0);
    }

    public ChatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);

    }

    /**
     * This frees the player and the Surface and removes the texture listener, so a later surface
     * callback will not build a new player.
     */
    private void release() {
        try {
            player.release();

            if (surface != null) {
                surface.release();
            }

            setSurfaceTextureListener(null);
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Surface 对应 播放结束
     */

    @Override
    public void onCompletion(MediaPlayer mp) {

        // mLooping is read again at completion time.
        if (mLooping) {
            start();
        } else {
            // 视频播放结束
            if (mp != null) {
                // With looping off, the finished player is reset and released, and the instance
                // cannot be used again.
                try {
                    mp.reset();
                    mp.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // A player is only present if the surface texture became available while the view
            // existed.
            if (player != null) {
                player.reset();
                player.stop();
                release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != null) {
            try {
                mp.reset();
                mp.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the error unhandled by this listener.
        return false;
    }

    /**
     * surface 对应  准备成功
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    @Override
    public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture surface, int width, int height) {
        // The Surface wraps the new texture and is kept so setSource can re-bind the player to it.
        this.surface = new Surface(surface);
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
            player.setSurface(this.surface);
            // With no path yet, the player waits with only its surface set, until setSource
            // provides one.
            if (sourcePath != null) {
                player.setDataSource(sourcePath);
                player.setLooping(mLooping);
                player.prepareAsync();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // The reset returns the player to its idle state so that setSource can configure it
            // again.
            player.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture surface) {
        // The texture is released here, and returning true tells TextureView not to render into it
        // any more.
        surface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture surface) {
    }

    public void pause() {
        try {
            if (player != null) {
                // pause only acts on a playing player, so calling it when idle or paused has no
                // effect.
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * The player's own looping flag is set in onSurfaceTextureAvailable and updated here once the
     * player exists.
     */
    public void setLooping(boolean value) {
        mLooping = value;
        if (player != null) {
            try {
                player.setLooping(value);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    public void setPlayListener(EmptyListener playListener) {
    }

    /**
     * 设置地址并准备播放
     */
    public void setSource(String sourcePath) {
        this.sourcePath = sourcePath;
        // Before the surface exists, the path is only stored and is picked up in
        // onSurfaceTextureAvailable.
        if (player == null) {
            return;
        }
        if (sourcePath != null) {
            try {
                // reset is needed before setDataSource, because a player that already has a source
                // cannot take another.
                player.reset();
                player.setSurface(surface);
                player.setDataSource(sourcePath);
                player.setLooping(mLooping);
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        try {
            // If the player is not yet prepared, start throws IllegalStateException, which is
            // caught and logged.
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }


    /**
     * 结束播放
     */
    public void stop() {
        try {
            if (player != null) {
                // The listeners are cleared first so the reset and release cannot trigger
                // onCompletion or onError on this view.
                player.setOnCompletionListener(null);
                player.setOnPreparedListener(null);
                player.setOnErrorListener(null);
                player.reset();
                player.stop();
                release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
