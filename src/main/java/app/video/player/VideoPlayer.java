package app.video.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.n1_2;
import com.google.android.exoplayer2.util.a0_2;
import com.google.android.exoplayer2.util.j_2;
import com.google.android.exoplayer2.util.k_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;

import app.tasks2.c_2;
import h6.l_2;
import h6.t_2;

import app.media.VideoDataSourceFactory;
import app.util.TextLength;

import java.util.concurrent.atomic.AtomicInteger;

public final class VideoPlayer implements PlayerController {
    public static final VideoDataSourceFactory dataSourceFactory;
    public PlayerReadyCallback readyCallback;
    public boolean preparing;
    public PlayerStats stats;
    public float volume;
    public String videoUrl;
    public n1_2 player;

    /**
     * Shared with PlayerEventListener, which increments it and stops state reporting once it
     * passes 2.
     */
    public final AtomicInteger reportCount = new AtomicInteger(0);
    public final PlayerEventListener eventListener = new PlayerEventListener(this);
    public final NoOpVideoListener analyticsListener = new NoOpVideoListener();
    public final PlayerAnalyticsListener videoListener = new PlayerAnalyticsListener(this);

    static {
        Context context = MiApp.instance;
        String appName = context.getString(R.string.app_name);
        int sdkInt = a0_2.a;
        // If the package lookup fails, "?" stays as the version.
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
        StringBuilder buf = new StringBuilder(
                TextLength.plus(TextLength.plus(TextLength.plus(38, appName), appVersion), rel));
        buf.append(appName);
        buf.append("/");
        buf.append(appVersion);
        buf.append(" (Linux;Android ");
        String userAgent = com.google.protobuf.a_2.k(buf, rel, ") ExoPlayerLib/2.15.0");
        dataSourceFactory = new VideoDataSourceFactory(context, userAgent);
    }


    public VideoPlayer(Context context, ExoVideoView videoView) {
        k1_2 builder = new k1_2(context);
        com.google.android.exoplayer2.util.a_2.j(!builder.r);
        builder.r = true;
        this.player = new n1_2(builder);
        this.player.r(false);
        k_2 listeners = this.player.d.h;
        // The event listener is added only while listeners.g is false. Otherwise no state or error
        // events are reported.
        if (!listeners.g) {
            j_2 eventHolder = new j_2(this.eventListener);
            listeners.d.add(eventHolder);
        }
        this.player.g.add(this.analyticsListener);
        c_2 collector = this.player.l;
        k_2 listeners2 = collector.e;
        if (!listeners2.g) {
            j_2 analyticsHolder = new j_2(this.videoListener);
            listeners2.d.add(analyticsHolder);
        }
        // The view receives the player only after all listeners are attached.
        videoView.setPlayer(this.player);

    }



    public static void logPlaybackError(VideoPlayer player, l_2 error) {
        if (error != null) {
            error.a.toString();
        }
    }

    public static void logVideoFormat(VideoPlayer player, t_2 videoInfo) {
        if (videoInfo != null) {
            Format format = videoInfo.c;
            if (format != null) {
                format.toString();
            }
        }
    }

}
