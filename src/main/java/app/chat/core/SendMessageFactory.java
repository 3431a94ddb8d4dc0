package app.chat.core;

import app.profile.UserLookupCallback;

import app.gift.AudioMessage;
import app.gift.LinkMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;

import app.config.ActionDispatcher;
import app.config.AsyncFunctionU;
import app.config.AsyncFunctionZ;

import operators.OperatorSource;

import app.chat.util.ChatHelper;
import messaging.TokenHolder;

import jobs.ImageLoadJob;

import media.MediaSource2;

import app.chat.thread.ThreadItem;

import reactive.FileUriUtils;

public final class SendMessageFactory {

    public static MediaSource2 createSource(String path) {
        OperatorSource parent = new OperatorSource(new UserLookupCallback(path, 5), 2);
        TokenHolder holder = new TokenHolder(16);
        MediaSource2 source = new MediaSource2(parent, holder, 0);
        return source;
    }

    /**
     * splitPath must return at least two parts. The recall flag and time go out as the need-pay
     * flag and price, matching how toChatContent reads them back.
     */
    public static ImageLoadJob sendImage(ThreadItem threadItem, RecallMessage recallMessage) {
        String[] pairs = ChatManager.getInstance().getConversationCache().splitPath(recallMessage.resourcesPath);
        FileUriUtils call = ChatHelper.getThreadService().sendMessageWithImage(pairs[0], pairs[1], threadItem.getThread(), null, recallMessage.recalled, recallMessage.recallTime, recallMessage.getMessage().getEntityID());
        AsyncFunctionZ callback = new AsyncFunctionZ(15);
        return new ImageLoadJob(call, callback, 1);
    }

    public static ImageLoadJob sendSticker(ThreadItem threadItem, LinkMessage linkMessage) {
        FileUriUtils call = ChatHelper.getThreadService().sendMessageWithSticker(
                linkMessage.linkTitle, linkMessage.linkUrl, linkMessage.linkImage, threadItem.getThread(), linkMessage.getMessage().getEntityID());
        ActionDispatcher callback = new ActionDispatcher(13);
        return new ImageLoadJob(call, callback, 1);
    }

    /**
     * read and systemType go out as the need-pay flag and price, mirroring the type-16 mapping in
     * toChatContent.
     */
    public static ImageLoadJob sendVideo(ThreadItem threadItem, SystemMessage systemMessage) {
        FileUriUtils call = ChatHelper.getThreadService().sendMessageWithVideo(
                systemMessage.thumbnailResourcesPath,
                systemMessage.resourcesPath,
                threadItem.getThread(),
                null,
                systemMessage.read,
                systemMessage.systemType, systemMessage.getMessage().getEntityID());
        AsyncFunctionU callback = new AsyncFunctionU(13);
        return new ImageLoadJob(call, callback, 1);
    }

    public static ImageLoadJob sendVoice(ThreadItem threadItem, AudioMessage audioMessage) {
        FileUriUtils call = ChatHelper.getThreadService().sendMessageWithRecord(
                audioMessage.resourcesPath,
                audioMessage.duration,
                threadItem.getThread(),
                null,
                audioMessage.getMessage().getEntityID());
        AsyncFunctionU callback = new AsyncFunctionU(12);
        return new ImageLoadJob(call, callback, 1);
    }

    /**
     * No stored message exists here, so the entity ID is passed as null.
     */
    public static ImageLoadJob sendImageByPath(ThreadItem threadItem, String path, boolean need, int systemType) {

        String[] pairs = ChatManager.getInstance().getConversationCache().splitPath(path);
        FileUriUtils call = ChatHelper.getThreadService().sendMessageWithImage(pairs[0], pairs[1], threadItem.getThread(), null, need, systemType, null);
        AsyncFunctionU callback = new AsyncFunctionU(15);
        return new ImageLoadJob(call, callback, 1);
    }
}
