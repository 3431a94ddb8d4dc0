package androidx.fragment.app;

import android.view.View;

import com.galtavik.happy.module.billing.ui.support.ShowSupportView;

import app.marquee.AnimationDispatchListener;

/**
 * The app's (not AndroidX's; moved here by the shrinker) slide of the support button's screenshot
 * hint: c is the hint, d the ShowSupportView whose start x it returns to, and b tells that this
 * run shows the hint, so its end (AnimationDispatchListener kind 14) leaves it in place; a hide
 * ends with the hint back at the start x and GONE.
 */
public final class h_2 implements Runnable {
    public boolean b;
    public Object c;
    public Object d;

    public h_2(ShowSupportView owner, View view, boolean show) {
        this.d = owner;
        this.c = view;
        this.b = show;
    }

    @Override
    public void run() {
        View view = (View) c;
        int startX = ShowSupportView.getInitXPoint((ShowSupportView) d);
        if (b) {
            view.setVisibility(View.VISIBLE);
            view.setX(startX + view.getWidth());
        }
        view.animate().x(b ? startX : startX + view.getWidth()).setDuration(300)
                .setListener(new AnimationDispatchListener(this, 14)).start();
    }
}
