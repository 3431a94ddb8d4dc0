package app.activity;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.h_2;

import com.bumptech.glide.p_2;
import com.galtavik.happy.MiApp;

import n2.o_2;

import profile.ProfileSettings;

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

    public abstract void attach(ViewGroup menuContainer, ConstraintLayout container, NoCoinsBuyClickListener listener);

    public abstract void show3();

    public boolean isDismissible() {
        return false;
    }

    // 预加载图片
    public static void loadImage(String url) {
        p_2 request = com.bumptech.glide.c_2.g(MiApp.context).m(url).D_2(h_2.C(o_2.a));
        request.H(new d3.h_2(request.y), null, request, g3.f_2.a);
    }
}
