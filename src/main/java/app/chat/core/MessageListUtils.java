/*
 * Converts stored rows into chat messages and marks one peer's messages that are still sending as
 * failed. The changed state is written to each chat message and its row, and the database rows are
 * then handed to a Completable.
 */
package app.chat.core;

import app.lifecycle.CallbackDispatcher;
import app.task.BaseObserver;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import app.chat.model.ChatMessage;
import app.chat.model.SendState;

import io.reactivex.Completable;

public final class MessageListUtils {

    /**
     * Keeps the input order; a null row gives a null entry, which markSendingFailed skips.
     */
    public static ArrayList convertMessages(MessageListUtils utils, List messages) {
        ArrayList chatContents = new ArrayList<>();
        for (Object m : messages) {
            chatContents.add(MessageConverter.toChatContent((Message) m));
        }
        return chatContents;
    }


    /**
     * 遍历列表中的消息对象，将发送中的消息状态转为发送失败
     *
     * @param chatContents 数据显示列表
     * @param dbList       数据库中的消息结果
     * @param jid          消息发送接收方ID
     */
    public static void markSendingFailed(MessageListUtils utils, ArrayList chatContents, List dbList, String jid) {
        // Runs only with a non-empty dbList and a jid. Messages whose sender entity ID equals jid
        // and that are still Sending become SendFailed, and their rows get status 3, which
        // toChatContent maps back to SendFailed.
        if (dbList.size() > 0 && jid != null) {
            boolean markFlag = false;
            for (Object obj : chatContents) {
                ChatMessage chatMessage = (ChatMessage) obj;
                if (chatMessage == null || chatMessage.getMessage() == null
                        || chatMessage.getMessage().getSender() == null)
                    continue;

                if (jid.equals(chatMessage.getMessage().getSender().getEntityID())) {
                    if (chatMessage.sendState == SendState.Sending) {
                        markFlag = true;
                        chatMessage.sendState = SendState.SendFailed;
                        chatMessage.getMessage().setStatus(3);
                    }
                }
            }
            // The Completable is made only when something changed; subscribing to it runs
            // MessageListSource, which writes every row in dbList through DaoCore.updateEntity.
            if (markFlag) {
                com.bumptech.glide.g.h(Completable.create(new MessageListSource(dbList)),
                        new CallbackDispatcher(11),
                        new BaseObserver(3));
            }
        }
    }
}
