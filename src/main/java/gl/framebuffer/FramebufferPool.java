/*
 * Pools offscreen framebuffers per GL thread, and getInstance returns the calling thread's pool,
 * creating it on first use. obtain hands back a buffer of the requested size whose filters set is
 * empty and whose framebuffer id is still valid, or creates and keeps a new one. removeFilter
 * drops a filter from every buffer's set, which can make a buffer eligible again. release deletes
 * every buffer and forgets this thread's pool.
 */
package gl.framebuffer;

import android.opengl.GLES20;
import android.util.LongSparseArray;

import app.gamecenter.ErrorInfo;

import java.util.ArrayList;

import app.gl.filter.GlFilter;

public final class FramebufferPool {
    // One pool per GL thread, keyed by thread id.
    public static final LongSparseArray<FramebufferPool> pools = new LongSparseArray();
    public ErrorInfo logger;
    /**
     * Holds every buffer this pool created; buffers leave the list only through release.
     */
    public ArrayList<GlFrameBuffer> framebuffers;

    public static FramebufferPool getInstance() {
        long threadId = Thread.currentThread().getId();
        FramebufferPool pool;
        // The map is shared by all threads, so both the fast lookup and the create path lock on
        // the class.
        synchronized(FramebufferPool.class) {
            pool = (FramebufferPool)pools.get(threadId);
        }
        if (pool != null) {
            return pool;
        } else {
            Class<FramebufferPool> poolClass = FramebufferPool.class;
            synchronized(poolClass) {
                // Looked up again under the lock, so a pool put between the two blocks is not
                // replaced.
                pool = (FramebufferPool)pools.get(threadId);
                if (pool != null) {
                    return pool;
                } else {
                    pool = new FramebufferPool();
                    pool.logger = new ErrorInfo(poolClass.getSimpleName());
                    pool.framebuffers = new ArrayList();
                    pools.put(threadId, pool);
                    return pool;
                }
            }
        }
    }

    /**
     * obtain never adds to a buffer's filters, so two calls with the same size and no filter added
     * in between, e.g. obtain(720, 1280) twice, return the same buffer.
     */
    public final synchronized GlFrameBuffer obtain(int width, int height) {
        for (GlFrameBuffer fb : this.framebuffers) {
            if (fb.filters.isEmpty() && fb.width == width && fb.height == height) {
                if (fb.frameBufferId != 0 && GLES20.glIsFramebuffer(fb.frameBufferId)) {
                    return fb;
                }
                // A stale match is only logged and stays in the list; the search moves on, and a
                // new buffer is created if nothing else fits.
                this.logger.logWarning("framebuffer is invalid:" + fb.frameBufferId);
            }
        }

        GlFrameBuffer obtained = new GlFrameBuffer(width, height);
        this.framebuffers.add(obtained);
        return obtained;
    }

    /**
     * Must run on the thread that owns this pool, because it removes the current thread's entry
     * and its deletes act on that thread's current GL context.
     */
    public final synchronized void release() {
        this.logger.getClass();
        for (GlFrameBuffer framebuffer : this.framebuffers) {
            framebuffer.delete();
        }

        this.framebuffers.clear();
        synchronized(FramebufferPool.class) {
            pools.remove(Thread.currentThread().getId());
        }
    }

    /**
     * Buffers that do not hold the filter are left unchanged, since HashSet.remove ignores absent
     * entries.
     */
    public final synchronized void removeFilter(GlFilter filter) {
        for (GlFrameBuffer fb : this.framebuffers) {
            fb.filters.remove(filter);
        }

    }
}
