package app.callbacks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.b0_2;

import app.chat.util.StreamCloser;
import app.databinding.ActivityWebBinding;
import app.download.config.DownloadConstants;
import app.download.connection.ConnectionModel;
import app.download.storage.FileDownloadDatabase;
import app.gamecenter.ErrorInfo;
import app.gamecenter.GameWebListener;
import app.imageloading.OkHttpStreamFetcher;
import app.page.PageDurationTracker;
import app.profile.edit.CoverPhotoListener;
import app.profile.edit.UserEditFragment;
import app.profile.edit.UserProfileEditFragment;
import io.reactivex.functions.Consumer;
import app.ui.loading.LoadingListener;
import app.ui.task.UiTask;
import app.util.ListUtils;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.download.model.DownloadedFileModel;
import com.galtavik.happy.module.download.model.DownloadingFileModel;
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
 * have no public API to mend them to and no caller: they are left out.
 */
public final class DatabaseHolder implements GameWebListener, Callback, SelectionListener, Consumer {
    // Selects which of the merged callback behaviours this instance provides.
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * first goes to primary and second to secondary.
     */
    public DatabaseHolder(Object first, Object second, int type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
    }
    @Override
    public void onPageFinished(String url) {
        // The tracker may be absent, in which case nothing is reported.
        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            tracker.reportOpen();
        }
    }

    @Override
    public void onPageError(ErrorInfo error) {
        // The binding may be null; then only the tracker is notified.
        ActivityWebBinding binding = (ActivityWebBinding) this.secondary;

        if (binding != null) {
            boolean networkAvailable = AppUtils.isNetworkAvailable(MiApp.instance);
            EmptyView emptyView = binding.emptyView;
            if (networkAvailable) {
                emptyView.showNoNetWork();
            } else {
                emptyView.showLoadFail();
            }
        }

        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            error.toString();

            try {
                // Posts only while the activity is alive. Any exception while posting is
                // swallowed.
                if (tracker.activity != null && !tracker.activity.isFinishing() && !tracker.activity.isDestroyed()) {
                    tracker.activity.runOnUiThread(new UiTask(error, 16));
                }
            } catch (Exception e) {
            }
        }

    }


    @Override
    public void accept(Object o) {
        // Error handler: resets both state values to 0, clears the loading flag if a listener is
        // present, then prints the error.
        Throwable th = (Throwable) o;
        com.google.firebase.messaging.q_2 state = (com.google.firebase.messaging.q_2) this.primary;
        ((b0_2) state.c).l(0);
        ((b0_2) state.d).l(0);

        LoadingListener maybeEmitter = (LoadingListener) this.secondary;
        if (maybeEmitter != null) {
            maybeEmitter.setLoading(false);
        }
        th.printStackTrace();
    }

    @Override
    public void onIndexSelected(int i) {

        // The list lookup runs first, so an index outside the list throws even though the value is
        // unused.
        switch (type) {
            case 10:
                String luId = ((List<String>) this.secondary).get(i);
                // Index 0 maps to 1, and every other index maps to 2.
                Integer own = i == 0? 1: 2;
                ((UserProfileEditFragment) this.primary).updateField(own);
                break;
            case 11:
                String coverId = ((List<String>) this.secondary).get(i);
                CoverPhotoListener listener = (CoverPhotoListener) this.primary;
                // Only indices 0 and 1 do anything.
                if (i == 0) {
                    UserProfileEditFragment.openVideoRecorder(listener.fragment);
                } else if (i == 1) {
                    UIHelper.getVideoFromAlbum(listener.fragment.getActivity());
                }
                break;
            default:
                String userId = ((List<String>) this.secondary).get(i);
                Integer own1 = i == 0? 1: 2;
                ((UserEditFragment) this.primary).updateField(3, own1);
                break;
        }
    }

    /**
     * Reads the in-memory map only and returns null when the id is absent.
     */
    public DownloadingFileModel getDownloadingModel(int id) {
        return ((SparseArray<DownloadingFileModel>) primary).get(id);
    }

    /**
     * Returns an empty list when no rows match. The cursor is closed even if reading throws.
     */
    public ArrayList<ConnectionModel> getConnections(int downloadId) {
        ArrayList<ConnectionModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = (SQLiteDatabase) secondary;
            int version = DownloadConstants.version;
            Locale locale = Locale.ENGLISH;
            cursor = db.rawQuery("SELECT * FROM fdConnection WHERE id = ?", new String[]{Integer.toString(downloadId)});
            while (cursor.moveToNext()) {
                ConnectionModel model = new ConnectionModel();
                model.taskId = downloadId;
                model.index = cursor.getInt(cursor.getColumnIndex("connectionIndex"));
                model.startOffset = cursor.getInt(cursor.getColumnIndex("startOffset"));
                model.currentOffset = cursor.getInt(cursor.getColumnIndex("currentOffset"));
                model.endOffset = cursor.getInt(cursor.getColumnIndex("endOffset"));
                list.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Uses the first matching row only and returns null when there is none.
     */
    public DownloadedFileModel getDownloadedModel(int id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = (SQLiteDatabase) secondary;
            int version = DownloadConstants.version;
            Locale locale = Locale.ENGLISH;
            cursor = db.rawQuery("SELECT * FROM fdController WHERE id = ?", new String[]{Integer.toString(id)});
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex("path"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                DownloadedFileModel downloadedFileModel = new DownloadedFileModel();
                downloadedFileModel.taskId = id;
                downloadedFileModel.filename = name;
                downloadedFileModel.url = url;
                downloadedFileModel.path = path;
                return downloadedFileModel;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Removes the entry from both the in-memory map and the fdHub table.
     */
    public void removeDownloadingModel(int id) {
        ((SparseArray) primary).remove(id);
        String[] strArr = {String.valueOf(id)};
        SQLiteDatabase db = (SQLiteDatabase) secondary;
        db.delete("fdHub", "_id = ?", strArr);
    }


    @Override
    public void onPageStarted(String url) {
        PageDurationTracker tracker = ((EmbeddedWebPage) this.primary).perfTracker;
        if (tracker != null) {
            tracker.reportRender();
        }
    }

    /**
     * Removes every connection row for this task.
     */
    public void deleteConnections(int id) {
        String query = "DELETE FROM fdConnection WHERE id = " + id;
        ((SQLiteDatabase) secondary).execSQL(query);
    }

    @Override
    public void onFailure(Call call, IOException ioExp) {
        Log.isLoggable("OkHttpFetcher", 3);
        ((DataFetcher.DataCallback) secondary).onLoadFailed(ioExp);

    }

    @Override
    public void onResponse(Call call, Response http) {
        OkHttpStreamFetcher fetcher = (OkHttpStreamFetcher) this.primary;
        fetcher.responseBody = http.body();
        if (http.isSuccessful()) {
            long contentLength = fetcher.responseBody.contentLength();
            InputStream byteStream = fetcher.responseBody.byteStream();
            fetcher.stream = ContentLengthInputStream.obtain(byteStream, contentLength);
            ((DataFetcher.DataCallback) this.secondary).onDataReady(fetcher.stream);
        } else {
            String message = http.message();
            int statusCode = http.code();
            ((DataFetcher.DataCallback) this.secondary).onLoadFailed(new HttpException(message, statusCode));
        }
    }

    /**
     * Writes only the given columns. The in-memory map is not touched.
     */
    public void updateDownloadingModel(int id, ContentValues values) {
        String[] strArr = {String.valueOf(id)};
        SQLiteDatabase db = (SQLiteDatabase) secondary;
        db.update("fdHub", values, "_id = ? ", strArr);
    }

    /**
     * A null model is logged and ignored. A new id is inserted; a known id is replaced in memory
     * and its row is updated.
     */
    public void saveDownloadingModel(DownloadingFileModel model) {
        if (model == null) {
            ListUtils.logMessage(this, "update but model == null!");
            return;
        }

        DownloadingFileModel temp = getDownloadingModel(model.taskId);
        SQLiteDatabase db = (SQLiteDatabase) secondary;
        if (temp == null) {
            ((SparseArray)primary).put(model.taskId, model);
            db.insert("fdHub", null, model.toContentValues());
        } else {
            ((SparseArray)primary).remove(model.taskId);
            ((SparseArray)primary).put(model.taskId, model);
            String[] strArr = {String.valueOf(model.taskId)};
            db.update("fdHub", model.toContentValues(), "_id = ? ", strArr);
        }

    }

    /**
     * Changes only connectionCount. The in-memory map is unchanged.
     */
    public void updateConnectionCount(int id, int count) {
        ContentValues values = new ContentValues();
        values.put("connectionCount", Integer.valueOf(count));
        String[] strArr = {Integer.toString(id)};
        SQLiteDatabase db = (SQLiteDatabase) secondary;
        db.update("fdHub", values, "_id = ? ", strArr);
    }


    /**
     * Swapped: first goes to secondary and second to primary. The boolean only selects this
     * overload.
     */
    public DatabaseHolder(Object first, Object second, int type, boolean reversed) {
        this.type = type;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Only type 13 sets up state; every other type leaves both fields null.
     */
    public DatabaseHolder(int type) {
        this.type = type;
        switch (type) {
            case 13:
                primary = new SparseArray();
                SQLiteOpenHelper helper = new FileDownloadDatabase(StreamCloser.appContext);
                try {
                    secondary = helper.getWritableDatabase();
                } catch (Throwable ignore) {
                    String path = StreamCloser.appContext.getDatabasePath("filedownloader.db").getAbsolutePath();
                    new File(path).delete();
                    secondary = new FileDownloadDatabase(StreamCloser.appContext).getWritableDatabase();
                }

                break;
        }
    }


    /**
     * The text is not stored, and primary stays null.
     */
    public DatabaseHolder(Matcher matcher, String text) {
        this.type = 5;
        this.secondary = matcher;
    }

    /**
     * Type erasure makes the cast unchecked, so a checked exception escapes undeclared. The return
     * type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
