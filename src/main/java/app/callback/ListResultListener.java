package app.callback;

import java.util.ArrayList;

/**
 * The profile-edit screens' list hooks: a list asked for under a request code, and a list ready.
 */
public interface ListResultListener {
    void onListRequest(int code, ArrayList list);

    void onListReady(ArrayList list);
}
