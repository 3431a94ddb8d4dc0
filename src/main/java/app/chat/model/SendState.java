package app.chat.model;

/** Where a message stands: own messages go Sending, then SendSuccess or SendFailed. */
public enum SendState {
    Nil, Sending, SendSuccess, SendFailed, ReceiveSuccess
}
