/*
 * Builds the main entry icon for a ResultPageController once its data has loaded. Kind 0 inflates
 * the plain entry icon with a 48 dp bottom margin; any other kind inflates the first-show button
 * and also sends the event_activity_ingress_show analytics event. In both, Glide loads url into
 * the image view with full disk caching and a MainEntryImageListener, the status bar constraint is
 * applied with the main_entry id, a click listener is attached and the root is added to the
 * layout.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.profile.ClickActionListener;
import app.activity.LoadCallback;
import app.analytics.EventTracker;
import app.chat.util.ChatHelper;
import app.databinding.ButtonImageBinding;
import databinding.MainEntryIconBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import result.LoadResult;

import com.topu.livechat.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

public final class MainEntryCallback implements LoadCallback {

    public final ConstraintLayout layout;

    public final RxAppCompatActivity activity;

    public final String url;

    public final ResultPageController owner;

    public final ViewGroup group;

    /**
     * 0 selects the plain icon layout; any other value selects the first-show layout.
     */
    public final int kind;

    public MainEntryCallback(ResultPageController owner, ConstraintLayout layout, RxAppCompatActivity activity, String url, ViewGroup group, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layout = layout;
        this.activity = activity;
        this.url = url;
        this.group = group;
    }

    private final void onLoadError(Throwable error) {
    }

    @Override
    public final void onSuccess(LoadResult result) {
        switch (kind) {
            case 0:
                ConstraintLayout iconParent = layout;
                MainEntryIconBinding binding = (MainEntryIconBinding) DataBindingUtil.inflate(LayoutInflater.from(iconParent.getContext()),
                        R.layout.layout_main_entry_icon, iconParent, false);
                // dpToPx turns 48 dp into pixels for the screen density, for example 144 px at a
                // density of 3.
                binding.entryView.setBottoMovemMargin(AppUtils.dpToPx(MiApp.instance, 48));
                Glide.with(activity).load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new MainEntryImageListener(this, binding, 0)).into(binding.entryView);
                // The two nulls leave out the entry item and view that the chat entry path passes.
                ChatHelper.applyStatusBarConstraint(result, binding.rootLayout, R.id.main_entry, null, null);
                binding.setClickListener(new ClickActionListener(this, group, 12));
                iconParent.addView(binding.getRoot());
                return;
            default:
                ConstraintLayout firstShowParent = layout;
                ButtonImageBinding buttonBinding = (ButtonImageBinding) DataBindingUtil.inflate(LayoutInflater.from(firstShowParent.getContext()), R.layout.layout_main_entry_first_show, firstShowParent, false);
                Glide.with(activity).load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new MainEntryImageListener(this, buttonBinding, 1)).into(buttonBinding.imageView);
                ChatHelper.applyStatusBarConstraint(result, buttonBinding.rootLayout, R.id.main_entry, null, null);
                buttonBinding.setClickListener(new ResultClickListener(this, firstShowParent, buttonBinding, group));
                firstShowParent.addView(buttonBinding.getRoot());
                // Sent as soon as the view is added, before the image has loaded.
                EventTracker.sendEvent("event_activity_ingress_show", EventTracker.createBaseParams());
                break;
        }

    }

    @Override
    public final void onFailure(Throwable error) {

        // Neither kind acts on a failure, so no view is added.
        switch (kind) {

            case 0:
                return;

            default:
                error.toString();

        }

    }


}
