/*
 * An Observable that, on subscribe, writes the share drawable as a PNG into the given file and
 * sends that file to packageName through ShareDialog.shareImageToPackage. The work runs on the
 * subscribing thread. The observer gets onComplete on success, or onError with the exception.
 */
package com.galtavik.happy.ui.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.topu.livechat.R;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class ShareImageTask extends Observable {
    public final ShareDialogHandler dialog;
    public final File file;
    public final String packageName;

    public ShareImageTask(ShareDialogHandler dialog, File file, String packageName) {
        this.dialog = dialog;
        this.file = file;
        this.packageName = packageName;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // The Disposable is empty, so disposing does not stop the work.
        observer.onSubscribe(Disposables.empty());
        try {
            // The cast assumes the share drawable resource is a BitmapDrawable.
            Bitmap b = ((BitmapDrawable) dialog.dialog.context.getResources().getDrawable(R.drawable.share)).getBitmap();
            // try-with-resources closes the stream before sharing, so the file is fully written
            // when it is handed over.
            try (FileOutputStream out = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            ShareDialog.shareImageToPackage(dialog.dialog, packageName, file);
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
            // Returning here keeps onComplete from following onError.
            return;
        }
        observer.onComplete();
    }
}
