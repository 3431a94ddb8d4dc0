/*
 * Runs one action from a chat popup menu, chosen by the kind code given at construction: report
 * through a handler, open a report dialog for a voice message, or copy text. target holds whatever
 * object that action needs, so its runtime class must match kind, or perform throws
 * ClassCastException.
 */
package com.galtavik.happy.module.chat.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.mediarouter.media.p0_2

import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.dialog.ReportDialogFragment
import app.chat.model.ChatMessage
import app.chat.thread.ThreadItem

import app.popupmenu.MenuAction

class MessageActionHandler(target: Any?, s: String, @JvmField val kind: Int) :
    MenuAction(s) {

    @JvmField
    var target: Any? = target

    /**
     * With no target and kind 3, the copy branch runs and puts an empty string on the clipboard.
     */
    constructor(s: String) : this(null, s, 3)

    override fun perform(conversationModel: ThreadItem, messageModel: ChatMessage) {
        when (kind) {
            // Kinds 0 and 1 do the same thing.
            0 -> (target as ReportActionHandler).showReportDialog()
            1 -> (target as ReportActionHandler).showReportDialog()
            2 -> {
                val mf = target as MessageFragmentHolder?
                val messageFragment = mf!!.fragment
                // The dialog is shown only while the fragment is attached to an activity. The
                // holder is read with !!, so a null target throws.
                if (messageFragment.activity != null) {
                    val voiceContent = messageFragment.getString(R.string.voice_message)
                    val reportFragment = ReportDialogFragment.newInstance(
                        messageFragment.targetJid,
                        "chatroom"
                    )
                    reportFragment.hintText = voiceContent
                    reportFragment.callback = p0_2(mf, 21)
                    reportFragment.show(messageFragment.activity!!.supportFragmentManager, "ReportFragment")
                }
            }
            else -> try {
                val clipboard = MiApp.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = target as String?
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "text", text ?: ""
                    )
                )
                val result: Context = MiApp.instance
                Toast.makeText(
                    result, result.getResources()
                        .getString(R.string.copy_success), Toast.LENGTH_SHORT
                ).show()
            } catch (ignored: SecurityException) {
            }

        }
    }
}
