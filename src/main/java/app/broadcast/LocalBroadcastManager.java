/*
 * Keeps an in-process registry of broadcast receivers, indexed both by receiver and by action, and
 * matches sent intents against it. registerReceiver wraps a receiver and its filter in one
 * ChatRunnable record and adds that record to both maps. sendBroadcast looks up records by the
 * intent's action, keeps those whose filter matches the intent, and queues them with the intent in
 * pendingBroadcasts before posting message 1 to handler. unregisterReceiver marks a receiver's
 * records dead and drops them from both maps. Each of these three methods locks on
 * receiversByReceiver, which guards both maps and the pending list.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.mediarouter.app.c_2;

import com.galtavik.happy.module.dialog.ProxyHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class LocalBroadcastManager
{
    public final Context context;
    /**
     * Action string to the list of records whose filter names that action; an action key is
     * removed once its list empties.
     */
    public final HashMap receiversByAction;
    /**
     * Receiver to every record registered for it, one per registerReceiver call, so unregistering
     * needs no scan of all actions.
     */
    public final HashMap receiversByReceiver;
    public final ArrayList pendingBroadcasts;
    public final c_2 handler;
    public static LocalBroadcastManager instance;
    public static final Object lock;
    
    public LocalBroadcastManager(final Context context) {
        this.receiversByReceiver = new HashMap();
        this.receiversByAction = new HashMap();
        this.pendingBroadcasts = new ArrayList();
        this.context = context;
        this.handler = new c_2(8, context.getMainLooper(), this);
    }
    
    /**
     * Creates the shared instance once, under lock, from the application context, so the singleton
     * holds that rather than the caller's context; later calls ignore their argument.
     */
    public static LocalBroadcastManager getInstance(final Context context) {
        synchronized (LocalBroadcastManager.lock) {
            if (LocalBroadcastManager.instance == null) {
                LocalBroadcastManager.instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return LocalBroadcastManager.instance;
        }
    }
    
    /**
     * Registering the same receiver twice adds a second record rather than replacing the first,
     * and both records then match.
     */
    public final void registerReceiver(final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        final HashMap receiversByReceiver = this.receiversByReceiver;
        synchronized (receiversByReceiver) {
            final ChatRunnable chatRunnable = new ChatRunnable(broadcastReceiver, intentFilter);
            ArrayList list;
            if ((list = (ArrayList)this.receiversByReceiver.get(broadcastReceiver)) == null) {
                list = new ArrayList(1);
                this.receiversByReceiver.put(broadcastReceiver, list);
            }
            list.add(chatRunnable);
            // A filter with no actions is stored under its receiver but is never found by
            // sendBroadcast, which looks records up only by action.
            for (int i = 0; i < intentFilter.countActions(); ++i) {
                final String action = intentFilter.getAction(i);
                ArrayList list2;
                if ((list2 = (ArrayList)this.receiversByAction.get(action)) == null) {
                    list2 = new ArrayList(1);
                    this.receiversByAction.put(action, list2);
                }
                list2.add(chatRunnable);
            }
        }
    }
    
    public final void sendBroadcast(final Intent intent) {
        final HashMap receiversByReceiver = this.receiversByReceiver;
        synchronized (receiversByReceiver) {
            final String action = intent.getAction();
            final String resolvingMimeType = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            final Uri data = intent.getData();
            final String scheme = intent.getScheme();
            final Set categories = intent.getCategories();
            // 0x8 is Intent.FLAG_DEBUG_LOG_RESOLUTION
            final boolean b = (intent.getFlags() & 0x8) != 0x0;
            if (b) {
                intent.toString();
            }
            // Only records filed under the intent's exact action are tried; if none are, nothing
            // is queued and no message is posted.
            final ArrayList<ChatRunnable> list = (ArrayList<ChatRunnable>)this.receiversByAction.get(intent.getAction());
            ArrayList<ChatRunnable> list2 = null;
            if (list != null) {
                if (b) {
                    list.toString();
                }
                for (int i = 0; i < list.size(); ++i) {
                    final ChatRunnable chatRunnable = list.get(i);
                    if (b) {
                        Objects.toString(chatRunnable.filter);
                    }
                    // The flag skips a record already chosen in this pass, for example one whose
                    // filter lists the same action twice and so sits twice in this list.
                    if (chatRunnable.broadcasting) {
                        continue;
                    }
                    final int match = chatRunnable.filter.match(action, resolvingMimeType, scheme, data, categories, "LocalBroadcastManager");
                    // IntentFilter.match returns a negative code for each kind of mismatch, so
                    // only non-negative results are queued.
                    if (match < 0) {
                        continue;
                    }
                    if (b) {
                        Integer.toHexString(match);
                    }
                    if (list2 == null) {
                        list2 = new ArrayList<ChatRunnable>();
                    }
                    list2.add(chatRunnable);
                    chatRunnable.broadcasting = true;
                }
                // Flags are reset before queueing so the records can be picked again by the next
                // send.
                if (list2 != null) {
                    for (int j = 0; j < list2.size(); ++j) {
                        list2.get(j).broadcasting = false;
                    }
                    this.pendingBroadcasts.add(new ProxyHandler(intent, list2, 16, false));
                    // At most one message 1 is queued at a time, so several sends made before it
                    // is handled share one pending message.
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
    
    /**
     * Removing from receiversByReceiver first makes a second call for the same receiver a no-op.
     */
    public final void unregisterReceiver(final BroadcastReceiver broadcastReceiver) {
        final HashMap receiversByReceiver = this.receiversByReceiver;
        synchronized (receiversByReceiver) {
            final ArrayList<ChatRunnable> list = (ArrayList<ChatRunnable>)this.receiversByReceiver.remove(broadcastReceiver);
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; --i) {
                    final ChatRunnable chatRunnable = list.get(i);
                    chatRunnable.dead = true;
                    for (int j = 0; j < chatRunnable.filter.countActions(); ++j) {
                        final String action = chatRunnable.filter.getAction(j);
                        final ArrayList<ChatRunnable> list2 = (ArrayList<ChatRunnable>)this.receiversByAction.get(action);
                        if (list2 != null) {
                            // Walking backwards keeps earlier indexes valid while entries are
                            // removed, and every record of this receiver under the action is
                            // dropped.
                            for (int k = list2.size() - 1; k >= 0; --k) {
                                final ChatRunnable chatRunnable2 = list2.get(k);
                                if (chatRunnable2.receiver == broadcastReceiver) {
                                    chatRunnable2.dead = true;
                                    list2.remove(k);
                                }
                            }
                            // Empty lists are removed so the action key no longer exists, which
                            // sendBroadcast treats as no receivers.
                            if (list2.size() <= 0) {
                                this.receiversByAction.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }
    
    static {
        lock = new Object();
    }
}
