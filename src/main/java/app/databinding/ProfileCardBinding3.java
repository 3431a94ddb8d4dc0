/*
 * Exposes the avatar image, content container, info panel and the nickname, rank, snapscore and
 * tip text views of one profile card layout as public fields, with no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView snapscore;

  @NonNull
  public final TextView tip;

  public ProfileCardBinding3(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ImageView avatar, @NonNull RelativeLayout content,
      @NonNull LinearLayout infoPanel, @NonNull TextView nickname, @NonNull TextView rank,
      @NonNull TextView snapscore, @NonNull TextView tip) {
    // No local fields are registered with ViewDataBinding; as the class is abstract, a subclass
    // locates these seven views and passes them in this order.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.content = content;
    this.infoPanel = infoPanel;
    this.nickname = nickname;
    this.rank = rank;
    this.snapscore = snapscore;
    this.tip = tip;
  }
}
