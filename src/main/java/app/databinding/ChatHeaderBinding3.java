/*
 * Holds the countdown, chat header, match text, support view, recycler list and recent-message
 * text of one chat header layout as public fields, with no binding variables or expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.CountDownView;

public abstract class ChatHeaderBinding3 extends ViewDataBinding {
  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final MessageChatHeader head;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final ShowSupportView showSupportView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recentMesaage;

  public ChatHeaderBinding3(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull CountDownView countdown, @NonNull MessageChatHeader head,
      @NonNull TextView matchText, @NonNull ShowSupportView showSupportView,
      @NonNull RecyclerView recyclerView, @NonNull TextView recentMesaage) {
    // A local field count of 0 means nothing observable is tracked; because the class is abstract,
    // a subclass must find these six views and supply them here.
    super(_bindingComponent, _root, 0);
    this.countdown = countdown;
    this.head = head;
    this.matchText = matchText;
    this.showSupportView = showSupportView;
    this.recyclerView = recyclerView;
    this.recentMesaage = recentMesaage;
  }
}
