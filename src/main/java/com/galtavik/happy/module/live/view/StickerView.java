/*
 * Panel with a horizontal sticker list and a graduated beauty slider. The first reload builds the
 * adapter, registers a download listener and adds spacing; later reloads only swap items. Bound
 * rows report URL-to-position pairs into urlPositions, and download messages arriving on the
 * main-thread handler use that map to refresh one row, with a toast on failure. Slider changes go
 * to an optional listener, and destroy clears the map and unregisters from the downloader.
 */
package com.galtavik.happy.module.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binder.MultiTypeAdapter;
import app.databinding.AbstractBeautyBinding;
import app.prefs.ConfigPreferences;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.adapter.DownloadCallbackListener;
import com.galtavik.happy.module.live.fragment.SpacingItemDecoration;
import com.galtavik.happy.ui.widgets.GraduatedIndexListener;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.BindViewChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import download.MaterialDownloadListener;
import download.MaterialDownloader;

public class StickerView extends AbsWidgetView<VCProto.Material, AbstractBeautyBinding>
        implements View.OnClickListener, GraduatedIndexListener, Handler.Callback, BindViewChangeListener {
    /**
     * Null until the first reload, which creates it along with its item delegate and decoration.
     */
    private MultiTypeAdapter adapter;
    
    private ItemClickListener defaultClickListener = new StickerItemClickListener(this);
    
    private GraduatedIndexListener graduatedChangedListener;
    private MaterialDownloadListener downloadListenerAdapter = new DownloadCallbackListener(this, 1);
    /**
     * Download URL to the last adapter position bound for it; a repeat bind of the same URL
     * overwrites the old position.
     */
    private Map<String, Integer> urlPositions = new HashMap<>();
    /**
     * Created in initView on the main looper with this view as callback, so handleMessage runs on
     * the UI thread whatever thread sends.
     */
    private Handler uiHandler;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Accessors used by the listener classes that work on this view
    public static MultiTypeAdapter getAdapter(StickerView view) {
        return view.adapter;
    }

    public static Handler getUiHandler(StickerView view) {
        return view.uiHandler;
    }

    public static Map getUrlPositions(StickerView view) {
        return view.urlPositions;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_stickers;
    }

    @Override
    public void initView() {
        AppUtils.applyPaddingInsetsType2(binding.layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.contentView.setOnClickListener(this);
        binding.beautyView.setGraduatedChangedListener(this);
        // Restores the saved slider index from preferences.
        int index = ConfigPreferences.getInstance().getIntValue("selected_beauty_index");
        binding.beautyView.setSelectedGraduatedIndex(index);
        uiHandler = new Handler(Looper.getMainLooper(), this);
    }

    public void reload(List<VCProto.Material> materials) {
        if (adapter == null) {
            // Registered only once, together with the adapter, and removed again in destroy.
            MaterialDownloader.getInstance().addListener(downloadListenerAdapter);
            adapter = new MultiTypeAdapter();
            StickerItem stickerItem = new StickerItem();
            stickerItem.listener = defaultClickListener;
            stickerItem.stickerView = this;
            adapter.register(VCProto.Material.class, stickerItem);
            // Gives 10dp beside each sticker and 16dp above and below it.
            int itemSpacing = AppUtils.dpToPx(MiApp.instance, 10);
            int edgeSpacing = AppUtils.dpToPx(MiApp.instance, 16);
            SpacingItemDecoration decoration = new SpacingItemDecoration(1);
            decoration.sideSpacing = itemSpacing;
            decoration.topSpacing = edgeSpacing;
            binding.recyclerView.addItemDecoration(decoration);
            binding.recyclerView.setAdapter(adapter);
        }
        // Copies the list so later changes to the caller's list do not alter the adapter's items.
        adapter.setItems(new ArrayList<>(materials));
    }
    
    public void setGraduatedChangedListener(GraduatedIndexListener graduatedChangedListener) {
        this.graduatedChangedListener = graduatedChangedListener;
    }

    public void setGraduatedIndex(int index) {
        binding.beautyView.setSelectedGraduatedIndexInvalidate(index);
    }

    @Override
    public void onClick(View view) {
        // Only a view with id v_touch hides the panel; other ids are ignored.
        switch (view.getId()) {
            case R.id.v_touch:
                hideView();
                break;
        }
    }

    @Override
    public void onBindViewChangeListener(String url, int position) {
        urlPositions.put(url, position);
    }

    @Override
    public void graduatedIndexChanged(int index) {
        if (graduatedChangedListener != null) graduatedChangedListener.graduatedIndexChanged(index);
    }

    /**
     * Codes 1049 and 1050 refresh the row for message.obj; 1051 refreshes it and shows the
     * download-failed toast; any other code returns false so the Handler's own handleMessage gets
     * it.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1049:
            case 1050:
                notifyItemChanged(message);
                break;
            case 1051:
                notifyItemChanged(message);
                Toast.makeText(MiApp.instance, R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        return true;
    }
    
    private void notifyItemChanged(Message message) {
        // message.obj is the URL key; an unknown key gives null and nothing is refreshed.
        Integer position = urlPositions.get(message.obj);
        // Positions come from earlier binds and may be stale after a reload, so this only
        // refreshes one that is known and still inside the current item list.
        if (position != null && adapter != null && position >= 0 && position < adapter.items.size()) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Keeps the adapter and handler; only the position map and the downloader registration are
     * released.
     */
    public void destroy() {
        urlPositions.clear();
        MaterialDownloader.getInstance().removeListener(downloadListenerAdapter);
    }
}
