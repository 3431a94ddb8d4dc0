/*
 * Abstract binding for a chat message row: a container, a status icon, a send-state view, a time
 * label and a rounded avatar. It also holds an AudioMessage model and a text slot, and leaves
 * setMessage for the concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.AudioMessage;

import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ChatMessageBinding2 extends ViewDataBinding {
  
  public final LinearLayout container;
  public final ImageView statusIcon;
  public final SendStateView sendState;
  public final TextView timeText;
  public final RoundedImageView avatar;
  /**
   * Both slots start null, and nothing in this class assigns them.
   */
  public AudioMessage mModel;
  public String mText;
  
  public ChatMessageBinding2(DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView statusIcon, SendStateView sendState, TextView timeText, RoundedImageView avatar) {
    // Passes 0, so the base tracks no observable fields for this row.
    super(bindingComponent, root, 0);
    this.container = container;
    this.statusIcon = statusIcon;
    this.sendState = sendState;
    this.timeText = timeText;
    this.avatar = avatar;
  }
  
  public abstract void setMessage(String message);
}
