/*
 * Adapts web page, HTTP, selection and error callbacks onto two untyped slots, primary and
 * secondary, and each callback casts them to what it needs. Web page start, finish and error
 * events reach the page's duration tracker through primary, and errors also switch the empty view
 * held in secondary. An OkHttp response is stored on the image fetcher in primary and reported to
 * the data callback in secondary. Only selection reads type; the other methods assume the slots
 * hold matching objects, and a wrong type fails with a ClassCastException.
 */
package app.callbacks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import app.chat.util.StreamCloser;
import app.databinding.ActivityWebBinding;
import app.gamecenter.ErrorInfo;
import app.gamecenter.GameWebListener;
import app.imageloading.OkHttpStreamFetcher;
import app.page.PageDurationTracker;
import app.profile.edit.CoverPhotoListener;
import app.profile.edit.UserEditFragment;
import app.profile.edit.UserProfileEditFragment;
import io.reactivex.functions.Consumer;
import app.ui.loading.LoadingListener;
import app.ui.UiTask;
import app.util.ListUtils;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.SelectionListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One class serving many callback roles. The constructor used and type decide what primary and
 * secondary hold, for example 0 for a web page, 1 for an image fetch, 10 and 11 for a selection
 * and 13 for the download database. The library internals R8 merged here (Crashlytics' stack
 * trace trimming, ExoPlayer's PAT reader, Glide's decode callbacks, Retrofit's callback executor)
 * have no type here and no caller.
 */
public final class DatabaseHolder implements GameWebListener, Callback, SelectionListener, Consumer {
    // Selects which of the merged callback behaviours this instance provides.
    public final int type;
    /**
     * Cast to the page, fetcher, fragment or listener the active callback expects; the Matcher
     * constructor leaves it null.
     */
    public Object primary;
    /**
     * onPageError and accept tolerate null here, while the fetch and selection paths dereference
     * it directly.
     */
    public Object secondary;

    /**
     * Stores the arguments in order: first becomes primary and second becomes secondary.
     */
    public DatabaseHolder(Object first, Object second, int type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
    }
    @Override
    public void onPageFinished(String url) {
        // A missing tracker is skipped, so pages without duration tracking are unaffected.
        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            tracker.reportOpen();
        }
    }

    @Override
    public void onPageError(ErrorInfo error) {
        ActivityWebBinding binding = (ActivityWebBinding) this.secondary;

        // The binding may be null; then only the tracker is told about the error.
        if (binding != null) {
            // Without network the offline view is shown; with network the failure is shown as a
            // load error.
            boolean networkAvailable = AppUtils.isNetworkAvailable(MiApp.instance);
            EmptyView emptyView = binding.emptyView;
            if (!networkAvailable) {
                emptyView.showNoNetWork();
            } else {
                emptyView.showLoadFail();
            }
        }

        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            error.toString();

            try {
                // The task is posted only while the activity is alive, and any exception from the
                // checks or the post is swallowed, so this part cannot throw out of the callback.
                if (tracker.activity != null && !tracker.activity.isFinishing() && !tracker.activity.isDestroyed()) {
                    tracker.activity.runOnUiThread(new UiTask(error, 16));
                }
            } catch (Exception e) {
            }
        }

    }


    @Override
    public void accept(Object o) {
        // The argument must be a Throwable; any other object fails this cast.
        Throwable th = (Throwable) o;
        // Both values read from primary are treated as MutableLiveData and reset to 0 on error.
        com.google.firebase.messaging.q_2 state = (com.google.firebase.messaging.q_2) this.primary;
        ((MutableLiveData) state.c).setValue(0);
        ((MutableLiveData) state.d).setValue(0);

        // Loading is switched off only when a listener was given.
        LoadingListener maybeEmitter = (LoadingListener) this.secondary;
        if (maybeEmitter != null) {
            maybeEmitter.setLoading(false);
        }
        th.printStackTrace();
    }

    @Override
    public void onIndexSelected(int i) {

        // The list lookup in each branch runs first, so an index outside the list throws before
        // any field is updated.
        switch (type) {
            case 10:
                String luId = ((List<String>) this.secondary).get(i);
                // Index 0 maps to 1 and every other index to 2; for example i = 3 gives 2.
                Integer own = i == 0? 1: 2;
                ((UserProfileEditFragment) this.primary).updateField(own);
                break;
            case 11:
                String coverId = ((List<String>) this.secondary).get(i);
                CoverPhotoListener listener = (CoverPhotoListener) this.primary;
                // Index 0 opens the recorder and 1 the album picker; any higher index does nothing
                // after the lookup.
                if (i == 0) {
                    UserProfileEditFragment.openVideoRecorder(listener.fragment);
                } else if (i == 1) {
                    UIHelper.getVideoFromAlbum(listener.fragment.getActivity());
                }
                break;
            default:
                String userId = ((List<String>) this.secondary).get(i);
                // Same index mapping as case 10, passed together with the fixed first argument 3.
                Integer own1 = i == 0? 1: 2;
                ((UserEditFragment) this.primary).updateField(3, own1);
                break;
        }
    }


    @Override
    public void onPageStarted(String url) {
        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            tracker.reportRender();
        }
    }

    /**
     * Transport failures pass the IOException unchanged to the data callback.
     */
    @Override
    public void onFailure(Call call, IOException ioExp) {
        Log.isLoggable("OkHttpFetcher", 3);
        ((DataFetcher.DataCallback) secondary).onLoadFailed(ioExp);

    }

    @Override
    public void onResponse(Call call, Response http) {
        OkHttpStreamFetcher fetcher = (OkHttpStreamFetcher) this.primary;
        // The body is stored on the fetcher before the status check, so it is reachable from the
        // fetcher in both the success and the error branch.
        fetcher.responseBody = http.body();
        if (http.isSuccessful()) {
            long contentLength = fetcher.responseBody.contentLength();
            InputStream byteStream = fetcher.responseBody.byteStream();
            // Wraps the body stream with the length the response declares; the wrapped stream is
            // kept on the fetcher and also handed to the callback.
            fetcher.stream = ContentLengthInputStream.obtain(byteStream, contentLength);
            ((DataFetcher.DataCallback) this.secondary).onDataReady(fetcher.stream);
        } else {
            // Any non-2xx response becomes an HttpException with the status text and code, so a
            // 404 reply yields code 404.
            String message = http.message();
            int statusCode = http.code();
            ((DataFetcher.DataCallback) this.secondary).onLoadFailed(new HttpException(message, statusCode));
        }
    }


    /**
     * Swaps the argument order, so first lands in secondary and second in primary; the boolean
     * only selects this overload and is not read.
     */
    public DatabaseHolder(Object first, Object second, int type, boolean reversed) {
        this.type = type;
        this.secondary = first;
        this.primary = second;
    }



    /**
     * Fixes type at 5 and keeps the matcher in secondary; primary stays null and text is not
     * stored.
     */
    public DatabaseHolder(Matcher matcher, String text) {
        this.type = 5;
        this.secondary = matcher;
    }

    /**
     * Throws any Throwable unchecked: T is erased at runtime, so the cast does nothing and checked
     * exceptions pass without a throws clause, while the RuntimeException return type lets a
     * caller write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
