/*
 * Keeps one shared connection state object, created once when the class is first initialised. Its
 * payload starts as Disconnected and switches to Connected at that moment if the network is
 * reachable. It then subscribes through sourceOnMain to the chat events service, filtered to seven
 * connection-related event types, and passes each event to a SwitchDelegate built over the same
 * state object.
 */
package account.dialog;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.SwitchDelegate;

import app.checks.CheckUtils;
import events.ChatEventType;
import app.chat.util.ChatHelper;

/**
 * Holds the current chat connection state, kept up to date from connection events.
 */
public abstract class ConnectionStateHolder {
  public static final ProxyHandler connectionState;

  static {
    connectionState = new ProxyHandler(17, false);
    connectionState.payload = ChatEventType.Disconnected;
    if (AppUtils.isNetworkAvailable(MiApp.instance)) {
      connectionState.payload = ChatEventType.Connected;
    }

    ChatHelper.getEventsService().sourceOnMain().filter(
        new CallbackDispatcher(new ChatEventType[]{
            ChatEventType.Connected,
            ChatEventType.Authenticated,
            ChatEventType.Disconnected,
            ChatEventType.connectionClosed,
            ChatEventType.Reconnecting,
            ChatEventType.ConnectConflict,
            ChatEventType.ReconnectNotAuthorized
        }, 4))
        .subscribe(new SwitchDelegate(connectionState, 7), CheckUtils.collectionFactory,
            CheckUtils.vectorFactory);
  }
}
