/*
 * Screen for rating a finished call by choosing a tag and, for some ratings, typing a comment.
 * initViews reads call details from the extra bundle, formats the call length and picks the mode.
 * Calls under 30 seconds get ratingType 3 with the short-call tags shown at once. Longer calls
 * show satisfied and unsatisfied options that load the good or bad tags. ratingType, the tag
 * arrays and selectedTagView are shared with the click listeners, SubmitClickListener and
 * ComplainApiCallback, which read them when the request is sent and its result logged.
 */
package com.galtavik.happy.module.live.fragment;

import android.os.BaseBundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.ProfileEditBinding3;
import app.analytics.params.EventParams;
import app.profile.ClickActionListener;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.InputWatcher;
import com.galtavik.happy.ui.widgets.BoldTextView;
import com.galtavik.happy.utility.AppUtils;

public class ComplainDialog extends MiVideoChatActivity<ProfileEditBinding3> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Tag lists for long calls. They stay null until initViews reaches the long-call branch.
     */
    public VCProto.ComplainTag[] goodTags;
    public VCProto.ComplainTag[] badTags;

    // 1: satisfied, 2: unsatisfied, 3: feedback on a call shorter than 30 seconds
    public int ratingType;
    /**
     * Empty until initViews reads target_jid; it is sent as the target of the complaint request.
     */
    public String targetJid = "";
    /**
     * The chosen tag view, cleared whenever the option or tag list changes. Submit and logging
     * read its tag as the label id and its text as the label.
     */
    public TextView selectedTagView;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_complain;
    }

    @Override
    public final void initViews() {
        addBackPressCallback(new androidx.mediarouter.media.p0_2(this, 24));

        // Input and submit start disabled, and stay so when the bundle is missing.
        setInputsEnabled(false);
        BaseBundle bundle = getIntent().getBundleExtra("extra");

        if (bundle == null) {
            return;
        }

        AppUtils.loadImageSafely(binding.avatarView, bundle.getString("url"));
        binding.weightView.setText(bundle.getString("name"));
        long duration = bundle.getLong("duration");
        // Whole seconds are split into parts. For example, 3725000 ms gives sec 5, min 2 and hour
        // 1. Hours do not wrap at 24.
        long sec = duration / 1000 % 60;
        long min = duration / 1000 / 60 % 60;
        long hour = duration / 1000 / 60 / 60;
        // A part under 10 is passed to the helper with "0", any other with an empty string, and
        // the three results are joined with colons.
        binding.heightView.setText(new StringBuilder()
            .append(hour < 10 ? com.google.protobuf.a_2.g((int) hour, "0") : com.google.protobuf.a_2.g((int) hour, ""))
            .append(":").append(min < 10 ? com.google.protobuf.a_2.g((int) min, "0") : com.google.protobuf.a_2.g((int) min, ""))
            .append(":").append(sec < 10 ? com.google.protobuf.a_2.g((int) sec, "0") : com.google.protobuf.a_2.g((int) sec, "")).toString());
        String callSid = bundle.getString("call_sid");
        targetJid = bundle.getString("target_jid");

        // The overlay uses mode 0, which logs a close and finishes.
        binding.overlayFrame.setOnClickListener(new ComplainOptionClickListener(this, 0));

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // Without main info or complain info, the tags, input filter, submit listener and show
        // event are all skipped.
        if (mainInfo != null) {
            VCProto.ComplainInfo complainInfo = mainInfo.complainInfo;
            if (complainInfo != null) {

                // Under 30000 ms counts as a short call: 29999 ms gives type 3. At 30000 ms the
                // long branch runs, and ratingType keeps its default 0 until an option is clicked.
                if (duration < 30 * 1000) {
                    ratingType = 3;
                    if (complainInfo.shortTimeTags != null && complainInfo.shortTimeTags.length > 0) {
                        addTagViews(complainInfo.shortTimeTags);
                    }
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    binding.statusView.setVisibility(View.VISIBLE);
                } else {
                    goodTags = complainInfo.longTimeGoodTags;
                    badTags = complainInfo.longTimeBadTags;
                    int longTimeReward = complainInfo.longTimeReward;
                    // The reward text appears only for a positive reward. It is set on genderView
                    // and on ageView, which the success callback shows later.
                    if (longTimeReward > 0) {
                        binding.genderView.setVisibility(View.VISIBLE);
                        binding.genderView.setText(getString(R.string.give_coins, String.valueOf(longTimeReward)));
                        binding.ageView.setText(getString(R.string.give_coins, String.valueOf(longTimeReward)));
                    }

                    binding.actionsLayout.setVisibility(View.VISIBLE);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    // The two options get click listeners only when both tag arrays are non-empty.
                    if (goodTags != null && goodTags.length > 0) {
                        if (badTags != null && badTags.length > 0) {
                            binding.nameView.setOnClickListener(new ComplainOptionClickListener(this, 1));
                            binding.usernameView.setOnClickListener(new ComplainOptionClickListener(this, 2));
                        }
                    }
                }

                // The comment is limited to 200 characters.
                binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                binding.input.addTextChangedListener(new InputWatcher(this, 2));

                // Submit carries the call sid and duration taken from the bundle.
                binding.footerLayout.setOnClickListener(new SubmitClickListener(this, callSid, duration));

                // ratingType is 3 or still 0 here, so a long call always logs the satisfied show
                // event.
                if (ratingType == 3) {
                    EventTracker.trackSimpleEvent("event_feedback_show");
                } else {
                    EventTracker.trackSimpleEvent("event_satisfied_show");
                }
            }
        }
    }

    /**
     * Toggles between the two options. Clicking the selected one deselects it and hides the tags
     * and input frame. Clicking the other one selects it, deselects its sibling and rebuilds the
     * tags for the current ratingType, which callers set first. Either way the chosen tag is
     * cleared and inputs are disabled.
     */
    public final void onOptionSelected(View selectedOptionView, BoldTextView unSelectedOptionView) {
        selectedTagView = null;
        setInputsEnabled(false);
        if (selectedOptionView.isSelected()) {
            selectedOptionView.setSelected(false);
            binding.tagsLayout.setVisibility(View.GONE);
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            unSelectedOptionView.setSelected(false);
            selectedOptionView.setSelected(true);
            binding.tagsLayout.setVisibility(View.VISIBLE);
            // The input frame is shown only for unsatisfied, which is type 2.
            binding.frameLayout.setVisibility(ratingType == 2 ? View.VISIBLE : View.GONE);
            // Type 1 loads the good tags; any other type loads the bad tags.
            addTagViews(ratingType == 1 ? goodTags : badTags);
        }
    }

    /**
     * Replaces every tag view with one inflated view per tag, storing the tag id as the view's
     * tag. An empty array leaves the layout empty.
     */
    public final void addTagViews(VCProto.ComplainTag[] tags) {
        selectedTagView = null;
        binding.tagsLayout.removeAllViews();
        for (VCProto.ComplainTag tag : tags) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.live_rating_tag, binding.tagsLayout, false);
            textView.setTag(tag.id);
            textView.setText(tag.tag);
            textView.setOnClickListener(new ClickActionListener(this, textView, 8));
            binding.tagsLayout.addView(textView);
        }
    }

    /**
     * Input and submit are enabled together. When the reward text is visible, its color follows
     * submit's state: yellow when enabled, red when disabled.
     */
    public final void setInputsEnabled(boolean enabled) {
        binding.input.setEnabled(enabled);
        binding.footerLayout.setEnabled(enabled);
        if (binding.genderView.getVisibility() == View.VISIBLE) {
            binding.genderView.setTextColor(binding.footerLayout.isEnabled() ? getResources().getColor(R.color.yellow_money) : getResources().getColor(R.color.red));
        }
    }

    /**
     * Type 3 closes are logged as feedback and all others as satisfied, with the action as the
     * type value.
     */
    public final void logClose(String action) {
        if (ratingType == 3) {
            com.google.protobuf.a_2.s("type", action, "event_feedback_close");
        } else {
            com.google.protobuf.a_2.s("type", action, "event_satisfied_close");
        }
    }

    /**
     * Reads the selected tag's label and id. Type 3 logs only the label and result. Other types
     * also log satisfied or unsatisfied and the trimmed description.
     */
    public static void logSubmitResult(ComplainDialog dialog, boolean success) {
        String tagName = dialog.selectedTagView.getText().toString();
        String tagId = (String) dialog.selectedTagView.getTag();
        if (dialog.ratingType == 3) {
            EventParams params = com.google.protobuf.a_2.r(
                "label_id", tagId,
                "label", tagName
            );
            params.put("result", success ? "Success" : "Failure");
            EventTracker.sendEvent("event_feedback_submit_result", params);
        } else {
            // ratingType 1 is logged as satisfied; 2 or any other value is logged as unsatisfied.
            boolean satisfied = dialog.ratingType == 1;
            String desc = dialog.binding.input.getText().toString().trim();
            EventParams params = EventTracker.createBaseParams();
            params.put("type", satisfied ? "satisfied" : "unsatisfied");
            params.put("label_id", tagId);
            params.put("label", tagName);
            params.put("description", desc);
            params.put("result", success ? "Success" : "Failure");
            EventTracker.sendEvent("event_satisfied_submit_result", params);
        }
    }
}
