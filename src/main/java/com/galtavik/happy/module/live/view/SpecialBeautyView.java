/*
 * Controls camera beauty filters through six seek bars. Each bar is tied to one filter slot on
 * LiveCameraManager and one preferences key: tint to slot 1 and beauty_rosy, brightness to 6 and
 * beauty_cheek, contrast to 7 and beauty_chin, saturation to 3 and beauty_derma, warmth to 5 and
 * beauty_eye, vignette to 4 and beauty_white. Moving a bar sends progress divided by 100 to the
 * camera while dragging, and when the drag ends the value is stored and tracked. defaultBeauty and
 * updateBeauty push one set of six values to the camera and bars together. That mapping appears in
 * updateBeautyParam, updateBeautyProgressUI, onProgressChanged and onStopTrackingTouch and must
 * match in all four.
 */
package com.galtavik.happy.module.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveCameraManager;

import app.analytics.EventTracker;
import app.databinding.BaseDataBinding;
import app.prefs.ConfigPreferences;

public class SpecialBeautyView extends AbsWidgetView<VCProto.Material, BaseDataBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public SpecialBeautyView(Context context) {
        super(context);
    }

    public SpecialBeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialBeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_beauty;
    }

    /**
     * When "is_automatic_beauty" is off, every value is 0 and all filters are turned off. When it
     * is on, each value comes from its integer resource. The values are then applied to the
     * camera, the bars and the stored preferences.
     */
    private void defaultBeauty() {
        boolean isAutomatic = ConfigPreferences.getInstance().getBooleanValue("is_automatic_beauty");
        int rosy = isAutomatic ? getResources().getInteger(R.integer.beauty_rosy) : 0;
        int cheek = isAutomatic ? getResources().getInteger(R.integer.beauty_cheek) : 0;
        int chin = isAutomatic ? getResources().getInteger(R.integer.beauty_chin) : 0;
        int derma = isAutomatic ? getResources().getInteger(R.integer.beauty_derma) : 0;
        int eye = isAutomatic ? getResources().getInteger(R.integer.beauty_eye) : 0;
        int white = isAutomatic ? getResources().getInteger(R.integer.beauty_white) : 0;
        updateBeautyParam(rosy, cheek, chin, derma, eye, white);
        // Setting progress from code also fires onProgressChanged with fromUser false, so the
        // camera gets these values a second time. onStopTrackingTouch does not run, which is why
        // updateBeautySp stores the values itself.
        updateBeautyProgressUI(rosy, cheek, chin, derma, eye, white);
        updateBeautySp(rosy, cheek, chin, derma, eye, white);
    }

    /**
     * Arguments come in the order rosy, cheek, chin, derma, eye, white. Each is divided by 100 as
     * a float, so 45 becomes 0.45; integer division would give 0.
     */
    private void updateBeautyParam(int i, int i2, int i3, int i4, int i5, int i6) {
        LiveCameraManager.instance.setFilterIntensity(((float) i2) / 100.0f, 6);
        LiveCameraManager.instance.setFilterIntensity(((float) i3) / 100.0f, 7);
        LiveCameraManager.instance.setFilterIntensity(((float) i4) / 100.0f, 3);
        LiveCameraManager.instance.setFilterIntensity(((float) i5) / 100.0f, 5);
        LiveCameraManager.instance.setFilterIntensity(((float) i) / 100.0f, 1);
        LiveCameraManager.instance.setFilterIntensity(((float) i6) / 100.0f, 4);
    }

    private void updateBeautyProgressUI(int i, int i2, int i3, int i4, int i5, int i6) {
        // The animated setProgress(int, boolean) exists only from API 24, so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= 24) {
            ((BaseDataBinding) binding).filterAdjust.tintBar.setProgress(i, true);
            ((BaseDataBinding) binding).filterAdjust.warmthBar.setProgress(i5, true);
            ((BaseDataBinding) binding).filterAdjust.contrastBar.setProgress(i3, true);
            ((BaseDataBinding) binding).filterAdjust.brightnessBar.setProgress(i2, true);
            ((BaseDataBinding) binding).filterAdjust.saturationBar.setProgress(i4, true);
            ((BaseDataBinding) binding).filterAdjust.vignetteBar.setProgress(i6, true);
            return;
        }
        ((BaseDataBinding) binding).filterAdjust.tintBar.setProgress(i);
        ((BaseDataBinding) binding).filterAdjust.warmthBar.setProgress(i5);
        ((BaseDataBinding) binding).filterAdjust.contrastBar.setProgress(i3);
        ((BaseDataBinding) binding).filterAdjust.brightnessBar.setProgress(i2);
        ((BaseDataBinding) binding).filterAdjust.saturationBar.setProgress(i4);
        ((BaseDataBinding) binding).filterAdjust.vignetteBar.setProgress(i6);
    }

    /**
     * Writes the six values under the same keys that updateBeauty reads and that
     * onStopTrackingTouch writes one at a time.
     */
    private void updateBeautySp(int i, int i2, int i3, int i4, int i5, int i6) {
        ConfigPreferences.getInstance().putIntValue(i, "beauty_rosy");
        ConfigPreferences.getInstance().putIntValue(i2, "beauty_cheek");
        ConfigPreferences.getInstance().putIntValue(i3, "beauty_chin");
        ConfigPreferences.getInstance().putIntValue(i4, "beauty_derma");
        ConfigPreferences.getInstance().putIntValue(i5, "beauty_eye");
        ConfigPreferences.getInstance().putIntValue(i6, "beauty_white");
    }

    @Override
    public void initView() {
        ((BaseDataBinding) binding).touchView.setOnClickListener(this);
        ((BaseDataBinding) binding).filterAdjust.vignetteValue.setOnClickListener(this);
        ((BaseDataBinding) binding).filterAdjust.warmthBar.setOnSeekBarChangeListener(this);
        ((BaseDataBinding) binding).filterAdjust.contrastBar.setOnSeekBarChangeListener(this);
        ((BaseDataBinding) binding).filterAdjust.brightnessBar.setOnSeekBarChangeListener(this);
        ((BaseDataBinding) binding).filterAdjust.saturationBar.setOnSeekBarChangeListener(this);
        ((BaseDataBinding) binding).filterAdjust.vignetteBar.setOnSeekBarChangeListener(this);
        ((BaseDataBinding) binding).filterAdjust.tintBar.setOnSeekBarChangeListener(this);
    }

    /**
     * tv_default restores the defaults; v_touch closes the panel.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_default) {
            defaultBeauty();
        } else if (id == R.id.v_touch) {
            hideView();
        }
    }

    /**
     * fromUser is ignored, so changes made from code reach the camera too. Progress 45 on the
     * brightness bar sets slot 6 to 0.45.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        float f = ((float) i) / 100.0f;
        if (seekBar == ((BaseDataBinding) binding).filterAdjust.brightnessBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 6);
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.contrastBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 7);
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.saturationBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 3);
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.warmthBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 5);
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.tintBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 1);
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.vignetteBar) {
            LiveCameraManager.instance.setFilterIntensity(f, 4);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Stores and tracks a value only once the drag ends, not on every progress step. The event
     * labels ("Cheek", "chin", "Dermabrasion", "Eye", "Rosy", "White") differ from the key names.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == ((BaseDataBinding) binding).filterAdjust.brightnessBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "Cheek");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_cheek");
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.contrastBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "chin");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_chin");
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.saturationBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "Dermabrasion");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_derma");
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.warmthBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "Eye");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_eye");
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.tintBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "Rosy");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_rosy");
        } else if (seekBar == ((BaseDataBinding) binding).filterAdjust.vignetteBar) {
            EventTracker.trackBeautyChange(seekBar.getProgress(), "White");
            ConfigPreferences.getInstance().putIntValue(seekBar.getProgress(), "beauty_white");
        }
    }

    /**
     * Reapplies the stored values to the camera and the bars without writing the preferences,
     * since they are the source; the bar updates also fire onProgressChanged.
     */
    public void updateBeauty() {
        updateBeautyParam(ConfigPreferences.getInstance().getIntValue("beauty_rosy"), ConfigPreferences.getInstance().getIntValue("beauty_cheek"), ConfigPreferences.getInstance().getIntValue("beauty_chin"), ConfigPreferences.getInstance().getIntValue("beauty_derma"), ConfigPreferences.getInstance().getIntValue("beauty_eye"), ConfigPreferences.getInstance().getIntValue("beauty_white"));
        updateBeautyProgressUI(ConfigPreferences.getInstance().getIntValue("beauty_rosy"), ConfigPreferences.getInstance().getIntValue("beauty_cheek"), ConfigPreferences.getInstance().getIntValue("beauty_chin"), ConfigPreferences.getInstance().getIntValue("beauty_derma"), ConfigPreferences.getInstance().getIntValue("beauty_eye"), ConfigPreferences.getInstance().getIntValue("beauty_white"));
    }
}
