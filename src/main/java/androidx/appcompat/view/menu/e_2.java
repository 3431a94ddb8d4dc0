package androidx.appcompat.view.menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.DownloadProgressBinding;

/**
 * The project's one-shot layout listeners (R8 parked them here). Kind 3 (UIHelper) only unhooks
 * itself after the first layout of its view. Kind 4 (MiMigrateDialogActivity) gives the dialog's
 * header image the height its picture needs at the width it was laid out with.
 */
public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        View view = kind == 4 ? ((DownloadProgressBinding) target).iconView : (View) target;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (kind == 4) {
            Drawable picture = ((DownloadProgressBinding) target).iconView.getDrawable();
            int width = view.getWidth();
            if (picture != null && width > 0 && picture.getIntrinsicWidth() > 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = width * picture.getIntrinsicHeight() / picture.getIntrinsicWidth();
                view.setLayoutParams(params);
            }
        }
    }
}
