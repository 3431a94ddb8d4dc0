/*
 * Scales an upload's byte counts into a 0..99 progress value and passes it to the UserEditFragment
 * held as target, whatever the kind.
 */
package app.progress;

import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import app.profile.edit.UserEditFragment;

/**
 * Upload progress of a profile photo: kind 25 shows it on UserEditFragment as 0..99.
 */
public final class UploadProgressHandler implements UploadProgressListener {
    public final Object target;
    public final int kind;

    public UploadProgressHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUploadProgress(long uploaded, long total) {
        // An unknown or zero total returns early so the division below never divides by zero;
        // otherwise 512 of 1024 bytes gives 512*99/1024 = 49, and a finished upload shows 99.
        if (total <= 0L) {
            return;
        }
        ((UserEditFragment) target).updateProgress((int) (uploaded * 99L / total));
    }
}
