package app.databinding;

import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

/** The Mine page's avatar click (layout_user): opens the profile editor. */
public final class AvatarClickListener implements View.OnClickListener {
    public BillingEntryHolder value;

    @Override
    public void onClick(View view) {
        MiUserEditActivity.launch(((MineFragment) value).getActivity());
    }
}
