/*
 * Handles a tap on one share target in a share dialog: the tapped view's tag selects matching
 * entries from two string arrays, and the choice is recorded through a_2.s. If the target package
 * is not found, a toast names the app. Otherwise the dialog is dismissed and a cached image file
 * is shared straight to the package, or, when the file does not exist yet, a ShareImageTask for it
 * is handed to g.m.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShareDialog;
import com.galtavik.happy.ui.widgets.ShareDialogHandler;
import com.galtavik.happy.ui.widgets.ShareImageTask;
import com.galtavik.happy.utility.PackageUtils;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {

    public ShareDialogHandler dialog;

    @Override
    public void onClick(View view) {
        ShareDialogHandler dialog = this.dialog;
        String[] packageNames = view.getResources().getStringArray(R.array.share_apps);
        String[] appNames = view.getResources().getStringArray(R.array.share_app_names);
        // the view's tag holds the index of the chosen share target
        int index = Integer.parseInt((String) view.getTag());
        // share_apps and share_app_names must be in the same order and length, and the tag must be
        // a decimal string indexing both, or parsing or indexing throws.
        String packageName = packageNames[index];
        String appName = appNames[index];
        com.google.protobuf.a_2.s("channel", appName, "event_me_share_click");
        ShareDialog shareDialog = dialog.dialog;
        boolean installed = PackageUtils.findPackage(shareDialog.context, packageName) != null;
        Context context = shareDialog.context;
        if (!installed) {
            Toast.makeText(context, context.getString(R.string.share_app_not_found, appName), Toast.LENGTH_SHORT).show();
        } else {
            shareDialog.dismiss();
            // The file sits in the external cache directory and is named with the app_name string
            // followed by "share_img.png".
            File file = new File(context.getExternalCacheDir(),
                    context.getResources().getString(R.string.app_name) + "share_img.png");
            if (file.exists()) {
                ShareDialog.shareImageToPackage(shareDialog, packageName, file);
            } else {
                com.bumptech.glide.g.m(new ShareImageTask(dialog, file, packageName));
            }
        }
    }

}
