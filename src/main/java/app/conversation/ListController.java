/*
 * Contract for a thread list: load it, add a thread, expose its adapter.
 */
package app.conversation;

import app.binder.MultiTypeAdapter;
import app.chat.thread.ThreadItem;

public interface ListController {
  void load();

  void addItem(ThreadItem item);

  MultiTypeAdapter getAdapter();
}
