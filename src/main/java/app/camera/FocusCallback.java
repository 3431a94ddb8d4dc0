package app.camera;

import android.hardware.Camera;

/**
 * The end of an autofocus run the preview renderer started (kind 0 after a size change, 1 after
 * the focus mode was set). In continuous-picture mode the one-shot run is cancelled, so the camera
 * goes back to focusing on its own.
 */
public final class FocusCallback implements Camera.AutoFocusCallback {
    public final CameraPreviewRenderer renderer;
    public final int kind;

    public FocusCallback(CameraPreviewRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        try {
            if ("continuous-picture".equals(camera.getParameters().getFocusMode())) {
                camera.cancelAutoFocus();
            }
        } catch (RuntimeException e) {
            renderer.log.logWarning("autofocus: " + e.getMessage());
        }
    }
}
