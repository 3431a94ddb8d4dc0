package app.base;

import androidx.lifecycle.LiveData;

import resource.ResourceResult;

/**
 * A manager whose results screens observe as live data: publish posts one from any thread, and
 * observers get it on the main thread.
 */
public abstract class BaseManager extends LiveData<ResourceResult> {
    public final void publish(ResourceResult result) { postValue(result); }
}
