/*
 * Chrome client for the game pages that shows JavaScript alerts as native dialogs and forwards
 * load progress to an optional ProgressListener.
 */
package app.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

public final class GameChromeClient extends WebChromeClient {

    public ProgressListener listener;

    public GameChromeClient(ProgressListener listener) {
        this.listener = listener;
    }

    public GameChromeClient() {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true claims the alert; the dialog cannot be cancelled, so OK, which confirms
        // the JsResult, is the only way the blocked page resumes.
        Activity activity = UIHelper.getActivityFromView(view);
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogClickListener(result, 0))
                .show();
        return true;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The no-argument constructor leaves the listener null, and progress is then ignored.
        if (listener == null)
            return;
        // 100 hides the bar; any other value, e.g. 40, shows it and sets the progress to 40.
        if (newProgress == 100) {
            listener.setProgressVisibility(View.GONE);
        } else {
            listener.setProgressVisibility(View.VISIBLE);
            listener.setProgress(newProgress);
        }
    }
}
