/*
 * Shared app constants. APP_NAME and CONVERSATION_CACHE_PATH are read from MiApp.instance when
 * this class first initializes, so MiApp.instance must already be set by then.
 */
package app.common.constants;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;

public abstract class AppConstants {
    public static final String APP_NAME = MiApp.instance.getString(R.string.app_name);
    public static final String CONVERSATION_CACHE_PATH = MiApp.instance.getCacheDir().getAbsolutePath() + "/VideoChat/Conversation";

    public static final Integer CHAT_TYPE_TEXT = 2;
    public static final Integer CHAT_TYPE_IMAGE = 1;
    public static final Integer CHAT_TYPE_VOICE = 2;
    public static final Integer CHAT_TYPE_VIDEO = 1;
    /**
     * Source codes and result codes each run 1 to 3 and reuse the same numbers, so compare a value
     * only against its own group.
     */
    public static final int SOURCE_CAMERA = 1;
    public static final int SOURCE_GALLERY = 2;
    public static final int SOURCE_FILE = 3;
    public static final int RESULT_OK = 1;
    public static final int RESULT_RETRY = 2;
    public static final int RESULT_CANCEL = 3;

    public static final Integer DEFAULT_TYPE = 0;
    /** Tags the emoji view BaseLivePresenter adds; compared by identity (outside the Integer cache). */
    public static final Integer emojiViewTag = Integer.valueOf(1000);

}
