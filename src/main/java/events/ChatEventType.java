package events;

/**
 * The kinds of event the chat layer puts on its event stream.
 */
public enum ChatEventType {
    MessageAdded,
    DiscardMessage,
    Connected,
    Authenticated,
    Disconnected,
    connectionClosed,
    Reconnecting,
    ReconnectNotAuthorized,
    ConnectConflict,
    MatchResult,
    AnchorStatusNotify,
    RankingNotify,
    Trumpet,
    ReCharge,
    PopManagerMessageDialog,
    ThreadUpdated,
    ThreadRemoved
}
