package app.ui.helpers

import app.chat.util.ChatHelper
import cache.LastMessageCache
import co.weldania.core.dao.Message
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs off the main thread for a message an anchor sent (DispatchHolder type 2): makes sure the
 * anchor's user is stored and keeps the message as the last one of that chat.
 */
class AnchorMessageTask(
    private val jid: String?,
    private val message: Message?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jid = jid ?: return
        ChatHelper.getCoreService().loadUserFromJid(jid)
        if (message != null) LastMessageCache.messages[jid] = message
    }
}
