/*
 * Base for one activity entry point. It pairs the activity's config with the ProfileSettings it
 * came from and leaves readiness, attaching to the menu and layout containers, and show3 to
 * subclasses. It also offers image preloading.
 */
package app.activity;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtavik.happy.MiApp;

import profile.ProfileSettings;
import props.PropSelectListener;

/**
 * 活动信息的入口
 */
public abstract class ActivityEntry {

    public final ActivityConfig config;
    public final ProfileSettings source;
    public boolean dismissed = false;

    public ActivityEntry(ProfileSettings source, ActivityConfig config) {
        this.source = source;
        this.config = config;
    }

    public abstract boolean isReady();

    public abstract void attach(ViewGroup menuContainer, ConstraintLayout container, PropSelectListener listener);

    public abstract void show3();

    public boolean isDismissible() {
        return false;
    }

    // 预加载图片
    public static void loadImage(String url) {
        // The application instance is used instead of an Activity, so the preload does not follow
        // any screen's lifecycle; DiskCacheStrategy.ALL keeps both the source and the transformed
        // images on disk.
        Glide.with(MiApp.instance).load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).preload();
    }
}
