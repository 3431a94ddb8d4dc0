/*
 * Click listener that loads the stored url into the page's web view again.
 */
package app.callbacks;

import android.view.View;

import app.databinding.ActivityWebBinding;

public final class ReloadClickListener implements View.OnClickListener  {
    public final int action;
    public final EmbeddedWebPage page;
    public final String url;

    public ReloadClickListener(EmbeddedWebPage ewp, String url, int i) {
        this.action = i;
        this.page = ewp;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 loads without touching the empty view, while any other value hides it first; in
        // both, a load that throws has its stack printed and the page released.
        switch (action) {
            case 0:
                try {
                    BasePage.loadUrl(((ActivityWebBinding) page.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    page.release();
                }
                return;
            default:
                ((ActivityWebBinding) page.binding).emptyView.setVisibility(View.GONE);
                try {
                    BasePage.loadUrl(((ActivityWebBinding) page.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    page.release();
                }
                return;
        }
    }
}
