/*
 * Keeps the tip badge of a chat entry beside the entry icon in left-to-right layouts, where
 * showEntry installs it. Each position change first hides the tip for non-anchor users while it is
 * still showing, then moves the badge container to the icon's right edge, 20 dp below the icon's
 * top.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.account2.SessionManager;
import props.PropSelectListener;

import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.module.activities.view.PositionListener;
import com.galtavik.happy.utility.AppUtils;

public final class TranslationListener implements PositionListener {

    public final ChatEntryPresenter presenter;
    public final PropSelectListener entryData;
    public final ViewDataBinding binding;
    public final FrameLayout container;
    public final ChatEntryView chatEntryView;
    public final Activity activity;

    public TranslationListener
            (ChatEntryPresenter presenter, PropSelectListener entryData, ViewDataBinding binding, FrameLayout container, ChatEntryView chatEntryView, Activity activity) {

        this.presenter = presenter;

        this.entryData = entryData;
        this.binding = binding;
        this.container = container;
        this.chatEntryView = chatEntryView;
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(float x, float y) {

        presenter.getClass();

        if (!SessionManager.isAnchor()) {

            if (entryData instanceof PropSelectListener) {

                // hideEntry clears animating, so only the first move after the tip appears starts
                // a fade-out.
                if (presenter.animating) {

                    PropSelectListener item = (PropSelectListener) entryData;
                    presenter.hideEntry(item, binding);
                }

            }

        }

        // The tip container follows the entry icon on its right side.
        container.setX(x + (float) chatEntryView.getWidth());
        // With the icon at x 100 px, 60 px wide and at y 200 px, and 20 dp being 60 px at a
        // density of 3, the badge goes to x 160, y 260.
        container.setY(AppUtils.dpToPxFloat(activity, 20.0F) + y);

    }
}
