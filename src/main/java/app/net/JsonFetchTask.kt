/*
 * Fetches the URL, parses the body as JSON and stores the key's string in holder; on any exception
 * holder keeps its prior value.
 */
package app.net

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class JsonFetchTask(
    val url: URL,
    val holder: Ref.ObjectRef<String?>,
    val key: String,
    val lock: ReentrantLock,
    val ready: Condition
) : Runnable {
    override fun run() {
        val conn = url.openConnection() as HttpURLConnection
        try {
            val json = conn.getInputStream().bufferedReader().readText()
            conn.getInputStream().close()
            holder.element = JSONObject(json).optString(key)
        } catch (e: Exception) {
            e.message

        }finally {
            conn.disconnect()
            // Signals in finally so a thread awaiting ready wakes whether or not the fetch
            // succeeded.
            lock.withLock { ready.signal() }
        }
    }
}
