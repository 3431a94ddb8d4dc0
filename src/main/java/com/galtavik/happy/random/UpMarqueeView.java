/*
 * ViewFlipper that cycles centred lines of text, one TextView per string. Construction loads the
 * in and out animations, then fills the flipper at once from a string-array resource at text size
 * 14 in white and starts flipping. setTextViewData turns any list of strings into TextViews.
 * setViews replaces the current children, gives each a MarqueeClickListener with its index and the
 * whole list, and restarts flipping at the current interval.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Auto rolling rotating text
 */
public class UpMarqueeView extends ViewFlipper {

    public final static int DEFAULT_POSITION = 0;//start index

    private boolean isSetAnimDuration = false;
    /**
     * Milliseconds between flips, applied only when setViews runs, so calling setInterval alone
     * does not change a flipper that is already running.
     */
    private int interval = 5000;                                   //scroll interval time
    private int animDuration = 500;                                //scroll animation duration
    private Context mContext;

    private LoadingCallback onItemClickListener;

    public void setOnItemClickListener(final LoadingCallback onItemClickListener) {
    }

    /**
     * This is the only constructor, so the view can only be built with attributes, as happens
     * during layout inflation.
     */
    public UpMarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int default_) {
        mContext = context;
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
        getTipsRes();
    }

    private void getTipsRes() {
        Resources res = mContext.getResources();
        setTextViewData(
                Arrays.asList(res.getStringArray(R.array.qm_match_loading_tips)),
                14, res.getColor(R.color.white));
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int i) {
        interval = i;
    }

    /**
     * @param data      data
     * @param textSize  text size
     * @param textColor text color
     */
    public void setTextViewData(List<String> data, float textSize, int textColor) {
        // A null list returns without touching the current views. If every entry is empty, no
        // views are built and setViews keeps the old ones.
        if (data == null) return;

        List<View> views = new ArrayList<>();

        // Empty strings are skipped, so a TextView's index can differ from its string's position
        // in data.
        for (String l : data) {
            if (TextUtils.isEmpty(l)) continue;

            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(textSize);
            textView.setTextColor(textColor);
            // 5 dp of padding above and below each line.
            textView.setPadding(0, AppUtils.dpToPx(getContext(), 5), 0, AppUtils.dpToPx(getContext(), 5));
            textView.setText(l);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            views.add(textView);
        }

        setViews(views);
    }

    public void setViews(final List<View> views) {
        if (views == null || views.size() == 0)
            return;

        //clear current views
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            // A fresh copy on each pass gives every listener its own index.
            final int finalI = i;
            views.get(i).setOnClickListener(new MarqueeClickListener(this, finalI, views));

            ViewGroup parent = (ViewGroup) views.get(i).getParent();//clear layout
            // Clearing an existing parent frees the view to be added here, but it also detaches
            // that parent's other children.
            if (parent != null)
                parent.removeAllViews();

            //add view
            addView(views.get(i));
        }
        setFlipInterval(interval);

        // Stopping before starting resets the flip cycle, so it runs with the new children and
        // interval.
        if (isFlipping()) stopFlipping();
        startFlipping();
    }
}
