package permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.item.IconTextItem;

import com.galtavik.happy.module.live.adapter.ReceivedMessageItemBinder;

/**
 * Tap on a permission row (ReceivedMessageItemBinder kind 1): opens this app's system settings
 * page, where the permission the row names is granted.
 */
public final class EmojiClickListener implements View.OnClickListener {
    public final ReceivedMessageItemBinder binder;
    public final IconTextItem item;

    public EmojiClickListener(ReceivedMessageItemBinder binder, IconTextItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", view.getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
