/*
 * Feeds the auto-greet outcome into the greet activity. A response replaces the adapter's items
 * only when it is non-null, has status 1 and a non-empty msgToAnchor, and the adapter exists; all
 * three paths, including failure and skip, dismiss the loading indicator.
 */
package app.greet;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.greet.MiGreetActivity;

public final class GreetCallbackImpl implements GreetCallback {
  public final MiGreetActivity activity;

  public GreetCallbackImpl(final MiGreetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGreetReceived(VCProto.UserAutoGreetResponse autoGreetResponse) {
    if (autoGreetResponse != null
            && autoGreetResponse.status == 1
            && autoGreetResponse.msgToAnchor.length > 0
            && activity.greetAdapter != null) {
      activity.greetAdapter.setItems(MiGreetActivity.buildGreetList(autoGreetResponse));
    }
    activity.dismissLoading();
  }

  @Override
  public void onGreetFailed() {
    activity.dismissLoading();
  }

  @Override
  public void onGreetSkipped() {
    activity.dismissLoading();
  }
}
