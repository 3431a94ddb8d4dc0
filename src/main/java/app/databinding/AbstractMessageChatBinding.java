/*
 * Base binding for the message chat screen. It gathers the header, footer, gift and emoji panels,
 * the message list, and the layouts that stack, float or overlay them. Subclasses find all twenty
 * views and pass them to a single constructor, which only stores them. The fields are public and
 * final, so each stays fixed for the life of the binding, and none is checked for null here.
 * Unlike the other abstract bindings in this package, it asks the base class for one tracked field
 * slot.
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
import com.galtavik.happy.module.chat.footer.MessageChatUserFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.HollowLayout;

public abstract class AbstractMessageChatBinding extends ViewDataBinding {
    public final MessageChatUserFooter footerView;
    public final MessageGiftsView giftsView;
    public final MessageChatHeader headerView;
    public final EmojisView emojisView;
    public final RelativeLayout rootLayout;
    public final TextView nameView;
    public final LinearLayout contentLayout;
    public final FloatLayout floatLayout;
    public final LinearLayout bottomLayout;
    public final FrameLayout overlayLayout;
    public final TextView noticeView;
    public final HollowLayout hollowLayout;
    /**
     * Typed as TextRowBinding rather than as a view, so its contents are reached through that
     * object. Like the other arguments, it is stored exactly as given.
     */
    public final TextRowBinding dataHolder;
    public final ImageView backgroundImage;
    public final TextView statusView;
    public final FrameLayout gameLayout;
    public final MessageChatRecycleView recycleView;
    public final FrameLayout leftLayout;
    public final FrameLayout rightLayout;
    public final ImageView closeImage;

    /**
     * Argument order must match the field list exactly. Several parameters share a type: four
     * FrameLayouts, three TextViews, two LinearLayouts and two ImageViews. Swapping two of the
     * same type still compiles but puts the wrong view in a field.
     */
    public AbstractMessageChatBinding(DataBindingComponent bindingComponent, View root,
                                      MessageChatUserFooter footerView,
                                      MessageGiftsView giftsView,
                                      MessageChatHeader headerView,
                                      EmojisView emojisView,
                                      RelativeLayout rootLayout,
                                      TextView nameView,
                                      LinearLayout contentLayout,
                                      FloatLayout floatLayout,
                                      LinearLayout bottomLayout,
                                      FrameLayout overlayLayout,
                                      TextView noticeView,
                                      HollowLayout hollowLayout,
                                      TextRowBinding dataHolder,
                                      ImageView backgroundImage,
                                      TextView statusView,
                                      FrameLayout gameLayout,
                                      MessageChatRecycleView recycleView,
                                      FrameLayout leftLayout,
                                      FrameLayout rightLayout,
                                      ImageView closeImage) {
        // The 1 is the number of observed field slots the base class sets up; every other abstract
        // binding in this package passes 0.
        super(bindingComponent, root, 1);
        this.footerView = footerView;
        this.giftsView = giftsView;
        this.headerView = headerView;
        this.emojisView = emojisView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.floatLayout = floatLayout;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.noticeView = noticeView;
        this.hollowLayout = hollowLayout;
        this.dataHolder = dataHolder;
        this.backgroundImage = backgroundImage;
        this.statusView = statusView;
        this.gameLayout = gameLayout;
        this.recycleView = recycleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.closeImage = closeImage;
    }
}
