/*
 * A click listener with an empty body, set on a view so its taps are taken and do nothing.
 */
package app.animation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // consumes the click
    }
}
