/*
 * Handles a click on the support view: it disposes the view's disposable first, logs the click,
 * shows a help notification for the current session jid tagged recharge_support, then hides the
 * screenshot view.
 */
package app.support;

import android.view.View;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.notify.HelpNotifier;

import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.utility.UIHelper;

public final class SupportViewClickListener implements View.OnClickListener {

  public final ShowSupportView view;

  public SupportViewClickListener(final ShowSupportView view) {
    this.view = view;
  }

  @Override
  public void onClick(final View v) {
    UIHelper.dispose(ShowSupportView.getDisposable(this.view));
    EventTracker.trackSimpleEvent("event_screenshot_dialog_support_click");
    HelpNotifier.showHelpNotification(SessionManager.getJid(), "", "recharge_support");
    ShowSupportView.hideScreenShot(this.view);
  }

}
