package com.galtavik.happy.ui.widgets;

/**
 * Holds the ShareDialog it was created for; ShareDialog sets it as the layout's binding item.
 */
public final class ShareDialogHandler {
    public final ShareDialog dialog;

    public ShareDialogHandler(ShareDialog dialog) {
        this.dialog = dialog;
    }
}
