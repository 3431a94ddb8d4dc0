/*
 * Each instance is one step that CameraPreviewRenderer queues on one of its threads, working on
 * the renderer's camera, GL objects or recording session. Steps that touch state shared between
 * threads hold the session's monitor, the renderer's lock or the renderer itself.
 */
package app.camera;

import android.hardware.Camera;

import com.galtavik.happy.module.camera.CameraConfig;

import media2.EncoderSession;

/**
 * The preview renderer's queued steps, chosen by kind. 2 (camera thread) opens the camera into
 * the preview texture once the GL side made it, then starts the preview and focus; 3 (GL thread,
 * after the camera was closed) forgets the last frame, so a reopened camera starts clean; 0 (GL
 * thread) stops a running recording, its video encoder and its audio (the session is idle again, state 3); 1 (GL thread, screen destroyed) frees every GL object.
 */
public final class ReleaseTask implements Runnable {
    public final CameraPreviewRenderer renderer;
    public final int kind;

    public ReleaseTask(CameraPreviewRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraPreviewRenderer renderer = this.renderer;
        switch (kind) {
            case 0: {
                EncoderSession session = renderer.recorder;
                // The state is checked and changed under the session's monitor, so two stop steps
                // cannot both pass. Any state other than 1 is logged and nothing is stopped.
                synchronized (session) {
                    if (session.state != 1) {
                        session.log.logWarning("state error:" + session.state);
                        return;
                    }
                    session.state = 3;
                }
                // The encoder and audio parts are stopped outside the lock, after the state
                // already reads 3. A repeated stop therefore returns at the check above.
                if (session.videoEncoder != null) {
                    session.videoEncoder.stopEncoder();
                }
                if (session.audioCapture != null) {
                    session.audioCapture.stop();
                    session.audioCapture = null;
                }
                if (session.audioDecoder != null) {
                    // The decoder is only marked stopped and not waited for. Each part's field is
                    // then cleared, so it is not touched again.
                    session.audioDecoder.stopped = true;
                    session.audioDecoder = null;
                }
                if (session.filter != null) {
                    session.filter.quitSafely();
                    session.filter = null;
                }
                return;
            }
            case 1: {
                // The filters and both sinks are destroyed without null checks, so they must
                // exist. The frame buffers are deleted and their fields nulled, while
                // surfaceTexture and oesTexture are freed but stay in their fields.
                renderer.mainFilters.onDestroy();
                renderer.screenFilter.onDestroy();
                renderer.oesFilter.onDestroy();
                renderer.passThroughFilter.onDestroy();
                renderer.recorder.previewSink.onDestroy();
                renderer.recorder.frameSink.onDestroy();
                if (renderer.cameraFrameBuffer != null) {
                    renderer.cameraFrameBuffer.delete();
                    renderer.cameraFrameBuffer = null;
                }
                if (renderer.previewFrame != null) {
                    renderer.previewFrame.delete();
                    renderer.previewFrame = null;
                }
                if (renderer.surfaceTexture != null) {
                    renderer.surfaceTexture.release();
                }
                if (renderer.oesTexture != null) {
                    renderer.oesTexture.delete();
                }
                return;
            }
            case 2: {
                CameraConfig settings = renderer.cameraSettings;
                synchronized (renderer.lock) {
                    // The camera draws into the SurfaceTexture that onGlReady makes.
                    while (!renderer.surfaceReady && renderer.glThread.state != 5) {
                        try {
                            renderer.lock.wait();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    if (renderer.surfaceReady) {
                        Camera camera = null;
                        try {
                            camera = Camera.open(settings.cameraId);
                            renderer.cameraParameters = camera.getParameters();
                            renderer.cameraParameters.setPreviewSize(settings.previewWidth, settings.previewHeight);
                            camera.setParameters(renderer.cameraParameters);
                            camera.setPreviewTexture(renderer.surfaceTexture);
                            // The buffer holds 1.5 bytes a pixel, so 640×480 needs 640*480*3/2 =
                            // 460,800 bytes. Three buffers are queued so the camera can fill one
                            // while others are in use.
                            int bufferSize = settings.previewWidth * settings.previewHeight * 3 / 2;
                            for (int i = 0; i < 3; i++) {
                                camera.addCallbackBuffer(new byte[bufferSize]);
                            }
                            camera.setPreviewCallbackWithBuffer(renderer);
                            // The camera is stored under the renderer's monitor, the same one the
                            // default step uses for the frame flags.
                            synchronized (renderer) {
                                renderer.camera = camera;
                            }
                            camera.startPreview();
                            CameraPreviewRenderer.focusCamera(renderer);
                        } catch (Exception e) {
                            renderer.log.logWarning("open camera: " + e.getMessage());
                            // If opening fails partway, a camera that was not yet stored in
                            // renderer.camera is released here. A stored camera is left in place.
                            if (camera != null && renderer.camera != camera) {
                                camera.release();
                            }
                        }
                    }
                    // openState is reset under the lock whether the camera opened, the wait ended
                    // early or an error occurred.
                    renderer.openState = 0;
                }
                return;
            }
            default:
                // Both flags are cleared under the renderer's monitor, so they change together as
                // seen by any thread holding that monitor.
                synchronized (renderer) {
                    renderer.firstFrameSeen = false;
                    renderer.frameAvailable = false;
                }
        }
    }
}
