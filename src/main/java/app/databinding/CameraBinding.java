/*
 * Binds the camera screen to a camera activity and a recording flag, and sends three click
 * listeners back into onItemClick by id. Each setter stores its value, sets a bit in dirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views they cover. Clicks read the activity when they happen, so they act on
 * whichever activity was set last and do nothing while it is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.app.Activity;
import android.hardware.Camera;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.MultiTypeAdapter;
import app.binding.BindingClickListener;
import app.binding.ItemClickListener;
import app.camera.CameraPreviewRenderer;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.camera.CameraAdapter;
import com.galtavik.happy.module.camera.CameraConfig;
import com.galtavik.happy.module.camera.CaptureButton;
import com.galtavik.happy.module.camera.ItemSpacingDecoration;
import com.galtavik.happy.module.camera.MiCameraActivity;
import com.galtavik.happy.module.camera.StickerAdapter;
import com.galtavik.happy.utility.AppUtils;

/**
 * The ids given to each BindingClickListener in the constructor match the cases handled in
 * onItemClick.
 */
public final class CameraBinding extends AbstractCameraBinding implements ItemClickListener {
    /**
     * Maps ids of views that have no binding expressions to their slots in the array that
     * mapBindings fills; slots 5 to 7 are the surface, capture button and frame passed to the
     * super constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.camera_view, 5);
        VIEW_IDS.put(R.id.captureButton, 6);
        VIEW_IDS.put(R.id.layer, 7);
    }
    /**
     * Bit 0x1 marks the activity, 0x2 the recording flag and 0x4 a full invalidation; the starting
     * value -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final BindingClickListener switchCameraListener;
    public final BindingClickListener closeListener;
    public final BindingClickListener stickerListener;
    public final ImageView closeButton;
    public CameraBinding(View root) {
        // Finds the 8 views under root: slots 0 to 4 come from tagged views, and 5 to 7 come from
        // VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private CameraBinding(View root, Object[] bindings) {
        super(null, root, ((ImageView) bindings[2]), ((SurfaceView) bindings[5]), ((CaptureButton) bindings[6]), ((ImageView) bindings[1]), ((FrameLayout) bindings[7]), ((TextView) bindings[3]));
        // The binding tags only serve to find the views during mapping, so they are cleared once
        // the views are held.
        this.closeView.setTag(null);
        this.flashButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeButton = ((ImageView) bindings[4]);
        this.closeButton.setTag(null);
        this.timerView.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Ids 3, 2 and 1 select the close, switch-camera and sticker cases in onItemClick.
        this.closeListener = new BindingClickListener(this, 3);
        this.switchCameraListener = new BindingClickListener(this, 2);
        this.stickerListener = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets the
        // hint text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-invalidation bit, means a rebind is still due.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them; 0x4 alone is enough because
            // executeBindings treats it as covering both the text and the listeners.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int itemId, View item) {
        switch (itemId) {
            case 1: {
                MiCameraActivity activity = this.activity;
                if (activity != null) {
                    // The sticker panel opens only while the controls are hidden; otherwise this
                    // click does nothing.
                    if (!activity.isControlsVisible()) {
                        // Build the sticker panel on first use
                        if (activity.stickerBinding == null) {
                            // The inflated panel is kept on the activity, so later clicks reuse it
                            // and skip this block.
                            activity.stickerBinding = (LiveRoomBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.sticker_layout, null, false);
                            activity.stickerAdapter = new MultiTypeAdapter(activity.stickerItems);
                            // Material entries use StickerAdapter and Integer entries use
                            // CameraAdapter sized at 56 dp; both are registered before the adapter
                            // is attached to the list.
                            activity.stickerAdapter.register(VCProto.Material.class, new StickerAdapter(activity));
                            activity.stickerAdapter.register(Integer.class, new CameraAdapter(activity, AppUtils.dpToPx(activity, 56)));
                            RecyclerView stickerRecycler = activity.stickerBinding.listView;
                            ItemSpacingDecoration decoration = new ItemSpacingDecoration(0);
                            // Items are spaced 9 dp apart; the conversion uses the application
                            // instance instead of the activity.
                            decoration.spacing = AppUtils.dpToPx(MiApp.instance, 9);
                            stickerRecycler.addItemDecoration(decoration);
                            activity.stickerBinding.listView.setAdapter(activity.stickerAdapter);
                            activity.stickerBinding.iconView.setOnClickListener(activity);
                            activity.stickerBinding.titleView.setVisibility(View.GONE);
                            activity.stickerBinding.beautyView.setGraduatedChangedListener(activity);
                            ((AbstractCameraBinding) activity.binding).controlsContainer.addView(activity.stickerBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        // Runs on every click that gets this far, whether the panel was just built
                        // or reused.
                        activity.toggleControlsAnimation();
                    }
                    break;
                }

                break;
            }
            case 2: {
                MiCameraActivity activity = this.activity;
                if (activity != null) {
                    // Cycle to the next camera and restart the preview with its info
                    CameraPreviewRenderer renderer = activity.cameraRenderer;
                    // The current camera is released before the config changes, and startRelease
                    // runs only after the id, facing and orientation are all set.
                    renderer.releaseCamera();
                    CameraConfig config = renderer.cameraSettings;
                    int nextId = 0;
                    int cameraCount = config.cameraCount;
                    // Example: with 2 cameras and cameraId 1, candidate is (1 + 1) % 2 = 0, so the
                    // cycle wraps to the first camera; a cameraCount of 0 would throw
                    // ArithmeticException here.
                    int candidate = (config.cameraId + 1) % cameraCount;
                    // With a positive cameraCount the remainder is always below it, so nextId
                    // takes the value of candidate.
                    if (candidate < cameraCount) {
                        nextId = candidate;
                    }
                    config.cameraId = nextId;
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    // Facing and orientation are read from the system for the new id, so config
                    // describes the newly chosen camera.
                    Camera.getCameraInfo(nextId, info);
                    config.facing = info.facing;
                    config.orientation = info.orientation;
                    renderer.startRelease();
                    break;
                }

                break;
            }
            case 3: {
                Activity activity = this.activity;
                if (activity != null) {
                    // Closing finishes the activity; with no activity set, the click is ignored.
                    activity.finish();
                    break;
                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock, so a setter called during
            // this pass queues a new rebind and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean recording = this.recording;
        String timerView = null;

        // Mask 0x6 covers a recording change or a full invalidation; an activity change alone
        // (0x1) updates no view.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (recording)
                    dirtyFlags |= 16;
                else
                    dirtyFlags |= 8;
            }


            // The hint shows the video tip while recording and the image tip otherwise.
            if (recording)
                timerView = this.timerView.getResources().getString(R.string.camera_tips_video);
            else
                timerView = this.timerView.getResources().getString(R.string.camera_tips_image);

        }

        // Listeners are attached only on a full invalidation because they are fixed objects;
        // closeView triggers the camera switch and flashButton opens the sticker panel.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeView.setOnClickListener(this.switchCameraListener);
            this.flashButton.setOnClickListener(this.stickerListener);
            this.closeButton.setOnClickListener(this.closeListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.timerView, timerView);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 sets the activity and 37 the recording flag; any other id returns false to show it
        // was not handled.
        if (22 == variableId) {
            setActivity((MiCameraActivity) variable);
        } else if (37 == variableId) {
            // The Boolean is unboxed, so a null value throws NullPointerException.
            setRecording((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setActivity(MiCameraActivity activity) {
        // Only bit 0x1 is set, and executeBindings updates no view for it; the click handlers read
        // this field directly.
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x1L);
        }
        super.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setRecording(boolean recording) {
        // Bit 0x2 makes the next pass reload the hint text.
        this.recording = recording;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x2L);
        }
        super.notifyPropertyChanged(37);
        super.requestRebind();
    }
}
