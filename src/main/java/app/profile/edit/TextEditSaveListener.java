/*
 * Saves the text typed in the editor. It trims the input, shows a loading dialog and runs a
 * one-item Single through MultiTaskHandler with the text. Success goes to EventTask with a fresh
 * result Intent, and failure goes to FailureHandler.
 */
package app.profile.edit;

import android.content.Intent;
import android.view.View;

import app.databinding.ToolbarInputBinding;
import app.handler.FailureHandler;
import io.reactivex.Single;
import app.dispatch3.MultiTaskHandler;
import app.storage.event.EventTask;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;

public final class TextEditSaveListener implements View.OnClickListener {
    public final MiTextEditActivity activity;

    public TextEditSaveListener(MiTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        MiVideoChatActivity activity = this.activity;
        // Trimmed so leading and trailing spaces are neither checked nor saved.
        String edit = ((ToolbarInputBinding) activity.binding).inputField.getText().toString().trim();
        activity.showLoading(false);
        Single source = Single.just("");
        MultiTaskHandler checkHandler = new MultiTaskHandler(this, edit, 25);
        com.bumptech.glide.g.j(source.map(checkHandler), new EventTask(this, data, edit, 14), new FailureHandler(this, 3));
    }
}
