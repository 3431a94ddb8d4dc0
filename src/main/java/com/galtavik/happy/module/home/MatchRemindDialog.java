/*
 * Terms reminder dialog over a transparent frame: two labels act as agree and refuse buttons
 * through TermsClickListener. A third label shows the reminder text with spans on the terms of use
 * and child safety policy titles. The cover view's click listener is removed, and a show event is
 * tracked each time the content view is built.
 */
package com.galtavik.happy.module.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.FrameViewBinding;
import app.databinding.ThreeTextBinding4;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BaseDialog;

public final class MatchRemindDialog extends BaseDialog {
    /**
     * Binding of the dialog's own layout; it is set in createContentView and null before that
     * runs.
     */
    public ThreeTextBinding4 binding5;

    public MatchRemindDialog(Context context) {
        super(context);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        // attachToRoot is false, so the view is only returned here and not added to frameLayout.
        this.binding5 = (ThreeTextBinding4) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.match_remind_dialog, frameLayout, false);
        FrameViewBinding baseBinding = this.binding;
        // baseBinding is the BaseDialog frame binding, not binding5.
        baseBinding.frameLayout.setBackgroundResource(R.color.transparent);
        View coverView = baseBinding.coverView;
        if (coverView != null) {
            coverView.setOnClickListener(null);
        }
        // Action 0 on the first label agrees; action 1 on the second label refuses.
        this.binding5.firstLabel.setOnClickListener(new TermsClickListener(this, 0));
        this.binding5.secondLabel.setOnClickListener(new TermsClickListener(this, 1));
        Resources resources = this.binding5.getRoot().getResources();
        // Titles and URLs come from resources, so each translation's titles must appear verbatim
        // in its reminder_content_new.
        String serviceUrlPath = resources.getString(R.string.service_url);
        String childSafetyUrlPath = resources.getString(R.string.child_safety_policy_url);
        String reminderContentString = resources.getString(R.string.reminder_content_new);
        String termsOfUse = resources.getString(R.string.terms_of_use);
        String childSafetyPolicyStr = resources.getString(R.string.child_safety_policy);
        // Link and highlight the last occurrence of each policy title in the reminder text
        int indexOfTermsOfUse = reminderContentString.lastIndexOf(termsOfUse);
        // Each title must occur in the text, or the start is -1 and setSpan rejects it. The end may
        // equal the length: a title of 5 chars at 45 in a 50-char text gives end 50, so the span
        // covers the last char.
        int serviceUrlEndIndex = indexOfTermsOfUse + termsOfUse.length();
        if (serviceUrlEndIndex > reminderContentString.length()) {
            serviceUrlEndIndex = reminderContentString.length() - 1;
        }
        // If a title appears twice, say at 5 and 40, lastIndexOf picks 40 and only that one is
        // linked.
        int indexOfChildSafety = reminderContentString.lastIndexOf(childSafetyPolicyStr);
        int childSafetyEndIndex = indexOfChildSafety + childSafetyPolicyStr.length();
        if (childSafetyEndIndex > reminderContentString.length()) {
            childSafetyEndIndex = reminderContentString.length() - 1;
        }
        // Each title gets two spans over the same range: one built with its URL, and one color
        // span.
        SpannableString spannableStringBuilder = new SpannableString(reminderContentString);
        spannableStringBuilder.setSpan(new TermOfServiceSpan(serviceUrlPath), indexOfTermsOfUse, serviceUrlEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ChildSafetySpan(childSafetyUrlPath), indexOfChildSafety, childSafetyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE2149E")), indexOfTermsOfUse, serviceUrlEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE2149E")), indexOfChildSafety, childSafetyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding5.thirdLabel.setText(spannableStringBuilder);
        // LinkMovementMethod lets the text view route taps to clickable spans in its text.
        this.binding5.thirdLabel.setMovementMethod(LinkMovementMethod.getInstance());
        EventTracker.trackSimpleEvent("event_terms_dialog_show");
        return this.binding5.getRoot();
    }
}
