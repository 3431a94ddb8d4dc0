package app.animation

import android.media.AudioTrack
import android.media.MediaFormat
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import billing.ConsumeRequest
import co.weldania.core.types.AnchorVideoInfo
import com.android.billingclient.api.b0_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.x_2
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.j_2
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.camera.MiCameraActivity
import com.galtavik.happy.module.mine.MiVideoActivity
import concurrent.ResultCallable
import consumers.ErrorConsumer
import controller.CameraController
import controller.ResultRunnable
import crashdata.ReportEntry
import crashreports.UploadQueue
import app.databinding.EmptyListBinding2
import disposal.DisposableContainer
import disposal.DisposalHelper
import gl.FrameTexture
import helper.ConsumeListener
import app.chat.core.MessageConverter
import helper.MessageMapper
import loading.LoadRequest
import logging.Logger
import app.gift.SystemMessage
import operators.MappedSource
import playback.AudioPlayer
import io.reactivex.Observable
import recorder.AudioCapture
import recorder.AudioDecoder
import recorder.AudioSource
import recorder.MediaRecorderEngine
import recorder.RecordListener
import recorder.RecordingTarget
import media2.VideoEncoder
import render.RenderTarget
import schedulers.TaskWorker
import threads.TaskThread
import tracking.BillingTask
import users.ActiveUserCallback
import users.ActiveUserListFragment
import web.PageLoader
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * A runnable that performs one of several unrelated tasks, selected by [type].
 */
class MultiTaskRunnable(
    @JvmField var target: Any?,
    @JvmField var source: Any?,
    @JvmField var extra: Any?,
    @JvmField val type: Int
) : Runnable {

    /**
     * Every field stays null and type is 7, so target, source and extra must be assigned before
     * run() or the casts in that branch throw.
     */
    constructor() : this(null, null, null, 7)

    /**
     * The Boolean only tells this overload apart. Arguments arrive as (source, extra, target) and
     * are reordered into the primary (target, source, extra).
     */
    constructor(source: Any?, extra: Any?, target: Any?, type: Int, swapped: Boolean) : this(target, source, extra, type)

    override fun run() {
        var value: Any? = null

        when (type) {
            0 -> {
                val localMessage = source as SystemMessage
                // The copy is marked unread before conversion, so the video info built from it
                // carries that state.
                localMessage.read = false
                val videoInfo: AnchorVideoInfo = MessageConverter.toVideoInfo(localMessage)
                val fragment = target as ChatMessageFragment
                MiVideoActivity.launch(fragment.context, videoInfo, fragment.targetJid, "message", fragment.getOrigin())
                val lifecycleBinder = fragment.bindLifecycle()
                val onNext = TaskConsumer(this, 1)
                val onError = ErrorConsumer(3)
                val messageSource = Source.of(localMessage)
                val mapper = MessageMapper()
                // The mapped source is bound to the fragment's lifecycle, so its consumers stop
                // with the fragment.
                com.bumptech.glide.g.l(MappedSource(messageSource, mapper, 1), lifecycleBinder, onNext, onError)
            }
            1 -> {
                val sku = zzie.EXECUTE_ASYNC_TIMEOUT
                val requestCode = e0_2.i
                (source as b_2).B(4, requestCode, sku)
                // The listener is told of the consume only after the call above returns, and
                // receives the request code and the purchase token.
                val context = (target as ConsumeRequest).purchaseToken
                (extra as ConsumeListener).onConsumed(requestCode, context)
            }
            2 -> {
                val message = extra as BillingTask
                val accountId = target as o_2
                b0_2.M(source as b0_2, message, accountId)
            }
            3 -> {
                val message = extra as ConsumeRequest
                val accountId = target as ConsumeListener
                b0_2.L(source as b0_2, message, accountId)
            }
            4 -> {
                val child = extra as View?
                if (child != null) {
                    val behavior = target as j_2<View>
                    val scroller = behavior.d
                    if (scroller != null) {
                        val oKScroll = scroller.computeScrollOffset()
                        val parent = source as CoordinatorLayout
                        if (oKScroll) {
                            // The current Y is applied with no lower or upper bound (Int.MIN_VALUE
                            // to Int.MAX_VALUE).
                            behavior.w(parent, child, behavior.d.currY, Int.MIN_VALUE, Int.MAX_VALUE)
                            // Reposting this runnable on the next animation frame repeats the step
                            // until computeScrollOffset() returns false.
                            ViewCompat.postOnAnimation(child, this)
                        } else {
                            (behavior as AppBarLayout.BaseBehavior<AppBarLayout>).y(parent, child as AppBarLayout)
                        }
                    }
                }
            }
            5 -> {
                val host = target as ActiveUserListFragment
                val body = host.binding as EmptyListBinding2
                val liveDataValue = source as ArrayList<Any>
                // The rows are added before the per-user fetch starts, so the callback can update
                // rows that already exist.
                body.userList.addData(liveDataValue)
                val j22 = extra as List<String>
                val observer = ActiveUserCallback(host, 0)
                host.attachCallback(observer)
                val handle = ApiHelper.fetchActiveUserOneByOne(j22, observer)
                // The request handle is kept in the fragment's disposables so it can be released
                // with the fragment.
                host.disposables.add(handle)
            }
            6 -> {
                val engine: MediaRecorderEngine = (target as CameraController).recorderEngine
                engine.activity = source as MiCameraActivity
                val id = extra as String
                // The state check and the switch to 1 happen under the engine lock, so two start
                // requests cannot both pass state 3.
                synchronized(engine) {
                    // Recording only starts from state 3. Any other state is logged and nothing is
                    // created.
                    if (engine.state != 3) {
                        engine.logger.log("state error:" + engine.state)
                    } else {
                        val activity = engine.activity
                        val recordingTarget = RecordingTarget(id, activity)
                        engine.target = recordingTarget
                        engine.encoder = VideoEncoder(recordingTarget, engine.width, engine.height)
                        if (!TextUtils.isEmpty(null)) {
                            val audioDecoder = AudioDecoder()
                            engine.audioDecoder = audioDecoder
                            audioDecoder.loop = true
                            audioDecoder.prepare()
                            val audioPlayer = AudioPlayer()
                            audioPlayer.logger = Logger(AudioPlayer::class.java.simpleName)
                            audioPlayer.startTimeUs = -1L
                            audioPlayer.pauseTimeUs = -1L
                            audioPlayer.lastPtsUs = -1L
                            audioPlayer.syncLogger = Logger(AudioPlayer::class.java.simpleName)
                            audioPlayer.enabled = true
                            engine.audioPlayer = audioPlayer
                            val decoder = engine.audioDecoder
                            val trackFormat: MediaFormat = decoder.extractor.getTrackFormat(decoder.trackIndex)
                            val sampleRate = trackFormat.getInteger("sample-rate")
                            val channelCount = trackFormat.getInteger("channel-count")
                            // AudioTrack channel masks: 4 is CHANNEL_OUT_MONO, 12 is
                            // CHANNEL_OUT_STEREO.
                            val channelConfig = if (channelCount == 1) 4 else 12
                            // Multiplication comes first in integer math. Stereo: 2*88200/100*8 =
                            // 14112 bytes. Mono: 7056 bytes.
                            val bufferSize = channelCount * 88200 / 100 * 8
                            // Arguments are STREAM_MUSIC (3), 16-bit PCM (2) and MODE_STREAM (1).
                            val track = AudioTrack(3, sampleRate, channelConfig, 2, bufferSize, 1)
                            try {
                                track.play()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            audioPlayer.audioTrack = track
                            val startedDecoder = engine.audioDecoder
                            startedDecoder.player = engine.audioPlayer
                            // The decode thread is started only if prepare() succeeded.
                            if (startedDecoder.prepared) {
                                val thread: Thread = TaskThread(startedDecoder, 3)
                                thread.name = startedDecoder.threadName
                                thread.start()
                            }
                        } else {
                            val audioSource = AudioSource(engine.target)
                            audioSource.logger = Logger(AudioSource::class.java.simpleName)
                            audioSource.channelMode = 1
                            val captureTarget = engine.target
                            val clock = androidx.recyclerview.widget.c_2(9)
                            clock.b = 0L
                            clock.c = audioSource
                            val capture = AudioCapture()
                            capture.logger = Logger(AudioCapture::class.java.simpleName)
                            capture.stopped = false
                            capture.startTimeUs = -1L
                            capture.lastTimeUs = -1L
                            capture.target = captureTarget
                            capture.clock = clock
                            engine.audioCapture = capture
                            capture.begin()
                        }
                        // Listeners hear onStart only after the encoder and audio path exist.
                        // State 1 is set last.
                        for (listener in engine.target.listeners as HashSet<RecordListener>) {
                            listener.onStart()
                        }
                        engine.state = 1
                    }
                }
            }
            7 -> {
                try {
                    // If call() throws, value stays null and null is posted as the result.
                    value = (source as ResultCallable).call()
                } catch (e: Exception) {
                }
                val future = extra as x_2
                val tableName = target as Handler
                // The result is delivered on the handler's thread, not on the thread running this
                // task.
                tableName.post(ResultRunnable(future, value, 3, false))
            }
            8 -> {
                val task = (target as TaskWorker).schedule(extra as Runnable)
                val taskOnCompleteFailingListener = source as DisposableContainer
                DisposalHelper.replace(taskOnCompleteFailingListener, task)
            }
            9 -> {
                val queue = target as UploadQueue
                val report = source as ReportEntry
                queue.sendReport(report, extra as TaskCompletionSource<*>)
                (queue.onDemandCounter.droppedOnDemand as AtomicInteger).set(0)
                // Base interval in ms. For example, 10 per minute gives 6000 ms.
                val positive = 60000.0 / queue.ratePerMinute
                val retries = queue.retryCount()
                // Exponential backoff capped at one hour. With base 2, 3 retries and 6000 ms the
                // delay is 48000 ms.
                val delay = Math.min(3600000.0, Math.pow(queue.base, retries) * positive)
                String.format(Locale.US, "%.2f", delay / 1000.0)
                val sessionId = report.sessionId
                Log.isLoggable("FirebaseCrashlytics", 3)
                val millis = delay.toLong()
                try {
                    // The worker thread blocks for the whole delay before the next report is
                    // handled.
                    Thread.sleep(millis)
                } catch (e: InterruptedException) {
                }
            }
            10 -> {
                val engine = target as MediaRecorderEngine
                // The frame texture is bound to unit 0 before drawing, since the draw samples it.
                engine.drawer.bindTexture(0, source as FrameTexture)
                engine.drawer.draw(engine.drawParams)
                val egl = (extra as RenderTarget).eglCore
                // Buffers are swapped only after draw() so the finished frame is presented.
                EGL14.eglSwapBuffers(egl.display as EGLDisplay, egl.surface as EGLSurface)
            }
            else -> {
                val article = source as PageLoader
                val url = extra as URL
                val furl = url.toString()
                PageLoader.load(article, PageLoader.normalizeUrl(furl), target as LoadRequest)
            }
        }
    }
}
