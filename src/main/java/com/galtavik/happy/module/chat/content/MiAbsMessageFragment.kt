/*
 * Runs a one-to-one chat screen. It binds each kind of chat item to its row views in a
 * RecyclerView and loads pages of stored messages in the background, delivering them on the main
 * thread. It also takes live messages for the open thread, adds time dividers and tip rows, and
 * opens the menus, pictures, videos and calls started from a row. `setupRecyclerView` has to run
 * before any method that reads `adapter` or `chatRecycleView`. `initView` fixes the start-up
 * order: data, then arguments, then content, then the first history load. Subclasses fill the open
 * hooks. The companion builds the list items and sends the tracking event for each sent message.
 */
package com.galtavik.happy.module.chat.content

import app.account2.AccountInfoListener
import app.account2.AccountUtils
import app.account2.SessionManager
import app.analytics.EventRouter
import app.analytics.EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.audio.ReceiverAudioDelegate as ReceiverAudioItem
import app.chat.audio.SenderAudioDelegate as SenderAudioItem
import app.fragment.BaseBindingFragment
import callbacks.ErrorCallback
import carditem.CardItem
import app.gift.AudioMessage
import app.gift.CardMessage
import app.gift.ContactMessage
import app.gift.FileMessage
import app.gift.TranslatableMessage as GiftMessage
import app.gift.GroupMessage
import app.gift.LinkMessage
import app.gift.LocationMessage
import app.gift.ProgressMessage
import app.gift.RecallMessage
import app.gift.RedPacketMessage
import app.gift.VoiceMessage as StarAskMessage
import app.gift.StickerMessage
import app.gift.SystemMessage
import app.gift.BaseMessage as TextMessage
import app.gift.TranslateState
import chat.TimeDividerMessage
import app.gift.VideoMessage
import app.chat.model.ChatMessage
import app.chat.model.MessageType
import app.chat.core.ChatEventListener
import app.chat.core.ChatManager
import app.chat.core.MessageConverter
import app.chat.core.MessageListUtils
import app.chat.core.MultiRoleDelegate
import app.ui.helpers.ItemActionListener
import app.ui.helpers.PropImageLoader
import app.chat.message.ChatMessageList
import app.chat.message.PlanMessageBinder
import app.chat.message.PlanMessageItem
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import co.weldania.xmpp.XMPPManager
import com.topu.livechat.R
import android.widget.Toast
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder
import com.galtavik.happy.module.display.MiDisplayPictureActivity
import com.galtavik.happy.module.live.CloudAnchorManager
import io.reactivex.Observable
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.MiLiveActivity
import com.galtavik.happy.module.live.adapter.ReceivedMessageItemBinder
import com.galtavik.happy.module.live.view.ChatMessageItem
import com.galtavik.happy.module.mine.MiVideoActivity
import com.galtavik.happy.module.notify.NotifyManager
import com.galtavik.happy.utility.CacheEntry
import com.galtavik.happy.utility.DateTimeUtils
import com.galtavik.happy.utility.TaskDispatcher
import com.galtavik.happy.utility.UIHelper
import contactitem.ContactItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import download.MaterialDownloader
import io.reactivex.exceptions.Exceptions
import app.chat.message.MessagePageSource
import app.chat.item.ReceiverDemandGiftDelegate
import app.chat.item.ReceiverGiftDelegate
import app.chat.item.SendDemandGiftDelegate
import app.chat.item.SendGiftDelegate
import gift.GiftIconResolver
import app.chat.util.MultiPurposeHandler
import app.chat.ui.ReceiverInviteItem
import app.chat.ui.SenderInviteItem
import language.LanguageManager
import app.zalrarix.ActionDispatcher
import linker.LinkerCallback
import linker.LinkerFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chat.managermsg.ManagerMessageItem
import app.fragment.BackPressCallback
import app.popupmenu.MenuAction
import app.common.constants.PermissionConstants
import app.chat.ReceiverPictureDelegate
import app.chat.SendPictureDelegate
import app.chat.ReceiverAskGiftPicDelegate as SenderGroupItem
import popup.ErrorLogger
import app.popupmenu.MessageAction
import app.chat.progress.ReceiverProgressItem
import app.chat.progress.SenderProgressItem
import io.reactivex.schedulers.Schedulers
import scroll.ScrollLoadCallback
import scroll.ScrollLoadController
import app.chat.thread.ThreadItem
import app.chat.system.ReceiverSystemDelegate as ReceiverShortVideoItem
import app.chat.system.SenderSystemDelegate as SenderShortVideoItem
import miderel.ReceiverStickerItem
import miderel.SenderStickerItem
import app.chat.text.ReceiverTextDelegate as ReceiverTextItem
import app.chat.text.SenderTextDelegate as SenderTextItem
import delegate.BaseItemDelegate
import android.widget.ImageView
import util.ConstraintUtil

abstract class MiAbsMessageFragment<T : ViewDataBinding> : BaseBindingFragment<T>(), ScrollLoadCallback, ItemActionListener, ChatEventListener, AccountInfoListener, BackPressCallback {

    /**
     * Both the home-key and the recent-apps reasons close the keyboard and panels; any other
     * reason, or any other action, is ignored. `initView` registers this receiver and `onDestroy`
     * unregisters it.
     */
    val closeDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.getAction()) {
                val reason: String? = intent.getStringExtra("reason")
                if ("homekey" == reason) {
                    hidePanels()
                } else if ("recentapps" == reason) {
                    hidePanels()
                }
            }
        }
    }

    /**
     * The signed-in user's profile, read once in `initData`; it stays null when no session is
     * loaded.
     */
    @JvmField var userInfo: VCProto.UserInfo? = null
    @JvmField var chatRecycleView: MessageChatRecycleView? = null
    /**
     * Late-initialised by `setupRecyclerView`. Any read of it before that call throws, including
     * from `appendMessage`, `loadMessages`, `onItemRemoved` and `onThreadMessage`.
     */
    lateinit var adapter: ChatMessageList
    @JvmField var scrollListener: ScrollLoadController? = null
    /** The names TaskRunnable kind 11 reads adapter and scrollListener by. */
    @JvmField var messageAdapter: ChatMessageList? = null
    /**
     * Holds the same controller object as `scrollListener`; both are set together in
     * `setupRecyclerView`.
     */
    @JvmField var loadState: ScrollLoadController? = null
    @JvmField var myJid: String? = null
    @JvmField var userJid: String? = null
    /**
     * The other party's JID, from the launching intent's "TARGET_JID" extra. History, menus, calls
     * and tracking all key on it.
     */
    @JvmField var targetJid: String? = null
    @JvmField var origin: String? = null
    /**
     * "yes" or "no", set in `initView` for users who are not anchors. It is passed to every chat
     * tracking event.
     */
    @JvmField var vipStatus = "no"
    /**
     * Despite its name, `initView` fills this with the gems balance, and the tracking events send
     * that value.
     */
    @JvmField var vipTime: Long = 0
    /**
     * While this stays true, `onResume` never reloads the thread.
     */
    @JvmField var needsRefresh: Boolean = true
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment.
     */
    @JvmField val handler: Handler = Handler()
    /**
     * Holds the chat's thread. `loadMessages` and `onResume` pass its current thread to the page
     * source.
     */
    @JvmField val threadHolder: ThreadItem = ThreadItem()
    @JvmField var pageCount = 0
    @JvmField var messageHolder: PlanMessageItem? = null
    /**
     * Set only once a call has actually been started by `startVideoChat`. Together with
     * `needsRefresh` being false, it lets `onResume` reload the thread after the call.
     */
    @JvmField var videoChatRequested: Boolean = false
    /**
     * The last page load started. It is also added to `loads`, so disposing either stops it.
     */
    @JvmField var disposable: Disposable? = null
    /**
     * Collects every load this fragment starts so `onDestroy` can cancel them all at once.
     */
    private val loads = CompositeDisposable()
    @JvmField var pendingItem: VideoMessage? = null
    /**
     * The star-invite row once inserted. While it is non-null, `insertTimeDividers` adds no second
     * one.
     */
    @JvmField var starInviteItem: StickerMessage? = null
    @JvmField var sentMessageCount = 0

    open fun handleOrigin(origin: String?, uuid: String?) {}

    open fun onChatReady() {}

    open fun onOpenFrom(from: String?) {}

    open fun onGiftMessage(singleVideo: Boolean, giftMessage: GiftMessage?) {}

    open fun onMessageSend(message: ChatMessage?) {}

    open fun onMessageResend(message: ChatMessage?) {}

    /**
     * 初始化数据
     */
    open fun initData() {
        // `userJid` below is read from the same session call again, and only when it is non-null,
        // so a missing profile leaves `userJid` null rather than throwing.
        userInfo = SessionManager.getInstance().getUserInfo()
        myJid = LanguageManager.instance.getJid()
        // `activity!!` throws if the fragment is not attached, so this must run from `initView` or
        // later.
        targetJid = activity!!.intent.getStringExtra("TARGET_JID")
        origin = activity!!.intent.getStringExtra("origin")
        if (SessionManager.getInstance().getUserInfo() != null) {
            userJid = SessionManager.getInstance().getUserInfo().jid
        }
    }

    /**
     * Builds the adapter, its row bindings and the paging listener, and attaches all of them to
     * `recycleView`. It must run before the first load result arrives, because results are written
     * into `adapter`.
     */
    fun setupRecyclerView(recycleView: MessageChatRecycleView) {
        chatRecycleView = recycleView
        val adapter = ChatMessageList(ArrayList<Any>())
        adapter.title = targetJid

        // The following types each map to one binder, so every such item always uses the same row
        // layout.
        adapter.register(TimeDividerMessage::class.java, ChatMessageItem(1))
        adapter.register(VideoMessage::class.java, ReceivedMessageItemBinder(2))

        val vipBinder = VipListItemBinder(4)
        vipBinder.origin = origin
        vipBinder.targetJid = targetJid
        adapter.register(RedPacketMessage::class.java, vipBinder)
        adapter.register(StickerMessage::class.java, ReceiverDemandGiftDelegate(this, 1))
        adapter.register(PlanMessageItem::class.java, PlanMessageBinder())

        // From here each type gets a flow of two delegates, sender and receiver, and a linker that
        // picks one delegate per item. `FileMessage`, `GroupMessage`, `ContactMessage` and
        // `CardMessage` get only one delegate each.
        val textFlow = adapter.register(TextMessage::class.java)
        textFlow.delegates = arrayOf<BaseItemDelegate>(SenderTextItem(this), ReceiverTextItem(this))
        textFlow.setLinker(LinkerFunction(12))
        val audioFlow = adapter.register(AudioMessage::class.java)
        audioFlow.delegates = arrayOf<BaseItemDelegate>(SenderAudioItem(this), ReceiverAudioItem(this))
        audioFlow.setLinker(ActionDispatcher(10))
        val pictureFlow = adapter.register(RecallMessage::class.java)
        pictureFlow.delegates = arrayOf<BaseItemDelegate>(SendPictureDelegate(this), ReceiverPictureDelegate(this))
        pictureFlow.setLinker(LinkerFunction(10))
        val stickerFlow = adapter.register(LinkMessage::class.java)
        stickerFlow.delegates = arrayOf<BaseItemDelegate>(SenderStickerItem(this), ReceiverStickerItem(this))
        stickerFlow.setLinker(LinkerCallback(10))
        val progressFlow = adapter.register(ProgressMessage::class.java)
        progressFlow.delegates = arrayOf<BaseItemDelegate>(SenderProgressItem(this), ReceiverProgressItem(this))
        progressFlow.setLinker(LinkerFunction(13))

        val giftFlow = adapter.register(GiftMessage::class.java)
        giftFlow.delegates = arrayOf<BaseItemDelegate>(SendGiftDelegate(this), ReceiverGiftDelegate(this))
        giftFlow.setLinker(ActionDispatcher(11))

        val starAskFlow = adapter.register(StarAskMessage::class.java)
        starAskFlow.delegates = arrayOf<BaseItemDelegate>(SendDemandGiftDelegate(this), ReceiverDemandGiftDelegate(this, 0))
        starAskFlow.setLinker(LinkerFunction(11))
        val inviteFlow = adapter.register(LocationMessage::class.java)
        inviteFlow.delegates = arrayOf<BaseItemDelegate>(SenderInviteItem(this), ReceiverInviteItem(this))
        inviteFlow.setLinker(LinkerCallback(11))

        val shortVideoFlow = adapter.register(SystemMessage::class.java)
        shortVideoFlow.delegates = arrayOf<BaseItemDelegate>(SenderShortVideoItem(this), ReceiverShortVideoItem(this))
        shortVideoFlow.setLinker(ActionDispatcher(9))
        val fileFlow = adapter.register(FileMessage::class.java)
        fileFlow.delegates = arrayOf<BaseItemDelegate>(ManagerMessageItem(this))
        fileFlow.setLinker(LinkerFunction(9))
        val groupFlow = adapter.register(GroupMessage::class.java)
        groupFlow.delegates = arrayOf<BaseItemDelegate>(SenderGroupItem(this))
        groupFlow.setLinker(LinkerCallback(9))

        val contactFlow = adapter.register(ContactMessage::class.java)
        contactFlow.delegates = arrayOf<BaseItemDelegate>(ContactItem(this))
        contactFlow.setLinker(MultiPurposeHandler(14))
        val cardFlow = adapter.register(CardMessage::class.java)
        cardFlow.delegates = arrayOf<BaseItemDelegate>(CardItem(this))
        cardFlow.setLinker(MultiPurposeHandler(15))

        this.adapter = adapter
        messageAdapter = adapter
        // A fresh controller starts neither loading nor exhausted. Its callback is this fragment,
        // so scrolling near the top calls `onLoadMore`.
        val listener = ScrollLoadController()
        listener.loading = false
        listener.noMore = false
        scrollListener = listener
        loadState = listener
        listener.callback = this
        // With no item animator, rows inserted or removed one by one appear at once, without
        // change animations.
        recycleView.itemAnimator = null
        recycleView.adapter = this.adapter
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.addOnScrollListener(listener)
    }

    /**
     * Subclasses override these two source codes; both are sent with call starts and with message
     * tracking.
     */
    open fun getEntrySource(): Int {
        return 0
    }

    open fun getChatSource(): Int {
        return 0
    }

    /**
     * 启动通话页面，需先检查权限
     */
    fun startVideoChat(origin: String?) {
        // Without the media permissions, this only asks for them with request code 6 and returns.
        // Nothing shown here starts the call after the grant, so the caller must invoke this
        // again.
        val permissions = PermissionConstants.mediaPermissions
        if (!ConstraintUtil.hasPermissions(activity, *permissions)) {
            ConstraintUtil.requestPermissions(activity, null, 6, *permissions)
        } else {
            // Setting this lets `onResume` reload the thread when the user comes back from the
            // call.
            videoChatRequested = true
            val root = getPageRoot()
            val params = EventTracker.createBaseParams()
            // The tracked origin is the page root, not the `origin` argument; the argument goes
            // only to `MiLiveActivity.start`.
            params.put("origin", root)
            EventTracker.sendEvent("event_user_click_video_chat", params)
            MiLiveActivity.start(
                context,
                targetJid, origin,
                childFragmentManager, getPageRoot(), getChatSource(), getEntrySource()
            )
        }
    }

    /**
     * Loads the next older page. The first real message in the list serves as its anchor, and the
     * result goes to a `MessageLoadConsumer`.
     */
    fun loadMessages() {
        val manager = ChatManager.getInstance()
        // The list helper is shared through the `ChatManager` singleton and is created on first
        // use by whichever caller needs it.
        if (manager.messageListUtils == null) manager.messageListUtils = MessageListUtils()
        val listUtils = manager.messageListUtils

        // 取第一条真实消息（跳过时间、提示等条目）
        var message: Message? = null
        if (adapter.items.size > 0) {
            val size = adapter.items.size
            for (i in 0 until size) {
                val item = adapter.getItem(i)
                // Dividers, `VideoMessage`, `StickerMessage` and `RedPacketMessage` rows are
                // list-only items. Example: with items [StickerMessage, RedPacketMessage, divider,
                // text A, ...], A's message becomes the anchor. An empty list, or one with only
                // such rows, leaves the anchor null.
                if (item !is TimeDividerMessage && item !is VideoMessage && item !is StickerMessage && item !is RedPacketMessage) {
                    message = item.getMessage()
                    break
                }
            }
        }
        val thread = threadHolder.getThread()
        val task = MessagePageSource(listUtils, message, thread, userJid)
        // The page is built on the io scheduler and delivered on the main thread.
        disposable = com.bumptech.glide.g.i(Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), MessageLoadConsumer(this))
        loads.add(disposable!!)
    }

    open fun showStarInvite(): Boolean {
        return false
    }

    open fun showFreeMessageTip(): Boolean {
        return false
    }

    /**
     * Despite its name, this keeps the row and only asks the adapter to rebind it in place. A
     * message not in the list is ignored.
     */
    final override fun onMessageRemoved(message: ChatMessage) {
        val position = adapter.items.indexOf(message)
        if (adapter.items.contains(message) && position != -1) {
            val index = adapter.items.indexOf(message)
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 选择图片
     *
     * @param pickType
     */
    fun showMediaPicker(pickType: Int) {
        // The pick type reaches the dialog as the "extra_pick_type" argument. Its result goes to a
        // `MessageLoadConsumer` for this fragment.
        val extras = Bundle()
        val fragment = MediaPickerDialog()
        extras.putInt("extra_pick_type", pickType)
        fragment.arguments = extras
        fragment.listener = MessageLoadConsumer(this)
        // Any exception from showing the dialog is swallowed, so the picker silently does not
        // appear.
        try {
            fragment.show(childFragmentManager, MediaPickerDialog::class.java.name)
        } catch (ignore: Exception) {

        }
    }

    /**
     * If loading the prop image throws, the prop view is hidden rather than left in a half-loaded
     * state.
     */
    fun playPropAnimation(prop: VCProto.VPBProp?) {
        try {
            PropImageLoader.loadImage(getPropView(), prop)
        } catch (e: Exception) {
            e.printStackTrace()
            getPropView().visibility = View.GONE
        }
    }

    open fun refreshUi() {}

    /**
     * Removes a message row and, if one sits directly before it, the time divider above it.
     * Example: for [divider, A, B], removing A removes the divider at 0 and then A.
     */
    fun onItemRemoved(message: ChatMessage) {
        val index = adapter.items.indexOf(message)
        val indexLast = index - 1
        // A message not in the list gives an index of -1, so this becomes -2 and nothing is
        // removed.
        if (indexLast >= 0) {
            if (adapter.getItem(indexLast) is TimeDividerMessage) {
                adapter.items.removeAt(indexLast)
                adapter.notifyItemRemoved(indexLast)
            }
        }
        if (index != -1) {
            // The index is looked up again because removing the divider shifted the message down
            // by one.
            val index = adapter.items.indexOf(message)
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * The order matters: `initData` fills the JIDs and origin that the later steps read.
     * `loadUnitPrice` builds the content by default, and `onLoadMore` starts the first history
     * load.
     */
    final override fun initView() {
        initData()
        initArguments()
        fixStatusBar()
        loadUnitPrice()
        onLoadMore()
        NotifyManager.cancelAllNotifications()
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // On API 33 and above the receiver goes through a helper; older versions register it
        // directly on the context.
        if (Build.VERSION.SDK_INT >= 33) {
            com.google.android.gms.common.a_2.n(context, closeDialogReceiver, filter)
        } else {
            context!!.registerReceiver(closeDialogReceiver, filter)
        }
        val accountInfo = SessionManager.getInstance().getUserInfo()
        if (accountInfo != null) {
            // The VIP flag and balance are read only for users who are not anchors and whose
            // account info has a user account; otherwise the defaults "no" and 0 stay.
            if (!SessionManager.isAnchor() && SessionManager.getInstance().getAccountInfo() != null && SessionManager.getInstance().getAccountInfo().userAccount != null) {
                vipTime = AccountUtils.getGemsBalance()
                vipStatus = if (SessionManager.getInstance().getAccountInfo().userAccount.isVip) "yes" else "no"
            }
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Paired with the removal in `onDestroy`, so account changes reach `onChange` only while
        // this fragment exists.
        SessionManager.getInstance().addAccountInfoListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
        }
        // After `dispose`, a `CompositeDisposable` disposes anything added to it later at once, so
        // loads started after this never deliver.
        loads.dispose()
        if (context != null) {
            // `unregisterReceiver` throws when the receiver is not registered; the catch keeps
            // teardown going in that case.
            try {
                context!!.unregisterReceiver(closeDialogReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (chatRecycleView != null) {
            // Dropping the adapter detaches the row views from this fragment's list.
            chatRecycleView!!.adapter = null
            chatRecycleView!!.removeAllViews()
        }
        SessionManager.getInstance().removeAccountInfoListener(this)
        // Clearing this makes `onThreadMessage` in any chat screen treat every incoming message as
        // belonging to another thread until a new current thread is set.
        ChatManager.getInstance().currentThread = null
        val anchorManager = CloudAnchorManager.getInstance()
        val fragmentManager = childFragmentManager
        val managers = anchorManager.activities
        if (fragmentManager != null) {
            // Removes this screen's child fragment manager from the anchor manager's shared list.
            managers.remove(fragmentManager)
        }
        managers.size
    }

    final override fun onPause() {
        super.onPause()
        // While paused, `onThreadMessage` still adds gift messages to the list but plays no gift
        // animation.
        ChatManager.getInstance().paused = true
    }

    override fun onResume() {
        super.onResume()
        ChatManager.getInstance().paused = false
        NotifyManager.cancelAllNotifications()
        // The reload runs only after a call was started here and `needsRefresh` was set false.
        // With the default true it never runs.
        if (needsRefresh || !videoChatRequested) {
            return
        }
        val manager = ChatManager.getInstance()
        if (manager.messageListUtils == null) manager.messageListUtils = MessageListUtils()
        val utils = manager.messageListUtils
        val thread = threadHolder.getThread()
        // A null anchor asks for the page without an older-message anchor; the result goes to a
        // `TaskDispatcher` for this fragment.
        val action = MessagePageSource(utils, null, thread, userJid)
        disposable = com.bumptech.glide.g.i(Observable.create(action).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), TaskDispatcher(this, 9))
        loads.add(disposable!!)
    }

    /**
     * 加载历史记录
     */
    override fun onLoadMore() {
        // Called both at start-up from `initView` and by the scroll controller when paging up.
        loadHistory()
    }

    /**
     * 新消息
     */
    override fun onThreadMessage(thread: Thread?, message: ChatMessage) {
        var message = message

        //判断是否是当前线程
        val manager = ChatManager.getInstance()
        var isCurrentThread = false
        // Reads the current thread under the `ChatManager` lock, so a thread switch cannot happen
        // between the null checks and the ID compare. A null `thread` or a manager with no current
        // thread counts as not current.
        synchronized(manager) {
            if (thread != null) {
                val holder = manager.currentThread
                if (holder != null && holder.getThread() != null) {
                    isCurrentThread = TextUtils.equals(thread.entityID, manager.currentThread.getThread().entityID)
                }
            }
        }
        if (!isCurrentThread) {
            return
        }
        // A message this screen sent is shown already, by its send callback (MessageSendCallback.onNext).
        if ((0 until adapter.items.size).any { TextUtils.equals(adapter.getItem(it).entityId, message.entityId) }) {
            return
        }

        //处理当前线程
        if (message is GiftMessage) {
            // The gift message is replaced by the copy with prop details filled in; that copy is
            // what gets appended.
            val giftMessage = LiveRoomUtils.fillPropDetailsIfNotNull(message)
            message = giftMessage
            if (!ChatManager.getInstance().paused) {
                val prop = LiveRoomUtils.findPropById(giftMessage.content)
                playPropAnimation(prop)
                // The icon is downloaded only when it is not on the device yet, and only while the
                // screen is not paused.
                if (!GiftIconResolver.isDownloaded(prop)) {
                    val iconPath = GiftIconResolver.getIconPath(prop)
                    MaterialDownloader.download(iconPath)
                }
            }
        }
        appendMessage(message)

        val threadItem = message.getMessage().thread
        // The appended message's stored thread is passed to a `MultiRoleDelegate` task.
        com.bumptech.glide.g.m(Observable.create(MultiRoleDelegate(threadItem, 0)))
    }

    /**
     * 刷新到RecyclerView
     *
     * @param chatMessage
     */
    fun appendMessage(chatMessage: ChatMessage) {
        // Adds one message at the end of the list, with a time divider before it when needed, and
        // scrolls to it.
        val msgTime = chatMessage.getMessage().date.millis
        if (adapter.items.size == 0) {// 加时间
            val divider = createDivider(msgTime)
            val size = adapter.items.size
            adapter.items.add(divider)
            adapter.notifyItemInserted(size)
        } else {
            val size = adapter.items.size
            val index = size - 1
            // The gap check runs only when the list already has three or more items, so the second
            // and third rows never get a divider. Example: with 3 items, the last at 10:00:00 and
            // the new one at 10:01:30, the gap of 90,000 ms exceeds 60,000 and a divider is added.
            if (size - 2 > 0) {//大于两条信息的时候
                val oldMessage = adapter.getItem(index)
                // A last row with no stored message or date, such as a divider, never triggers a
                // new divider.
                if (oldMessage.getMessage() != null && oldMessage.getMessage().date != null
                    && Math.abs(oldMessage.getMessage().date.millis - msgTime) > 60 * 1000
                ) {
                    val divider = createDivider(msgTime)
                    val insertAt = adapter.items.size
                    adapter.items.add(divider)
                    adapter.notifyItemInserted(insertAt)
                }
            }
        }
        val size = adapter.items.size
        adapter.items.add(chatMessage)
        adapter.notifyItemInserted(size)
        // `chatRecycleView!!` throws if `setupRecyclerView` has not run.
        chatRecycleView!!.scrollToPosition(adapter.getLastPosition())
    }

    /**
     * 加载历史消息
     */
    fun loadHistory() {
        // Loads the thread for `targetJid` on the io scheduler. Success goes to an `EventRouter`
        // and errors to an `ErrorCallback`, both on the main thread.
        val loader = ChatManager.getInstance().getHistoryLoader()
        val source = loader.load(targetJid).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val onSuccess = EventRouter(this, 12)
        val onError = ErrorCallback(this, 8)
        try {
            loads.add(source.observeOn(scheduler).subscribe(onSuccess, onError))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // 订阅失败时包装为 NullPointerException 抛出
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }

    override fun onItemAction(message: ChatMessage, view: View) {
        // `RecallMessage` rows are the picture rows here. The shared-element view is the sent or
        // the received picture view, chosen by the message type.
        if (message is RecallMessage) {
            val picture = message
            val targetId = if (picture.type == MessageType.SentPicture) R.id.sned_pic else R.id.receiver_picture
            val sharedView = view.findViewById<View>(targetId)
            MiDisplayPictureActivity.launchWithTransition(context, sharedView, picture.url)
        } else if (message is ProgressMessage) {
            // A progress row always starts a call with the origin "chatroom".
            startVideoChat("chatroom")
        } else if (message is GiftMessage) {
            // Tapping a gift replays its animation even while the screen is paused, unlike live
            // gifts in `onThreadMessage`.
            val prop = LiveRoomUtils.findPropById(message.content)
            playPropAnimation(prop)
            if (!GiftIconResolver.isDownloaded(prop)) {
                val iconPath = GiftIconResolver.getIconPath(prop)
                MaterialDownloader.download(iconPath)
            }
        } else if (message is SystemMessage) {//匹配短视频
            // Short-video rows are converted to video info and opened with the source "message".
            val v = MessageConverter.toVideoInfo(message)
            MiVideoActivity.launch(
                context,
                v,
                targetJid,
                "message",
                getPageRoot()
            )
        }
    }

    final override fun onItemMenuClick(message: ChatMessage, v: View) {
        // No menu is shown when the target is the user's own JID or the pay-help service.
        if (TextUtils.equals(LanguageManager.instance.getJid(), targetJid)
        || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid))
            return

        if (message is TextMessage) {
            val activity = activity
            val text = message
            val callback = ReportActionHandler(this, message, 0)
            val copyAction = MiApp.instance.getString(R.string.copy)
            val deleteAction = MiApp.instance.getString(R.string.delete)
            val actions: MutableList<MenuAction> = ArrayList()
            val orgText = text.content
            val translation = text.extra
            // Copy takes the translated text only when a translation exists and its state is
            // success; otherwise it takes the original content.
            val transResult = if (translation != null && text.translateState == TranslateState.TranslateSuccess) text.extra else orgText
            val copyItem = MessageActionHandler(null, copyAction, 3)
            copyItem.target = transResult
            actions.add(copyItem)
            actions.add(MessageAction(deleteAction, 0))
            // Report is inserted at index 0. Received text shows [Report, Copy, Delete]; sent text
            // shows [Copy, Delete].
            if (text.type == MessageType.ReceivedText) {
                val reportAction = MiApp.instance.getString(R.string.report)
                actions.add(0, MessageActionHandler(callback, reportAction, 1))
            }
            ErrorLogger.showMenu(message, activity, v, actions)
        } else if (message is RecallMessage) {
            val activity = activity
            val picture = message
            val callback = ReportActionHandler(this, message, 1)
            val saveAction = MiApp.instance.getString(R.string.save)
            val deleteAction = MiApp.instance.getString(R.string.delete)
            val actions: MutableList<MenuAction> = ArrayList()
            // A recalled picture offers no save. A received picture also gets Report at the top,
            // as with text.
            if (!picture.recalled) {
                actions.add(MessageAction(saveAction, 1))
            }
            actions.add(MessageAction(deleteAction, 0))
            if (picture.type == MessageType.ReceivedPicture) {
                val reportAction = MiApp.instance.getString(R.string.report)
                actions.add(0, MessageActionHandler(callback, reportAction, 0))
            }
            ErrorLogger.showMenu(message, activity, v, actions)
        } else if (message is AudioMessage) {
            val activity = activity
            val voice: ChatMessage = message
            val callback = MessageFragmentHolder(this)
            val deleteAction = MiApp.instance.getString(R.string.delete)
            val actions: MutableList<MenuAction> = ArrayList()
            actions.add(MessageAction(deleteAction, 0))
            // Only received voice rows get Report; its handler is a `MessageFragmentHolder` for
            // this fragment.
            if (voice.type == MessageType.ReceivedVoice) {
                val reportAction = MiApp.instance.getString(R.string.report)
                actions.add(0, MessageActionHandler(callback, reportAction, 2))
            }
            ErrorLogger.showMenu(message, activity, v, actions)
        } else {
            // Every other row type offers Delete alone.
            val activity = activity
            val deleteAction = MiApp.instance.getString(R.string.delete)
            val actions: MutableList<MenuAction> = ArrayList()
            actions.add(MessageAction(deleteAction, 0))
            ErrorLogger.showMenu(message, activity, v, actions)
        }
    }

    /** The view a gift's animation plays in. */
    abstract fun getPropView(): ImageView

    /** The page name sent with the tracking of a call started here. */
    open fun getPageRoot(): String? = origin

    /** Reads the screen's own launch extras (after initData). */
    open fun initArguments() {}

    /** Loads what the content needs first (the unit price), then builds it. */
    open fun loadUnitPrice() {
        // The default builds the content at once. A subclass that overrides this must call
        // `initContent` itself once its data arrives.
        initContent()
    }

    /** Builds the screen's views. */
    open fun initContent() {}

    /** Builds again what shows the thread's user. */
    open fun reinitView() {}

    /** The thread could not be loaded (DispatchListener kind 8). */
    fun showLoadError() {
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show()
    }

    /** An older page is in the list (TaskRunnable kind 11): a screen that adds to it does so here. */
    open fun onMessagesLoaded() {}

    /** The chat's thread and its user are loaded (EventRouter kind 12). */
    fun onThreadReady() {
        reinitView()
    }

    /** The content is built: the reward-SMS state of this chat is asked for. */
    fun initMessages() {
        // By default this does nothing, because `requestRewardSms` is empty here.
        requestRewardSms()
    }

    open fun requestRewardSms() {}

    open fun hideKeyboard() {}

    /** Home or recent apps: the keyboard and the input panels close. */
    open fun hidePanels() {
        // The default only hides the keyboard; subclasses with panels close those too.
        hideKeyboard()
    }

    /** True lets the activity go back; false when the press only closed an input panel. */
    open fun onBackPressed(): Boolean = true

    /**
     * Inverts the subclass answer: when `onBackPressed` says the activity may go back, this
     * returns false.
     */
    override fun onBackPress(): Boolean = !onBackPressed()

    open fun fixStatusBar() {}

    /** A sent message changed state: sending, sent or failed. */
    open fun onMessageStatusChanged(message: ChatMessage) {}

    override fun onMessageSent(message: ChatMessage) {
        // The level is checked before the star status is refreshed for the same sent message.
        checkLevelAchieved(message)
        updateStarStatus()
    }

    open fun checkLevelAchieved(newMessage: ChatMessage) {}

    open fun updateStarStatus() {}

    /** A send finished: the list shows its end. */
    fun onSendComplete() {
        // Safe to call before the list exists, because the view is read with `?.`.
        chatRecycleView?.scrollToPosition(adapter.getLastPosition())
    }

    fun onMessageCompleted(message: ChatMessage?) {
        // A null message is ignored, so `onMessageBound` always receives a non-null value.
        if (message != null) {
            onMessageBound(message)
        }
    }

    open fun onMessageBound(message: ChatMessage) {}

    open fun showPlanMessage() {}

    open fun onGiftUnlockResult(success: Boolean, giftMessage: GiftMessage) {}

    open fun sendPicture(path: String) {}

    open fun sendVideoFile(videoPath: String, content: String) {}

    open fun sendTextMessage(content: String) {}

    open fun sendDemandGiftMessage(demandDesc: String, demandTitle: String) {}

    /**
     * Both default to -1 in this class; subclasses return the real grade and superstar value.
     */
    open fun getAnchorGrade(): Int = -1

    open fun getSuperstar(): Int = -1

    open fun isNormalUser(): Boolean = true

    open fun isNormalChat(): Boolean = true

    /**
     * Account changes are received, since this is registered in `onActivityCreated`, but ignored
     * in this class.
     */
    override fun onChange(info: VCProto.AccountInfo) {
    }

    companion object {

        /**
         * 按键盘高度调整布局
         */
        @JvmStatic
        fun adjustKeyboardHeight(layout: FrameLayout) {
            val layoutParams = layout.layoutParams
            // Changes the layout only when its height differs from the stored keyboard height.
            // Width then fills the parent, and both the height and the top padding take the
            // keyboard height.
            if (layoutParams.height != UIHelper.ensureKeyboardHeight("default")) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = UIHelper.ensureKeyboardHeight("default")
                layout.setPadding(0, UIHelper.ensureKeyboardHeight("default"), 0, 0)
            }
        }

        /**
         * 生成时间分隔条目
         */
        fun createDivider(time: Long): TimeDividerMessage {
            // The divider's content is the formatted time text for `time`.
            val ts = DateTimeUtils.format(time, DateTimeUtils.CHAT_TIME_FORMAT)
            val message = TimeDividerMessage()
            message.content = ts
            message.type = MessageType.Divider
            return message
        }

        /**
         * 在相隔超过一分钟的消息之间插入时间条目，并按需加入提示条目
         */
        /** TaskRunnable kind 11's name of insertTimeDividers. */
        @JvmStatic
        fun buildMessageItems(fragment: MiAbsMessageFragment<*>, messages: List<ChatMessage>): ArrayList<Any> =
            insertTimeDividers(fragment, messages)

        /**
         * Builds a page's rows. The first message always gets a divider before it, and each later
         * one gets a divider when it is more than 60,000 ms from the message before. Example:
         * times 0, 30 s and 120 s give [divider, m0, m1, divider, m2].
         */
        @JvmStatic
        fun insertTimeDividers(
            fragment: MiAbsMessageFragment<*>,
            messages: List<ChatMessage>
        ): ArrayList<Any> {
            val list = ArrayList<Any>()
            list.addAll(messages)
            var lastMessageTime: Long = 0
            for (i in messages.indices) {
                if (i == 0) {
                    lastMessageTime = messages[i].getMessage().date.millis
                    // Positions are looked up with `indexOf` on the growing list, because earlier
                    // insertions shift every later message.
                    list.add(list.indexOf(messages[i]), createDivider(lastMessageTime))
                } else {
                    val curMessageTime = messages[i].getMessage().date.millis
                    if (Math.abs(lastMessageTime - curMessageTime) > 60 * 1000) {
                        list.add(list.indexOf(messages[i]), createDivider(curMessageTime))
                    }
                    lastMessageTime = curMessageTime
                }
            }

            val hasFreeMessage = if (!com.google.protobuf.a_2.u()) {
                AccountUtils.getFreeMsgsBalance() > 0
            } else false

            // The free-message tip goes to the head only when the screen opts in and the
            // free-message balance is above zero; a shown tip is tracked.
            if (fragment.showFreeMessageTip() && hasFreeMessage) {
                val packet = RedPacketMessage()
                list.add(0, packet)
                EventTracker.trackSimpleEvent("event_chatroom_free_message_dialog_show")
            }

            AccountUtils.getDayOfWeek()
            AccountUtils.getFreeMsgsBalance()
            val videoChatTime = AccountUtils.getInviteVideoCounts()

            // The star invite goes to the head after the tip, so it sits above it, and only once
            // per fragment. It needs the screen's opt-in, a positive invite count and a role other
            // than 101.
            if (fragment.showStarInvite() && videoChatTime > 0 && fragment.starInviteItem == null
                && SessionManager.getInstance().getRole() != 101
            ) {
                fragment.starInviteItem = StickerMessage()
                list.add(0, fragment.starInviteItem!!)
                EventTracker.trackSimpleEvent("event_star_invite_video_show")
            }
            fragment.showStarInvite()

            return list
        }

        /**
         * Sends one chat tracking event for a sent message. The numeric value of its type picks
         * the label and the extra value; any type value not listed sends nothing. `flag` matters
         * only for gifts.
         */
        @JvmStatic
        fun trackSentMessage(
            fragment: MiAbsMessageFragment<*>,
            gender: String?,
            role: String?,
            message: ChatMessage,
            flag: Boolean
        ) {

            val messageType = message.type.getValue()
            when (messageType) {
                12 -> {
                    EventTracker.trackChatroomMessage(
                        "text",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        0,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                22 -> {
                    EventTracker.trackChatroomMessage(
                        "voice",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        0,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                42 -> {
                    // The image event carries the message's `recallTime` as its value.
                    val recall = message as RecallMessage
                    EventTracker.trackChatroomMessage(
                        "image",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        recall.recallTime,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                52 -> {
                    // The short-video event carries the message's `systemType` as its value.
                    val shortVideo = message as SystemMessage
                    EventTracker.trackChatroomMessage(
                        "short_video",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        shortVideo.systemType,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                62 -> {
                    message as LinkMessage
                    EventTracker.trackChatroomMessage(
                        "emoji",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        0,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                72 -> {
                    val giftMessage = message as GiftMessage
                    // A resend is tracked as "resend" whatever its kind. Otherwise a translated
                    // gift counts as "star_ask_for_gifts" and an untranslated one as
                    // "gift_button".
                    val origin = if (flag) "resend" else if (giftMessage.translated) "star_ask_for_gifts" else "gift_button"
                    EventTracker.trackChatroomMessageWithSource(
                        "gift",
                        fragment.vipStatus,
                        giftMessage.content,
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        giftMessage.translationTime.toInt(),
                        0,
                        origin,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                111 -> {
                    // The invite event carries the current invite-video count as its second value.
                    EventTracker.trackChatroomMessage(
                        "invite_video_chat",
                        fragment.vipStatus,
                        "",
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        0,
                        AccountUtils.getInviteVideoCounts(),
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
                502 -> {
                    // The star-ask event sends the message content and its duration.
                    val starAsk = message as StarAskMessage
                    EventTracker.trackChatroomMessage(
                        "star_ask_for_gifts",
                        fragment.vipStatus,
                        starAsk.content,
                        gender,
                        role,
                        fragment.vipTime,
                        fragment.userJid,
                        fragment.targetJid,
                        starAsk.duration,
                        0,
                        fragment.getChatSource(),
                        fragment.getEntrySource()
                    )
                }
            }
        }
    }
}
