/*
 * Maps each MessageWrapper to the ChatMessage that MessageConverter.toChatContent builds from its
 * message, which is null when that message is null.
 */
package app.chat.core;

import co.weldania.core.dao.Message;

import app.chat.model.ChatMessage;

import data.MessageWrapper;

import io.reactivex.functions.Function;

public final class MessageMapper implements Function {

    @Override
    public final Object apply(Object clz) {

        final MessageWrapper wrapper = ((MessageWrapper) clz);

        Message msg = wrapper.message;
        ChatMessage chatMessage = MessageConverter.toChatContent(msg);
        return chatMessage;
    }
}
