/*
 * Countdown callback bound to one anchor chat footer, whose reference is fixed at construction and
 * publicly readable.
 */
package app.chat.footer;

import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.ui.widgets.CountDownCallback;

public final class AnchorFooterCallback implements CountDownCallback {

  public final MessageChatAnchorFooter footer;

  public AnchorFooterCallback(final MessageChatAnchorFooter footer) {
    this.footer = footer;
  }
}
