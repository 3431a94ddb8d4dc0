/*
 * Wraps one ExoPlayer instance bound to an ExoVideoView. The player is created paused and has
 * three listeners attached that report events back through this object's public fields. The class
 * also builds one shared data source factory, whose user agent is made from the app name, app
 * version and Android release. The listeners read videoUrl, preparing, readyCallback and
 * reportCount from here, so callers must set those fields for events to carry the right values.
 */
package app.video.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;


import java.util.concurrent.atomic.AtomicInteger;

public final class VideoPlayer {
    /**
     * Shared by all instances and built in the static block when the class loads, so
     * MiApp.instance must already be set by then.
     */
    public static final DefaultDataSourceFactory dataSourceFactory;
    public PlayerReadyCallback readyCallback;
    public boolean preparing;
    public Object stats;
    public float volume;
    public String videoUrl;
    public SimpleExoPlayer player;

    /**
     * Counts ended states reported while preparing. PlayerEventListener stops sending state events
     * once this count passes 2.
     */
    public final AtomicInteger reportCount = new AtomicInteger(0);
    public final PlayerEventListener eventListener = new PlayerEventListener(this);
    public final NoOpVideoListener analyticsListener = new NoOpVideoListener();
    public final PlayerAnalyticsListener videoListener = new PlayerAnalyticsListener(this);

    static {
        Context context = MiApp.instance;
        String appName = context.getString(R.string.app_name);
        int sdkInt = Util.SDK_INT;
        String appVersion = "?";
        try {
            String packageName = context.getPackageName();
            appVersion =
                    context
                            .getPackageManager()
                            .getPackageInfo(packageName, 0)
                            .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }
        String rel = Build.VERSION.RELEASE;
        // The initial capacity only sizes the buffer; StringBuilder grows if the text turns out
        // longer.
        StringBuilder buf = new StringBuilder(
                38 + appName.length() + appVersion.length() + rel.length());
        buf.append(appName);
        buf.append("/");
        buf.append(appVersion);
        buf.append(" (Linux;Android ");
        String userAgent = com.google.protobuf.a_2.k(buf, rel, ") ExoPlayerLib/2.15.0");
        dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
    }


    public VideoPlayer(Context context, ExoVideoView videoView) {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        this.player = builder.build();
        // Playback stays paused after prepare until play-when-ready is turned on by a caller.
        this.player.setPlayWhenReady(false);
        this.player.addListener(this.eventListener);
        this.player.addVideoListener(this.analyticsListener);
        this.player.addAnalyticsListener(this.videoListener);
        videoView.setPlayer(this.player);

    }



    public static void logPlaybackError(VideoPlayer player, LoadEventInfo error) {
        // A null load event is ignored.
        if (error != null) {
            error.dataSpec.toString();
        }
    }

    public static void logVideoFormat(VideoPlayer player, MediaLoadData videoInfo) {
        // Null load data or a null track format is ignored.
        if (videoInfo != null) {
            Format format = videoInfo.trackFormat;
            if (format != null) {
                format.toString();
            }
        }
    }

}
