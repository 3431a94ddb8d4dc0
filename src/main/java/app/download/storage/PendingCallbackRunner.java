/*
 * Drains callbacks queued on a shared CallbackQueue and then posts a connected status to a shared
 * executor. The queue is read from SingletonHolder.instance.target, and the runner registers
 * itself on it before running anything.
 */
package app.download.storage;

import app.camera.ScheduledTask;

import app.chat.util.DispatchHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.download.service.CallbackQueue;
import app.download.service.ExecutorHolder;
import app.download.service.ExecutorWrapper;
import app.download.service.SingletonHolder;
import app.download.status.TaskStatus;
import app.host.DownloadHost;

public final class PendingCallbackRunner {

    public final DownloadHost host;

    public PendingCallbackRunner(DownloadHost host) {
        this.host = host;
    }

    /**
     * Attaches this runner to the pending callback queue, drains the queued callbacks
     * and then dispatches the "connected" status.
     */
    public final void runPending() {
        final CallbackQueue flowable = (CallbackQueue) SingletonHolder.instance.target;
        // queueRef is null only when target is null, since the cast above would already throw for
        // any other type; in that case nothing runs.
        final CallbackQueue queueRef = flowable instanceof CallbackQueue ? flowable : null;
        if (queueRef != null) {
            final CallbackQueue queue = flowable instanceof CallbackQueue ? flowable : null;
            queue.runner = this;
            final ArrayList callbacks = queue.callbacks;
            // Copying then clearing means callbacks queued while this loop runs stay in the queue
            // instead of running in this pass.
            final List<Runnable> list = (List<Runnable>) callbacks.clone();
            callbacks.clear();
            final Iterator<Runnable> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().run();
            }
            final ExecutorWrapper executorWrapper = ExecutorHolder.wrapper;
            final DispatchHolder dispatch = new DispatchHolder(TaskStatus.connected, 19);
            ((ThreadPoolExecutor) executorWrapper.executor).execute(new ScheduledTask(executorWrapper, dispatch, 15));
        }
    }
}
