/*
 * Abstract binding for a chat screen that keeps final references to its header, message list,
 * footer, emoji and gift views, four frames, two linear layouts, three text views and two image
 * views. It also holds a nested binding object in place of one view. Every field is assigned once,
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.FloatLayout;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    public final MessageChatAnchorFooter anchorFooter;
    public final FrameLayout bottomFrame;
    public final ImageView closeButton;
    public final FrameLayout overlayFrame;
    public final FrameLayout contentFrame;
    public final LinearLayout bottomBar;
    public final FrameLayout footerContainer;
    public final MessageGiftsView giftsView;
    public final TextView counterText;
    public final EmojisView emojisView;
    public final FloatLayout floatLayout;
    public final MessageChatHeader chatHeader;
    public final RelativeLayout relativeLayout;
    public final ImageView stickerButton;
    public final TextView unreadText;
    public final LinearLayout bottomPanel;
    public final MessageChatRecycleView messageList;
    public final TextView statusText;
    /**
     * Unlike the other fields, this one has a binding class as its type rather than a view type.
     */
    public final AnchorSmsStatusBinding inputBarHandler;

    /**
     * The parameter order follows neither the field order nor the grouping by type. Four
     * FrameLayouts, three TextViews, two ImageViews and two LinearLayouts share types, so callers
     * must match positions exactly or views end up in the wrong fields without a compile error.
     */
    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root, MessageChatAnchorFooter anchorFooter, MessageGiftsView giftsView, MessageChatHeader chatHeader, EmojisView emojisView, RelativeLayout relativeLayout, TextView statusText, LinearLayout bottomBar, FloatLayout floatLayout, LinearLayout bottomPanel, FrameLayout contentFrame, AnchorSmsStatusBinding inputBarHandler, ImageView stickerButton, TextView unreadText, FrameLayout footerContainer, MessageChatRecycleView messageList, FrameLayout overlayFrame, FrameLayout bottomFrame, TextView counterText, ImageView closeButton) {
        // Passes 1 as the local field count, where the other abstract bindings in this package
        // pass 0, so the superclass tracks one observable slot, index 0.
        super(bindingComponent, root, 1);
        this.anchorFooter = anchorFooter;
        this.giftsView = giftsView;
        this.chatHeader = chatHeader;
        this.emojisView = emojisView;
        this.relativeLayout = relativeLayout;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.floatLayout = floatLayout;
        this.bottomPanel = bottomPanel;
        this.contentFrame = contentFrame;
        this.inputBarHandler = inputBarHandler;
        this.stickerButton = stickerButton;
        this.unreadText = unreadText;
        this.footerContainer = footerContainer;
        this.messageList = messageList;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.counterText = counterText;
        this.closeButton = closeButton;
    }

}
