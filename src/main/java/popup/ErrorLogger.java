/*
 * Inflates the menu layout into a PopupWindow sized to its content and lists the actions in a
 * MenuAdapter. The adapter also holds the popup and the pressed message, then the popup drops down
 * from the row.
 */
package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.model.ChatMessage;
import app.databinding.RecyclerBinding2;
import app.popupmenu.MenuAction;
import app.popupmenu.MenuAdapter;

/** The long-press menu of a chat message: a popup under the pressed row listing its actions. */
public final class ErrorLogger {

    public static void showMenu(ChatMessage message, Activity activity, View anchor, List<? extends MenuAction> actions) {
        // Nothing is shown for a missing or finishing activity, or when there are no actions.
        if (activity == null || activity.isFinishing() || actions.isEmpty()) {
            return;
        }
        RecyclerBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.popwindow_message_long_click, null, false);
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fully transparent, so only the layout's own look shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable and outside-touchable, so a touch outside or the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        MenuAdapter adapter = new MenuAdapter();
        // A copy, so later changes to the caller's list do not reach the adapter.
        adapter.items = new ArrayList<>(actions);
        adapter.popupWindow = popupWindow;
        adapter.selectedMessage = message;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Placed below the anchor, from its bottom-left corner.
        popupWindow.showAsDropDown(anchor);
    }
}
