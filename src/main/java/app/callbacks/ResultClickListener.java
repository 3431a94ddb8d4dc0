/*
 * Handles clicks inside a button overlay. A click on the close control or on the main entry
 * control removes the overlay's root view from the container and asks the controller reached
 * through holder.owner to open the result page. The main entry click also logs an analytics event
 * first, and afterwards shows the controller's loader with the profile's avatar and region. Clicks
 * on any other view id do nothing.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

import app.databinding.ButtonImageBinding;
import profile.ProfileDetails;

public final class ResultClickListener implements View.OnClickListener {
    public final MainEntryCallback holder;
    public final ConstraintLayout container;
    public final ButtonImageBinding binding;
    public final ViewGroup parent;

    public ResultClickListener(MainEntryCallback holder, ConstraintLayout container, ButtonImageBinding binding, ViewGroup parent) {
        this.holder = holder;
        this.container = container;
        this.binding = binding;
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        View root = binding.getRoot();
        ResultPageController controller = holder.owner;
        if (id != R.id.close) {
            if (id == R.id.main_entry) {
                com.google.protobuf.a_2.s("source", "ingress", "event_activity_entrance_click");
                try {
                    // A failed removal is ignored, so the result page still opens.
                    container.removeView(root);
                } catch (Exception e) {}
                controller.openResultPage(parent, container);
                ProfileDetails details = controller.source.details;
                String avatar = details.avatar;
                String region = details.region;
                controller.loader.show(parent, avatar, region);
            }
        } else {
            try {
                container.removeView(root);
            } catch (Exception e) {}
            controller.openResultPage(parent, container);
        }
    }
}
