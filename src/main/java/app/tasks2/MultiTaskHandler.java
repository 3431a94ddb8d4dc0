/*
 * RxJava Function whose work depends on kind: saving flags from a login response, requesting a
 * user update, or turning a list into an Observable.
 */
package app.tasks2;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.galtavik.happy.AppStartupSource;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.match.MatchStatusOperator;




import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;





import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import androidx.collection.ArrayMap;


import app.account.DeleteAccountUtils;
import app.home.tab.HomeTabManager;
import app.files.FileUtils;
import app.prefs.ConfigPreferences;
import chat.ChatEventFilter;

public final class MultiTaskHandler implements Function
{
    public final int kind;
    
    /**
     * Both arguments are ignored; kind is fixed at 7, which apply handles in its list branch.
     */
    public MultiTaskHandler(final Object blockUtils, final ChatEventFilter chatEventFilter) {
        this.kind = 7;
    }
    
    public MultiTaskHandler(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // Kind 19 saves login settings, kind 20 returns ApiHelper.updateUser(), and every other
        // kind expects a List input.
        if (kind != 19) {
            if (kind != 20) {
                final List list = (List)o;
                // An empty list emits TRUE at once without creating the AppStartupSource;
                // otherwise its output is mapped by MatchStatusOperator with the list.
                if (list.isEmpty()) {
                    return Observable.just(Boolean.TRUE);
                }
                return Observable.create(new AppStartupSource(MiApp.instance, 1)).map(new MatchStatusOperator(list, 2));
            }
            else {
                return ApiHelper.updateUser();
            }
        }
        else {
            final VCProto.LoginResponse loginResponse = (VCProto.LoginResponse)o;
            // A null response passes through unchanged with nothing saved; a null veegoTabInfo
            // skips only the match and discover flags, while sight, tab config and delete-account
            // status are still saved.
            if (loginResponse != null) {
                if (loginResponse.veegoTabInfo != null) {
                    ConfigPreferences.getInstance().putBooleanValue("enable_match", loginResponse.veegoTabInfo.enableMatch);
                    ConfigPreferences.getInstance().putBooleanValue("enable_discover", loginResponse.veegoTabInfo.enableDiscover);
                }
                ConfigPreferences.getInstance().putBooleanValue("enable_sight", loginResponse.sight);
                HomeTabManager.saveTabConfig(loginResponse.languageInfo);
                DeleteAccountUtils.saveDeleteAccountStatus(loginResponse.userStatus);
            }
            return loginResponse;
        }
    }
}
