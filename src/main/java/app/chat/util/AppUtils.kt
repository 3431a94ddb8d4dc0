/*
 * Copies bundled assets out to the file system, saves bitmaps to files, closes streams without
 * throwing, and builds a looping frame animation. copyAssetsRecursively walks asset folders and
 * hands each leaf path to copyAssetFile; both read assets through DrawableUtils.context.
 * copyAssetFile and saveBitmap release their streams through closeQuietly in finally blocks.
 * IOExceptions are printed rather than thrown.
 */
package app.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable

import graphics.DrawableUtils

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AppUtils {

    @JvmStatic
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

    @JvmStatic
    fun copyAssetsRecursively(srcPath: String, dstPath: String) {
        try {
            // A path ending in ".sticker" or ".filter", or containing ".png" anywhere, is copied
            // as a file without listing it, so "a.png/b" also counts as a file.
            val isFile: Boolean = srcPath.endsWith(".sticker") || srcPath.endsWith(".filter") || srcPath.contains(".png")
            if (!isFile) {
                val files = DrawableUtils.context.assets.list(srcPath)
                // Listing a plain file gives an empty array, so an empty listing is copied as a
                // single file; an empty asset folder takes this branch too.
                if (files!!.isNotEmpty()) {
                    val dst = File(dstPath)
                    if (!dst.exists()) {
                        dst.mkdirs()
                    }
                    // Each child appends "/name" to both paths, so the destination tree mirrors
                    // the asset tree.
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

    @JvmStatic
    fun createLoadingAnimation(context: Context?): AnimationDrawable {
        val loadingAnimation = AnimationDrawable()

        // With a null context no frames are added, and an empty animation is returned.
        context?.let {
            loadingAnimation.addFrame(it.resources.getDrawable(2131232150), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232151), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232152), 250)
            loadingAnimation.addFrame(it.resources.getDrawable(2131232153), 250)
        }
        // Four frames of 250 ms give a one-second cycle that repeats until stopped.
        loadingAnimation.isOneShot = false
        return loadingAnimation
    }

    @JvmStatic
    fun saveBitmap(filePath: String, bitmap: Bitmap, compressFormat: Bitmap.CompressFormat) {
        var outputStream: FileOutputStream? = null
        val file = File(filePath)
        // filePath must contain a parent directory; a bare "out.png" has a null parent and throws
        // here.
        file.parentFile!!.mkdirs()
        try {
            outputStream = FileOutputStream(file)
            // Quality 80 applies to lossy formats; PNG is lossless and ignores it.
            bitmap.compress(compressFormat, 80, outputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            closeQuietly(outputStream)
        }
    }

    @JvmStatic
    fun copyAssetFile(srcPath: String?, dstPath: String?) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        val dstFile = File(dstPath!!)
        try {
            // An existing destination is never overwritten, so each path is copied only once.
            if (dstFile.exists()) {
                return
            }
            inputStream = DrawableUtils.context.resources.assets.open(srcPath!!)
            dstFile.parentFile!!.mkdirs()
            outputStream = FileOutputStream(dstFile)
            val buffer = ByteArray(512)
            var len: Int
            // Copies 512-byte chunks until read returns -1 at the end of the stream.
            while (inputStream.read(buffer).also { len = it } > 0) {
                outputStream.write(buffer, 0, len)
            }
            (outputStream as FileOutputStream).flush()
            (outputStream as FileOutputStream).close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // On success the streams are already closed here; after a failure midway, these calls
            // are the only close.
            closeQuietly(inputStream)
            closeQuietly(outputStream)
        }
    }
}
