/*
 * Builds the reactive calls that send images, stickers, videos and voice clips to a thread through
 * the thread service, and the Single that loads or creates a user's thread. Each send reads values
 * that toChatContent put on the chat message. It passes them with the thread and, except in
 * sendImageByPath, the entity ID of the stored message. Each emitted MessageWrapper is then mapped
 * through a function object.
 */
package app.chat.core;

import app.profile.UserLookupCallback;

import app.gift.AudioMessage;
import app.gift.LinkMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;

import app.zalrarix.ActionDispatcher;
import app.config.AsyncFunctionU;
import app.config.AsyncFunctionZ;

import app.chat.util.ChatHelper;
import app.chat.util.MultiPurposeHandler;

import app.chat.thread.ThreadItem;

import data.MessageWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class SendMessageFactory {

    /** The thread with the JID's user (loaded or created). */
    public static Single createSource(String path) {
        Single parent = Single.create(new UserLookupCallback(path, 5));
        MultiPurposeHandler holder = new MultiPurposeHandler(16);
        Single source = parent.flatMap(holder);
        return source;
    }

    public static Observable sendImage(ThreadItem threadItem, RecallMessage recallMessage) {
        // resolveImagePaths must return at least two entries, and the first two go to the service
        // in this order. recalled and recallTime carry the row's need-pay flag and pay price as
        // read by toChatContent.
        String[] pairs = ChatManager.getInstance().getConversationCache().resolveImagePaths(recallMessage.resourcesPath);
        Observable<MessageWrapper> call = ChatHelper.getThreadService().sendMessageWithImage(pairs[0], pairs[1], threadItem.getThread(), null, recallMessage.recalled, recallMessage.recallTime, recallMessage.getMessage().getEntityID());
        AsyncFunctionZ callback = new AsyncFunctionZ(15);
        return call.map(callback);
    }

    public static Observable sendSticker(ThreadItem threadItem, LinkMessage linkMessage) {
        // linkTitle, linkUrl and linkImage hold the "sticker-url", "res-id" and "text" values, so
        // the service gets them back in that order.
        Observable<MessageWrapper> call = ChatHelper.getThreadService().sendMessageWithSticker(
                linkMessage.linkTitle, linkMessage.linkUrl, linkMessage.linkImage, threadItem.getThread(), linkMessage.getMessage().getEntityID());
        ActionDispatcher callback = new ActionDispatcher(13);
        return call.map(callback);
    }

    public static Observable sendVideo(ThreadItem threadItem, SystemMessage systemMessage) {
        // The local thumbnail and video paths are sent, not the URLs; read and systemType carry
        // the need-pay flag and pay price.
        Observable<MessageWrapper> call = ChatHelper.getThreadService().sendMessageWithVideo(
                systemMessage.thumbnailResourcesPath,
                systemMessage.resourcesPath,
                threadItem.getThread(),
                null,
                systemMessage.read,
                systemMessage.systemType, systemMessage.getMessage().getEntityID());
        AsyncFunctionU callback = new AsyncFunctionU(13);
        return call.map(callback);
    }

    public static Observable sendVoice(ThreadItem threadItem, AudioMessage audioMessage) {
        Observable<MessageWrapper> call = ChatHelper.getThreadService().sendMessageWithRecord(
                audioMessage.resourcesPath,
                audioMessage.duration,
                threadItem.getThread(),
                null,
                audioMessage.getMessage().getEntityID());
        AsyncFunctionU callback = new AsyncFunctionU(12);
        return call.map(callback);
    }

    public static Observable sendImageByPath(ThreadItem threadItem, String path, boolean need, int systemType) {

        String[] pairs = ChatManager.getInstance().getConversationCache().resolveImagePaths(path);
        // Unlike sendImage, the need-pay flag and price come from the caller, and the last
        // argument is null instead of a stored message's entity ID.
        Observable<MessageWrapper> call = ChatHelper.getThreadService().sendMessageWithImage(pairs[0], pairs[1], threadItem.getThread(), null, need, systemType, null);
        AsyncFunctionU callback = new AsyncFunctionU(15);
        return call.map(callback);
    }
}
