package app.about;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.setting.about.MiAboutUsActivity;
import com.galtavik.happy.module.setting.contact.MiContactUsActivity;
import com.galtavik.happy.utility.UIHelper;
import com.topu.livechat.R;

/**
 * A row of the about-us screen; a tap opens, by position, the privacy policy, the terms of use or
 * the contact screen.
 */
public final class AboutUsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public MiAboutUsActivity activity;

    public AboutUsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        switch (getAdapterPosition()) {
            case 0:
                UIHelper.openUrl(activity, activity.getString(R.string.policy_url));
                return;
            case 1:
                UIHelper.openUrl(activity, activity.getString(R.string.service_url));
                return;
            case 2:
                activity.startActivity(new Intent(activity, MiContactUsActivity.class));
                return;
            default:
        }
    }
}
