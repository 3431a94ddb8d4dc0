/*
 * Dismisses the dialog held by the assigned handler on each click; value must be set first.
 */
package app.databinding;

public final class ClickDelegateListener implements android.view.View.OnClickListener{
    public com.galtavik.happy.ui.widgets.ShareDialogHandler value;
    @Override
    public void onClick(android.view.View view) {
        this.value.dialog.dismiss();
    }
}
