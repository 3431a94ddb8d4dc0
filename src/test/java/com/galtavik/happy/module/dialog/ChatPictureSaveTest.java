/*
 * Opens a chat with ANCHOR and has the peer send a picture message whose image and thumbnail URLs
 * both point at a local temporary file. It then binds that message's row, long-presses its avatar
 * image and clicks the "save" entry of the menu that pops up. Finally it checks that the file
 * written into the conversation cache folder holds exactly the original bytes. The file's content
 * is plain text, since only a byte-for-byte copy is compared and nothing decodes it as an image.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.MultiTypeAdapter;
import app.chat.core.ChatManager;
import app.databinding.FollowButtonBinding;
import app.gift.RecallMessage;
import app.popupmenu.MenuAdapter;
import app.popupmenu.MenuViewHolder;

import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import delegate.BindingViewHolder;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** "save" in a received picture's long-press menu downloads the picture into the chat's picture folder. */
public class ChatPictureSaveTest extends SignedInTest {
    @Test
    public void saveReceivedPicture() throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        byte[] bytes = "a received picture".getBytes();
        Files.write(picture.toPath(), bytes);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(app, MiMessageChatActivity.class)
                .putExtra("TARGET_JID", ANCHOR).putExtra("SOURCE", "message").putExtra("origin", "messages")).setup().get();
        // The peer's message is sent only after the chat's thread exists, so the open chat screen
        // is ready to list it.
        await(() -> chat.contentFragment.threadHolder.getThread() != null);
        // A type 2 payload carries image-url and thumbnail-url; both are the temp file's file:
        // URI, so the download reads the local file.
        servers.peer.connect(ANCHOR).send("<message to='" + me.jid + "' type='chat' id='p1'><body>picture</body>"
                + "<data xmlns='urn:weldania:message' type='2'>{\"image-url\":\"" + picture.toURI() + "\",\"thumbnail-url\":\"" + picture.toURI() + "\"}</data></message>");
        MultiTypeAdapter adapter = chat.contentFragment.adapter;
        await(() -> adapter.items.stream().anyMatch(item -> item instanceof RecallMessage));
        // Position of the first RecallMessage item; the same index is used to bind the row and
        // later to reread the message.
        int at = adapter.items.indexOf(adapter.items.stream().filter(item -> item instanceof RecallMessage).findFirst().get());
        // A throwaway RecyclerView with a layout manager is the parent ViewGroup that
        // createViewHolder needs.
        RecyclerView parent = new RecyclerView(chat);
        parent.setLayoutManager(new LinearLayoutManager(chat));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(at));
        adapter.bindViewHolder(holder, at);
        // The long press is repeated on each poll until the latest popup window exists and is
        // showing.
        await(() -> {
            ((FollowButtonBinding) ((BindingViewHolder) holder).binding).avatarImage.performLongClick();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        RecyclerView menu = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        MenuAdapter items = (MenuAdapter) menu.getAdapter();
        // Every menu entry is scanned, and only one whose label equals the save string is bound
        // into a fresh row and clicked; if none matches, nothing is clicked and the final wait
        // never sees the toast.
        for (int i = 0; i < items.getItemCount(); i++) {
            if (items.items.get(i).label.equals(chat.getString(R.string.save))) {
                MenuViewHolder row = items.createViewHolder(menu, 0);
                items.bindViewHolder(row, i);
                row.itemView.performClick();
            }
        }
        RecallMessage message = (RecallMessage) adapter.items.get(at);
        // The saved file is named from the message's entityId hash code plus .jpg, inside the
        // conversation cache's state folder.
        File saved = new File(ChatManager.getInstance().getConversationCache().state + File.separator + message.entityId.hashCode() + ".jpg");
        // The bytes are read only after the success toast, since the download completes after the
        // click returns.
        await(() -> chat.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }
}
