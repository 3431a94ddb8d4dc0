/*
 * Dialog callback whose action releases the held web page; it keeps no other state.
 */
package app.callbacks;

import com.galtavik.happy.module.dialog.DialogCallback;

public final class PageReleaseCallback implements DialogCallback {
    public final EmbeddedWebPage page;

    public PageReleaseCallback(EmbeddedWebPage page) {
        this.page = page;
    }

    @Override
    public final void onAction() {
        this.page.release();
    }
}
