/*
 * Binds a received text message row. It shows the message content, or the attachment's result text
 * when the attachment is flagged sensitive. After a successful translation, the first bind of an
 * adapter position starts a subtitle animation and animates the title's size and colour over 300
 * ms; later binds of that position set the end values directly. Positions that have already
 * animated are kept in a list, so a recycled view does not replay the animation. Untranslated
 * messages get 16sp text in the received colour.
 */
package com.galtavik.happy.module.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.TextAnimatorUpdater;
import com.galtavik.happy.utility.ViewAnimations;

import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

import app.databinding.DownloadItemBinding;
import app.gift.BaseMessage;
import app.gift.TranslateState;
import sensitive.SensitiveInfo;

import java.util.ArrayList;

public final class ReceivedTextItem extends BaseItemDelegate {
    /**
     * Holds the adapter positions whose translation animation has already run. The contains check
     * before each add keeps every position in the list only once.
     */
    public ArrayList animatedPositions;

    @Override
    public final int getLayoutId() {
        return R.layout.video_received_text_item_view;
    }

    @Override
    public final int getVariableId() {
        return 68;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        bindTextItem((BindingViewHolder) holder, (BaseMessage) obj);
    }

    @Override
    public final void onBind(BindingViewHolder bindingViewHolder, Object obj) {
        bindTextItem(bindingViewHolder, (BaseMessage) obj);
    }

    public final void bindTextItem(BindingViewHolder bindingViewHolder, BaseMessage baseMessage) {
        DownloadItemBinding downloadItemBinding = (DownloadItemBinding) bindingViewHolder.binding;
        SensitiveInfo sensitiveInfo = baseMessage.attachment;
        // A null attachment, or one that is not flagged sensitive, shows the raw content; only
        // sensitive content is replaced by the attachment's result.
        if (sensitiveInfo == null || !sensitiveInfo.isSensitive()) {
            downloadItemBinding.titleView.setText(baseMessage.content);
        } else {
            downloadItemBinding.titleView.setText(baseMessage.attachment.result);
        }
        if (baseMessage.translateState == TranslateState.TranslateSuccess) {
            // The 2 dp top padding is converted to pixels with the application context's density
            // and is applied only in the translated state.
            downloadItemBinding.titleView.setPadding(0, AppUtils.dpToPx(MiApp.instance, 2), 0, 0);
            // Animate only the first time a position is bound.
            if (this.animatedPositions.contains(Integer.valueOf(bindingViewHolder.getAdapterPosition()))) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this sets 14sp, the same end size the
                // animator below reaches.
                downloadItemBinding.titleView.setTextSize(2, 14.0f);
                downloadItemBinding.titleView.setTextColor(MiApp.instance.getResources().getColor(17170443));
            } else {
                this.animatedPositions.add(Integer.valueOf(bindingViewHolder.getAdapterPosition()));
                Animation loadAnimation = AnimationUtils.loadAnimation(MiApp.instance, 17432576);
                downloadItemBinding.subtitleView.startAnimation(loadAnimation);
                TextView textView = downloadItemBinding.titleView;
                Context context = MiApp.instance;
                // The start size converts the current pixel size back to sp by dividing by
                // scaledDensity and adding 0.5. For example, 48 px at scaledDensity 3.0 gives
                // 16.5, so the title shrinks from 16.5 to 14.
                float[] sizes = {textView.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity + 0.5f, 14.0f};
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(sizes);
                sizeAnimator.setInterpolator(new LinearInterpolator());
                sizeAnimator.setDuration(300L);
                // The updater's second argument selects what it drives: 1 is passed for this size
                // animator and 2 for the colour animator below.
                sizeAnimator.addUpdateListener(new TextAnimatorUpdater(textView, 1));
                sizeAnimator.start();
                // The colour runs from the received-message colour to the same end colour that the
                // already-animated branch sets directly.
                int[] colorIds = {R.color.video_msg_received_color, 17170443};
                Integer[] colors = new Integer[2];
                for (int i = 0; i < 2; i++) {
                    // Resource ids are resolved to ARGB ints, so the shared argb evaluator can
                    // interpolate between the two colours.
                    colors[i] = MiApp.instance.getResources().getColor(colorIds[i]);
                }
                LinearInterpolator interpolator = new LinearInterpolator();
                TextAnimatorUpdater colorUpdater = new TextAnimatorUpdater(textView, 2);
                ValueAnimator colorAnimator = ValueAnimator.ofObject(ViewAnimations.argbEvaluator, colors);
                colorAnimator.addUpdateListener(colorUpdater);
                colorAnimator.setDuration(300);
                colorAnimator.setInterpolator(interpolator);
                colorAnimator.start();
            }
        } else {
            // Resets size and colour for untranslated messages, which also restores a recycled
            // view that last showed a translated one.
            downloadItemBinding.titleView.setTextSize(2, 16.0f);
            downloadItemBinding.titleView.setTextColor(MiApp.instance.getResources().getColor(R.color.video_msg_received_color));
        }
        super.onBind(bindingViewHolder, baseMessage);
    }
}
