package data;

import co.weldania.core.dao.Message;

/**
 * What the chat layer's sends and uploads emit: the message being sent (its status tells how far
 * the send is), or the URL a finished upload is served at.
 */
public class MessageWrapper {
    public Message message;
    public String url;

    public MessageWrapper(Message message) {
        this.message = message;
    }

    public MessageWrapper(String url) {
        this.url = url;
    }
}
