/*
 * Stand-in for the help-center SDK's screen (not served): shows the entrance, the welcome message
 * and the signed-in user id. The app's manifest declares it.
 */
package net.garrimex.init;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.garrimex.config.LoginConfig;

public final class GarriMexActivity extends Activity {
    public static final String EXTRA_ENTRANCE = "garrimex_entrance";
    public static final String EXTRA_WELCOME = "garrimex_welcome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginConfig login = GarriMexSupport.getLoginConfig();
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_ENTRANCE) + "\n"
                + getIntent().getStringExtra(EXTRA_WELCOME) + "\n"
                + (login == null ? "" : login.userId));
        setContentView(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        synchronized (GarriMexSupport.class) {
            GarriMexSupport.showing = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        synchronized (GarriMexSupport.class) {
            GarriMexSupport.showing = false;
        }
    }
}
