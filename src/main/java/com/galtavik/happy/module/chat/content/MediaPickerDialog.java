/*
 * Lets the user pick an image or a video from the device gallery and passes the picked file to the
 * chat listener. The pick type is read from the fragment arguments in onCreate. Types 1 and 2
 * launch the system picker at once and keep the dialog hidden. Any other type shows a list with a
 * photo row and a video row, rendered by LiveDialogCoinDelegate. onActivityResult maps content
 * URIs through UriToFileFunction on an Observable. That job goes to g.j together with a
 * PickResultConsumer and an ErrorLogConsumer of the same type number.
 */
package com.galtavik.happy.module.chat.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.LiveDialogCoinDelegate;

import app.databinding.PickGalleryBinding;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import app.binder.MultiTypeAdapter;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerDialog extends app.fragment.BaseDialogFragment {
    public MultiTypeAdapter adapter;
    /**
     * Its fragment receives the picked media. When it is null the pick is dropped, but the dialog
     * is still dismissed.
     */
    public MessageLoadConsumer listener;

    /**
     * 1 picks an image, 2 picks a video, and any other value shows the chooser list.
     */
    public int pickType;
    /**
     * Only restored in onCreateDialog and saved in onSaveInstanceState within this class.
     */
    public File cameraTempFile;

    static final String EXTRA_CAM_TEMP_FILE_PATH = "EXTRA_CAM_TEMP_FILE_PATH";

    static final String EXTRA_PICK_TYPE = "extra_pick_type";

    static final int TYPE_IMAGE = 1;
    static final int TYPE_VIDEO = 2;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Runs on first creation only; on recreation the earlier picker's result is still
        // pending.
        if (bundle != null) return;
        switch (pickType) {
            case TYPE_IMAGE:
                openImagePicker();
                break;
            case TYPE_VIDEO:
                openVideoPicker();
                break;
        }
    }

    public final void openImagePicker() {
        try {
            Intent getIntent;
            // Android 13 and later use the system photo picker; older versions use ACTION_PICK. In
            // both cases the MIME type set below narrows the choice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            } else {
                getIntent = new Intent(Intent.ACTION_PICK);
            }
            getIntent.setType("image/*");
            // Request code 100 marks an image pick for onActivityResult.
            startActivityForResult(getIntent, 100);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, the failure is only printed and no result arrives.
            e.printStackTrace();
        }
    }

    public final void openVideoPicker() {
        try {
            Intent getIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            } else {
                getIntent = new Intent(Intent.ACTION_PICK);
            }
            getIntent.setType("video/*");
            // Request code 101 marks a video pick for onActivityResult.
            startActivityForResult(getIntent, 101);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // A cancelled result, null data, a null URI or a URI without a scheme all fall through
            // to the dismiss at the end.
            boolean callDismiss = uri == null || uri.getScheme() == null;
            if (!callDismiss) {
                if (requestCode == 100) {
                    String scheme = uri.getScheme();
                    uri.getSchemeSpecificPart();
                    uri.toString();
                    // A content URI has no direct file path, so its bytes are copied to a cache
                    // file by UriToFileFunction type 0.
                    if (scheme.equals("content")) {
                        Observable source = Observable.just(uri);
                        Observable imageLoadJob = source.map(new UriToFileFunction(this, 0));
                        com.bumptech.glide.g.j(imageLoadJob, new PickResultConsumer(this, 0), new ErrorLogConsumer(0));

                    } else if (scheme.startsWith("file")) {
                        // A file URI already names a path, so it is sent directly.
                        // dismissAllowingStateLoss still closes the dialog even if state was
                        // already saved.
                        String filePath = uri.getPath();
                        MessageLoadConsumer l = listener;
                        if (l != null)
                            l.fragment.sendPicture(filePath);
                        dismissAllowingStateLoss();
                    } else {
                        uri.toString();
                    }
                    return;
                }
                if (requestCode == 101) {
                    String scheme = uri.getScheme();
                    uri.getSchemeSpecificPart();
                    uri.toString();
                    // Both content and file URIs go through UriToFileFunction type 1, which
                    // resolves a path and builds a thumbnail.
                    if (scheme.equals("content") || scheme.startsWith("file")) {
                        Observable source = Observable.just(uri);
                        Observable imageLoadJob = source.map(new UriToFileFunction(this, 1));
                        com.bumptech.glide.g.j(imageLoadJob, new PickResultConsumer(this, 1), new ErrorLogConsumer(1));
                    } else {
                        uri.toString();
                    }
                    return;
                }
            }
        }
        // Reached for cancels, empty results and request codes other than 100 and 101.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must be set; a missing EXTRA_PICK_TYPE reads as 0, which selects the
        // chooser list.
        pickType = getArguments().getInt(EXTRA_PICK_TYPE);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        switch (pickType) {
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                // Direct pick types get the base dialog, which onStart hides while the system
                // picker is in front.
                return super.onCreateDialog(savedInstanceState);
        }
        Resources rs = getResources();
        // The two strings are the list rows, in order: photo first, video second.
        List<String> list = new ArrayList<>(2);
        list.add(rs.getString(R.string.photo));
        list.add(rs.getString(R.string.video));
        PickGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.pick_gallery_layout, null, false);
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(list);
        adapter.register(String.class, new LiveDialogCoinDelegate(this));
        binding.recyclerView.setLayoutManager(ll);
        binding.recyclerView.setAdapter(adapter);

        AlertDialog.Builder ad = new AlertDialog.Builder(getContext())
                .setView(binding.getRoot());
        AlertDialog dialog = ad.create();
        if (savedInstanceState != null) {
            // The camera path is restored here, after the early return for direct types, so only
            // list mode restores it.
            String str = savedInstanceState.getString(EXTRA_CAM_TEMP_FILE_PATH);

            if (!TextUtils.isEmpty(str)) {
                cameraTempFile = new File(str);
            }
        }
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraTempFile != null) {
            outState.putString(EXTRA_CAM_TEMP_FILE_PATH, cameraTempFile.getAbsolutePath());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        switch (pickType) {
            case TYPE_IMAGE:
            case TYPE_VIDEO: {
                Dialog d = getDialog();
                // Hiding instead of dismissing keeps the fragment attached, so it can still
                // receive onActivityResult.
                if (d != null) d.hide();
                break;
            }
        }
    }
}
