/*
 * Bundles four unrelated jobs into one Runnable, picked by the integer type given at construction,
 * with the three untyped slots cast to whatever that job needs. Type 0 opens a video from a system
 * chat message and then sends the message through a mapped Observable. Type 5 appends items to an
 * anchor list and starts per-user fetches. Type 6 starts a recording session on a camera recorder,
 * and type 10 draws one preview frame and presents it. Every cast is unchecked, so a slot holding
 * the wrong class throws ClassCastException when run() executes, not when the object is built.
 */
package app.animation

import android.media.AudioTrack
import android.media.MediaFormat
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.text.TextUtils
import android.view.View
import co.weldania.core.types.AnchorVideoInfo
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.camera.MiCameraActivity
import com.galtavik.happy.module.mine.MiVideoActivity
import app.task.BaseObserver
import app.camera.CameraPreviewRenderer as CameraController
import app.databinding.EmptyListBinding2
import gl.framebuffer.GlFrameBuffer as FrameTexture
import app.chat.core.MessageConverter
import app.chat.core.ImageLoadTarget
import app.gamecenter.ErrorInfo as Logger
import app.gift.SystemMessage
import app.audio2.AudioRenderer as AudioPlayer
import io.reactivex.Observable
import media2.AudioCapture
import media2.AudioDecoder
import media2.AudioClock
import media2.AudioSource
import media2.EncoderSession as MediaRecorderEngine
import media2.RecordListener
import media2.CountdownObserver as RecordingTarget
import media2.VideoEncoder
import gl.GlThread as RenderTarget
import app.jaltevia.AnchorApiCallback
import app.jaltevia.AnchorListFragment
import co.weldania.core.types.PaidUser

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
     * Leaves every slot null with type 7, which matches no branch in run(), so running it returns
     * without doing anything.
     */
    constructor() : this(null, null, null, 7)

    /**
     * Takes the slots in source, extra, target order and reorders them for the primary
     * constructor; the Boolean only tells the overloads apart, and its value is never read.
     */
    constructor(source: Any?, extra: Any?, target: Any?, type: Int, swapped: Boolean) : this(target, source, extra, type)

    override fun run() {
        var value: Any? = null

        when (type) {
            0 -> {
                // read is cleared on the same object before it reaches the converter and the
                // Observable below, so both receive it with read already false.
                val localMessage = source as SystemMessage
                localMessage.read = false
                val videoInfo: AnchorVideoInfo = MessageConverter.toVideoInfo(localMessage)
                val fragment = target as MessageChatFragment
                MiVideoActivity.launch(fragment.context, videoInfo, fragment.targetJid, "message", fragment.getOrigin())
                val lifecycleBinder = fragment.getApiRequest()
                val onNext = NotifyChangedConsumer(this, 1)
                val onError = BaseObserver(3)
                val messageSource = Observable.just(localMessage)
                val mapper = ImageLoadTarget()
                com.bumptech.glide.g.l(messageSource.map(mapper), lifecycleBinder, onNext, onError)
            }
            5 -> {
                val host = target as AnchorListFragment
                val body = host.binding as EmptyListBinding2
                // source must be an ArrayList and extra a List of PaidUser; the items are added to
                // the list before the fetch starts, and the returned handle joins
                // host.disposables.
                val liveDataValue = source as ArrayList<Any>
                body.list.addData(liveDataValue)
                val j22 = extra as List<PaidUser>
                val observer = AnchorApiCallback(host, 0)
                // The callback is registered on the host before it is passed to the fetch, so it
                // is in place before the fetch is started.
                host.registerCallback(observer)
                @Suppress("UNCHECKED_CAST")
                val handle = ApiHelper.fetchActiveUserOneByOne(j22, observer as com.galtavik.happy.module.api.ApiCallback<app.jaltevia.JalteViaItem>)
                host.disposables.add(handle)
            }
            6 -> {
                val engine: MediaRecorderEngine = (target as CameraController).recorder
                engine.activity = source as MiCameraActivity
                val id = extra as String
                // Locking the engine makes the state check, the setup and the switch to state 1 a
                // single step against other code that synchronizes on the same engine; only state
                // 3 may start, and any other state is logged and left unchanged.
                synchronized(engine) {
                    if (engine.state != 3) {
                        engine.log.logWarning("state error:" + engine.state)
                    } else {
                        val activity = engine.activity
                        val recordingTarget = RecordingTarget(id, activity)
                        // The audio source and capture below read engine.target, so it has to be
                        // assigned before they are built.
                        engine.target = recordingTarget
                        engine.videoEncoder = VideoEncoder(recordingTarget, engine.width, engine.height)
                        if (!TextUtils.isEmpty(null)) {
                            val audioDecoder = AudioDecoder()
                            engine.audioDecoder = audioDecoder
                            audioDecoder.loop = true
                            audioDecoder.prepare()
                            val audioPlayer = AudioPlayer()
                            audioPlayer.errorReporter = Logger(AudioPlayer::class.java.simpleName)
                            audioPlayer.firstPresentationUs = -1L
                            audioPlayer.pausedAtUs = -1L
                            audioPlayer.baseTimeUs = -1L
                            audioPlayer.pauseListener = Logger(AudioPlayer::class.java.simpleName)
                            audioPlayer.playing = true
                            engine.audioPlayer = audioPlayer
                            val decoder = engine.audioDecoder
                            val trackFormat: MediaFormat = decoder.extractor.getTrackFormat(decoder.trackIndex)
                            val sampleRate = trackFormat.getInteger("sample-rate")
                            val channelCount = trackFormat.getInteger("channel-count")
                            val channelConfig = if (channelCount == 1) 4 else 12
                            val bufferSize = channelCount * 88200 / 100 * 8
                            val track = AudioTrack(3, sampleRate, channelConfig, 2, bufferSize, 1)
                            try {
                                track.play()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            audioPlayer.audioTrack = track
                            val startedDecoder = engine.audioDecoder
                            startedDecoder.player = engine.audioPlayer
                            if (startedDecoder.prepared) {
                                val thread: Thread = Thread(startedDecoder)
                                thread.name = startedDecoder.threadName
                                thread.start()
                            }
                        } else {
                            // AudioSource and AudioCapture both use engine.target; the clock wraps
                            // the source with a base time of 0, and the capture's start and last
                            // timestamps begin at -1 before begin() is called.
                            val audioSource = AudioSource(engine.target)
                            audioSource.logger = Logger(AudioSource::class.java.simpleName)
                            audioSource.channelMode = 1
                            val captureTarget = engine.target
                            val clock = AudioClock()
                            clock.baseTimeUs = 0L
                            clock.source = audioSource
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
                        // Listeners are notified while the lock is still held and before state
                        // becomes 1; the set must really be a HashSet, or the cast throws.
                        for (listener in engine.target.listeners as HashSet<RecordListener>) {
                            listener.onStart()
                        }
                        engine.state = 1
                    }
                }
            }
            10 -> {
                val engine = target as MediaRecorderEngine
                // Binds the frame as input texture 0 of the preview sink, draws it with the
                // engine's photoTaker, then swaps the render target's EGL buffers to present the
                // result; EGL expects that surface to be current on the calling thread, so this
                // type has to run there.
                engine.previewSink.setInputTexture(0, source as FrameTexture)
                engine.previewSink.onDraw(engine.photoTaker)
                val egl = (extra as RenderTarget).eglCore
                EGL14.eglSwapBuffers(egl.display as EGLDisplay, egl.surface as EGLSurface)
            }
        }
    }
}
