/*
 * Builds and shows a bottom options dialog when an album view is clicked. Its rows are the strings
 * of the array the album view names through getItemArrayRes, and that same list, this listener and
 * the clicked view go to IncludedLayouts, which the dialog receives with them.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import app.zalrarix.IncludedLayouts;
import app.databinding.DialogListBinding2;

public final class AlbumItemsClickListener implements View.OnClickListener {
    public final AlbumViewBase albumView;
    public final ViewDataBinding binding;

    public AlbumItemsClickListener(AlbumViewBase albumViewBase, ViewDataBinding binding) {
        this.albumView = albumViewBase;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        AlbumViewBase albumViewBase = this.albumView;
        List<String> asList = Arrays.asList(albumViewBase.getResources().getStringArray(albumViewBase.getItemArrayRes()));
        BottomOptionsDialog bottomOptionsDialog = new BottomOptionsDialog(albumViewBase.getContext(), asList, new IncludedLayouts(this, asList, view));
        // With a single photo left and no delete-all, hide the second and third options
        if (!albumViewBase.isEnableDeleteAll() && AlbumViewBase.getAlbumItems(albumViewBase).size() == 1) {
            DialogListBinding2 dialogListBinding2 = bottomOptionsDialog.binding;
            // The count check keeps getChildAt from returning null; with fewer than three rows
            // nothing is hidden.
            if (dialogListBinding2.itemContainer.getChildCount() >= 3) {
                ViewGroup viewGroup = dialogListBinding2.itemContainer;
                // 8 is View.GONE, so hidden rows also give up their space.
                viewGroup.getChildAt(1).setVisibility(8);
                viewGroup.getChildAt(2).setVisibility(8);
            }
        }
        bottomOptionsDialog.show();
    }
}
