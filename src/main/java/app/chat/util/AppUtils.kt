package app.chat.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils

import androidx.recyclerview.widget.e0_2
import androidx.recyclerview.widget.l1_2
import androidx.recyclerview.widget.w0_2

import com.facebook.FacebookSdk
import com.facebook.accountkit.internal.InternalAccountKitError
import com.facebook.accountkit.internal.f0_2
import com.google.android.exoplayer2.util.s_2
import common.DrawableUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin

object AppUtils {

    private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"

    fun estimateItemRange(parent: l1_2,
                          decoratedChildren: e0_2,
                          startView: View?,
                          endView: View?,
                          layoutManager: w0_2,
                          useStartAsReference: Boolean): Int {
        if (layoutManager.childCount == 0 || parent.b() == 0 || startView == null
            || endView == null) {
            return 0
        }

        // Without a reference view the result is parent.b() itself, not a size.
        if (!useStartAsReference) {
            return parent.b()
        }

        // Both end positions count, hence the +1. For example, positions 3 and 7 are 5 rows. If
        // they span 500 px, a row averages 100 px, and with parent.b() = 20 the result is 2000.
        val indexDistance = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        val referenceDistance = decoratedChildren.b(endView) - decoratedChildren.e(startView)

        val averageSizePerRow = referenceDistance / indexDistance.toFloat()
        val laidOutArea = averageSizePerRow * parent.b()

        return laidOutArea.toInt()
    }

    fun getItemOffsetBetween(parent: l1_2,
                             decoratedChildren: e0_2,
                             startChild: View?,
                             endChild: View?,
                             layoutManager: w0_2,
                             oneIndexedItems: Boolean,
                             isReverse: Boolean): Int {
        if (layoutManager.childCount == 0 || parent.b() == 0 || startChild == null
            || endChild == null) {
            return 0
        }

        val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        // In reverse, the offset counts items after the last one shown. For example, with
        // parent.b() = 20 and max position 14, the offset is 5.
        val invertedOffset = Math.max(0, parent.b() - maxPosition - 1)
        val regularOffset = Math.max(0, minPosition)
        val itemOffset: Int = if (isReverse) invertedOffset else regularOffset

        if (!oneIndexedItems) {
            return itemOffset
        }

        val indexDistance = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        val referenceDistance = Math.abs(decoratedChildren.b(endChild) - decoratedChildren.e(startChild))

        val averageSizePerRow = referenceDistance / indexDistance.toFloat()
        val laidOutAreaOffset = averageSizePerRow * itemOffset

        // The average row size scales the item offset, then the gap between decoratedChildren.k()
        // and the start child's e() edge is added.
        return Math.round(laidOutAreaOffset + (decoratedChildren.k() - decoratedChildren.e(startChild)))
    }

    fun getItemCountBetween(parent: l1_2,
                            decoratedChildren: e0_2,
                            startChild: View?,
                            endChild: View?,
                            layoutManager: w0_2,
                            oneIndexedItems: Boolean): Int {
        if (layoutManager.childCount == 0 || parent.b() == 0 || startChild == null
            || endChild == null) {
            return 0
        }

        if (!oneIndexedItems) {
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild))  + 1
        }

        val laidOutArea = decoratedChildren.b(endChild) - decoratedChildren.e(startChild)
        // The span is capped at decoratedChildren.l().
        return Math.min(decoratedChildren.l(), laidOutArea)
    }

    /**
     * Only IOException is swallowed; other exceptions still propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun validateAngle(degrees: Int) {
        // Both 0 and 360 are accepted.
        if (degrees < 0 || degrees > 360) {
            throw IllegalArgumentException(
                "Illegal angle " + degrees + ": must be >=0 and <=360")
        }
    }

    fun readSeiMessages(presentationTimeUs: Long,
                        seiBuffer: s_2,
                        outputs: Array<l5.u_2>) {
        // Each message header needs at least a type byte and a size byte, so a single leftover
        // byte is not parsed.
        while (seiBuffer.a() > 1) {
            var payloadType = 0
            // The type is coded as a run of 0xFF bytes, each adding 255, ended by one byte below
            // 0xFF. For example, FF FF 05 gives 255 + 255 + 5 = 515. Running out of bytes mid-run
            // marks the value as -1.
            do {
                if (seiBuffer.a() == 0) {
                    payloadType = -1
                    break
                }
                val b = seiBuffer.o()
                payloadType += b
            } while (b == 0xFF)
            var payloadSize = 0
            do {
                if (seiBuffer.a() == 0) {
                    payloadSize = -1
                    break
                }
                val b = seiBuffer.o()
                payloadSize += b
            } while (b == 0xFF)

            // The end of the payload is fixed before any payload bytes are read, so the jump below
            // lands correctly however much of the caption header was consumed.
            var nextPayloadPosition = seiBuffer.a + payloadSize
            // A size of -1, or one larger than the bytes left, abandons the rest of this unit by
            // moving to seiBuffer.b.
            if (payloadSize == -1 || payloadSize > seiBuffer.a()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                nextPayloadPosition = seiBuffer.b
            } else if (payloadType == 4
                       && payloadSize >= 8) {
                val countryCode = seiBuffer.o()
                val providerCode = seiBuffer.t()
                var userIdentifier = 0
                // The 4-byte identifier is present only for provider 0x31, and the extra skipped
                // byte only for 0x2F.
                if (providerCode == 0x31) {
                    userIdentifier = seiBuffer.d()
                }
                val userDataTypeCode = seiBuffer.o()
                if (providerCode == 0x2F) {
                    seiBuffer.z(1)
                }
                // If the parsed values match a supported caption message, pass the remaining
                // data from this message on for output.
                var messageIsSupportedCeaCaption = countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2F) && userDataTypeCode == 0x03
                if (providerCode == 0x31) {
                    messageIsSupportedCeaCaption = messageIsSupportedCeaCaption
                        && userIdentifier == 0x47413934 /* GA94 */
                }
                if (messageIsSupportedCeaCaption) {
                    readCeaCaptionData(presentationTimeUs, seiBuffer, outputs)
                }
            }

            seiBuffer.y(nextPayloadPosition)
        }
    }

    fun readCeaCaptionData(presentationTimeUs: Long,
                           seiBuffer: s_2,
                           outputs: Array<l5.u_2>) {
        // header byte with the cc_data flag and the caption count
        val ccHeader_user_data_size_processadditionaldata_flags_marker_bits = seiBuffer.o()

        // Bit 0x40 is the cc_data flag. If it is clear, no caption bytes follow and nothing is
        // output.
        val ccDataPresent = ccHeader_user_data_size_processadditionaldata_flags_marker_bits and 0x40 != 0

        if (!ccDataPresent) {
            return
        }
        seiBuffer.z(1)
        // The low 5 bits give up to 31 captions of 3 bytes each. For example, a header of 0x43 has
        // the flag set and a count of 3, giving 9 bytes.
        val ccCount = ccHeader_user_data_size_processadditionaldata_flags_marker_bits and 0x1F
        val sampleLength = 3 * ccCount

        // Each output is rewound to this position, so every output receives the same caption
        // bytes.
        val position = seiBuffer.a
        for (output in outputs) {
            seiBuffer.y(position)
            output.a(sampleLength, seiBuffer)
            output.c(presentationTimeUs,
                    1,
                    sampleLength,
                    0,
                    null)
        }
    }

    fun copyAssetsRecursively(srcPath: String, dstPath: String) {
        try {
            // Names ending in .sticker or .filter, or containing .png, are copied as files without
            // listing. Any other path whose listing is empty is also copied as a file.
            val isFile: Boolean = srcPath.endsWith(".sticker") || srcPath.endsWith(".filter") || srcPath.contains(".png")
            if (!isFile) {
                val files = DrawableUtils.appContext.assets.list(srcPath)
                if (files!!.isNotEmpty()) {
                    val dst = File(dstPath)
                    if (!dst.exists()) {
                        dst.mkdirs()
                    }
                    for (fileName in files) {
                        copyAssetsRecursively(
                            "$srcPath/$fileName",
                            "$dstPath/$fileName")
                    }
                } else {
                    copyAssetFile(srcPath, dstPath)
                }
            } else {
                copyAssetFile(srcPath, dstPath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun createRevealAnimator(revealView: m7.g, x: Float, y: Float, endRadius: Float): AnimatorSet {
        val revealAnimator = ObjectAnimator.ofObject(revealView, m7.d_2.a, m7.c_2.b, m7.f_2(x, y, endRadius))
        val revealInfo = revealView.revealInfo
        // The reveal info must be present before its radius (c) is read as the start radius.
        checkNotNull(revealInfo) { "Caller must set a non-null RevealInfo before calling this." }
        val startRadius = revealInfo.c
        val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(revealView as View?, x.toInt(), y.toInt(), startRadius, endRadius)
        val revealSet = AnimatorSet()
        // The object animator and the platform circular reveal run together over the same radius
        // range.
        revealSet.playTogether(*arrayOf(revealAnimator, circularRevealAnimator))
        return revealSet
    }

    fun createLoadingAnimation(context: Context?): AnimationDrawable {
        val loadingAnimation = AnimationDrawable()

        // A null context yields a drawable with no frames.
        context?.let {
            loadingAnimation.addFrame(it.resources.getDrawable(2131232150), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232151), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232152), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232153), 250)
        }
        // Four frames of 250 ms loop as a 1-second cycle.
        loadingAnimation.isOneShot = false
        return loadingAnimation
    }

    fun getAnimatedFractionCompat(valueAnimator: ValueAnimator): Float {
        if (Build.VERSION.SDK_INT >= 23) {
            return valueAnimator.animatedFraction
        } else {
            // Before API 23 the fraction is computed from play time. A zero duration gives 0
            // instead of dividing by zero, and the value is clamped to 1 before interpolating. For
            // example, 150 ms of 300 gives 0.5.
            val input: Float = if (valueAnimator.duration > 0) (valueAnimator.currentPlayTime / valueAnimator.duration.toFloat()) else 0f
            return valueAnimator.interpolator.getInterpolation(
                Math.min(input, 1f));
        }
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: a8.c_2<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    // The future must already be done, otherwise IllegalStateException is thrown.
                    if (!future.isDone) {
                        throw IllegalStateException(k3.f_2.v("Future was expected to be done: %s", future))
                    }
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun addOppositePoints(centerPoint: PointF?, radius: Float, angle: Double?, result: MutableList<PointF?>) {
        // The angle is used as a slope, and atan turns it into radians between -π/2 and π/2. For
        // example, a slope of 1.0 is 45°, and radius 10 gives offsets of about 7.07 on each axis.
        val angleInRadians: Float = atan(angle!!).toFloat().toDouble().toFloat()
        val deltaX: Float = (cos(angleInRadians.toDouble()) * radius).toFloat()
        val deltaY: Float = (sin(angleInRadians.toDouble()) * radius).toFloat()
        // The two points lie on opposite sides of the center, each at distance radius.
        result.add(PointF(centerPoint!!.x + deltaX, centerPoint.y + deltaY))
        result.add(PointF(centerPoint.x - deltaX, centerPoint.y - deltaY))
    }

    /**
     * Reads the objects persisted to the persisted events file and deletes the file.
     * Returns: a PersistedEvents with the read events.
     */
    @Synchronized
    fun restorePersistedEvents(): PersistedEvents {
        val context = FacebookSdk.a()
        var events: PersistedEvents? = null
        try {
            val inputStream = BufferedInputStream(
                    context.openFileInput(PERSISTED_EVENTS_FILENAME))
            PersistedEventsInputStream(inputStream).use { ois ->
                events = ois.readObject() as PersistedEvents
            }
        } catch (e: FileNotFoundException) {
            // Expected if no file yet
        } catch (e: IOException) {
            Log.w("i3.g", "Got unexpected exception while reading events: ", e)
        } catch (e: ClassNotFoundException) {
            Log.w("i3.g", "Got unexpected exception while reading events: ", e)
        } finally {
            try {
                // The file is deleted whether or not reading worked, so persisted events are
                // restored at most once.
                context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
            } catch (ex: Exception) {
                Log.w("i3.g", "Got unexpected exception when removing events file: ", ex)
            }
        }
        // A missing or unreadable file yields an empty PersistedEvents.
        return events ?: PersistedEvents()
    }

    fun saveBitmap(filePath: String, bitmap: Bitmap, compressFormat: Bitmap.CompressFormat) {
        var outputStream: FileOutputStream? = null
        val file = File(filePath)
        file.parentFile!!.mkdirs()
        try {
            outputStream = FileOutputStream(file)
            // Quality 80 applies to lossy formats; PNG ignores it.
            bitmap.compress(compressFormat, 80, outputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    fun copyAssetFile(srcPath: String?, dstPath: String?) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        val dstFile = File(dstPath!!)
        try {
            // An existing destination is never overwritten, so repeated calls leave earlier copies
            // in place.
            if (dstFile.exists()) {
                return
            }
            inputStream = DrawableUtils.appContext.resources.assets.open(srcPath!!)
            dstFile.parentFile!!.mkdirs()
            outputStream = FileOutputStream(dstFile)
            val buffer = ByteArray(512)
            var len: Int
            // read returns -1 at end of stream, which ends the loop.
            while (inputStream.read(buffer).also { len = it } > 0) {
                outputStream.write(buffer, 0, len)
            }
            (outputStream as FileOutputStream).flush()
            (outputStream as FileOutputStream).close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            closeQuietly(inputStream)
            closeQuietly(outputStream)
        }
    }

    /**
     * Persists the specified PersistedEvents to the persisted events file.
     * PersistedEvents: the events to persist.
     */
    fun persistEvents(persistedEvents: PersistedEvents?) {
        val context = FacebookSdk.a()
        try {
            val outputStream: BufferedOutputStream = BufferedOutputStream(
                    context.openFileOutput(
                        PERSISTED_EVENTS_FILENAME, Context.MODE_PRIVATE))
            ObjectOutputStream(outputStream).use { oos ->
                oos.writeObject(persistedEvents)
            }
        } catch (e: IOException) {
            Log.w("i3.g", "Got unexpected exception while persisting events: ", e)
            try {
                // A failed write is removed so a later restore does not read a partial file.
                context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
            } catch (ex: Exception) {
            }
        }
    }

    fun ensureInitialized() {
        val executor: Executor = com.facebook.accountkit.a_2.a
        // A null state also fails this check.
        val state = com.facebook.accountkit.internal.a_2.a.c as f0_2?
        if (state != f0_2.INITIALIZED) {
            throw com.facebook.accountkit.c_2(
                com.facebook.accountkit.b_2.INITIALIZATION_ERROR,
                InternalAccountKitError.u
            )
        }
    }

    fun validateEventName(identifier: String) {
        // Names must be 1 to 40 characters inclusive.
        if (identifier.isEmpty() || identifier.length > 40) {
            throw com.facebook.s_2(
                    java.lang.String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters",
                            identifier, 40))
        }
        val validatedIdentifiers = EventIdentifiers.validatedIdentifiers
        var alreadyUsed: Boolean
        // The lock covers only the lookup and the add. The pattern check runs unlocked, so two
        // threads may both validate the same name before adding it.
        synchronized(validatedIdentifiers) {
            alreadyUsed = validatedIdentifiers.contains(identifier)
        }
        if (!alreadyUsed) {
            // The first character must be alphanumeric or an underscore; spaces and hyphens are
            // allowed after it. For example, "purchase_done" passes, while "-x" and " x" fail.
            val pattern: Pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
            if (!pattern.matcher(identifier).matches()) {
                throw com.facebook.s_2(
                    java.lang.String.format("Skipping event named '%s' due to illegal name - must be " +
                                "under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        identifier))
            }
            synchronized(validatedIdentifiers) {
                validatedIdentifiers.add(identifier)
            }
        }
    }
}
