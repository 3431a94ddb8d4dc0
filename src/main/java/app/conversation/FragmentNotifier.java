/*
 * As a Function it passes a result list to ItemLoader.load, bound to the fragment's lifecycle. As
 * a Consumer it redraws the adapter only when true arrives and both binding and adapter exist.
 */
package app.conversation;

import java.util.List;

import loading.ItemLoader;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FragmentNotifier implements Function, Consumer {
  public final ConversationListFragment fragment;

  public FragmentNotifier(ConversationListFragment fragment) {
    this.fragment = fragment;
  }

  public void accept(Object obj) {
    Boolean hasResults = (Boolean) obj;
    ConversationListFragment fragment = this.fragment;
    if (hasResults && fragment.binding != null &&
        fragment.getAdapter() != null) {
      fragment.getAdapter().notifyDataSetChanged();
    }
  }

  public Object apply(Object obj) {
    List results = (List) obj;
    return ItemLoader.load(results, fragment.bindToLifecycle());
  }
}
