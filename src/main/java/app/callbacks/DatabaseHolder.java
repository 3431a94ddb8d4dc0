package app.callbacks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.b0_2;

import app.config.AsyncFunctionZ;
import app.chat.util.StreamCloser;
import app.crash.trim.FallbackTrimmer;
import app.crash.trim.StackTraceTrimmer;
import app.databinding.ActivityWebBinding;
import app.download.config.DownloadConstants;
import app.download.connection.ConnectionModel;
import app.download.storage.FileDownloadDatabase;
import app.gamecenter.ErrorInfo;
import app.gamecenter.GameWebListener;
import app.image.bitmap.AnimatedDrawableResource;
import app.image.bitmap.DecodeCallbacks;
import app.image.bitmap.MarkableBufferedStream;
import app.image.decode.HeaderDecodedListener;
import app.image.load.HttpLoadException;
import app.image.load.LoadOptions;
import app.image.pool.BitmapRecycler;
import app.image.stream.ExceptionCatchingStream;
import app.image.stream.SizedInputStream;
import app.imageloading.OkHttpStreamFetcher;
import app.media.extractor.OutputSink;
import app.media.ts.SectionBuffer;
import app.media.ts.SectionReader;
import app.media.ts.TrackIdGenerator;
import app.media.ts.TsParser;
import app.net.call.ApiCall;
import app.net.call.ApiCallback;
import app.net.call.ApiResponse;
import app.net.call.ExecutorCall;
import app.page.PageDurationTracker;
import app.profile.edit.CoverPhotoListener;
import app.profile.edit.UserEditFragment;
import app.profile.edit.UserProfileEditFragment;
import io.reactivex.functions.Consumer;
import app.ui.loading.LoadingListener;
import app.ui.task.UiTask;
import app.util.ListUtils;
import app.worker.IndexedWorker;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.download.model.DownloadedFileModel;
import com.galtavik.happy.module.download.model.DownloadingFileModel;
import com.galtavik.happy.module.live.PmtReader;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One class serving many callback roles. The constructor used and type decide what primary and
 * secondary hold, for example 2 for trimmers, 6 for the TS parser, 9 for workers and 13 for the
 * download database.
 */
public final class DatabaseHolder implements GameWebListener, Callback, StackTraceTrimmer, ApiCallback, DecodeCallbacks, SectionReader, SelectionListener, Consumer {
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
    /**
     * Throws IOException when the decoder yields anything other than an animated drawable, for
     * example a still image.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int requestedWidth, int requestedHeight, LoadOptions decodeFormat) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(requestedWidth, requestedHeight, decodeFormat));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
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
    public StackTraceElement[] trim(StackTraceElement[] input) {
        if (input.length <= 1024) {
            return input;
        }
        StackTraceElement[] result = input;
        for (int i = 0; i < 1; ++i) {
            StackTraceTrimmer format = ((StackTraceTrimmer[]) this.secondary)[i];
            if (result.length <= 1024) {
                break;
            }
            result = format.trim(input);
        }
        if (result.length > 1024) {
            result = ((FallbackTrimmer) this.primary).trim(result);
        }
        return result;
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
    public void consume(com.google.android.exoplayer2.util.s_2 sectionData) {
        if (sectionData.o() == 0) {
            if ((sectionData.o() & 128) != 0) {
                sectionData.z(6);
                int entryCount = sectionData.a() / 4;
                TsParser parser = (TsParser) this.primary;
                for (int i = 0; i < entryCount; i++) {
                    com.google.android.exoplayer2.util.r_2 bits = (com.google.android.exoplayer2.util.r_2) this.secondary;
                    sectionData.c(bits.b, 0, 4);
                    bits.n(0);
                    int programNumber = bits.h(16);
                    bits.q(3);
                    // Entries with program number 0 are skipped. Each other pid gets one
                    // PmtReader, registered only once, and is counted in remainingPmtCount.
                    if (programNumber == 0) {
                        bits.q(13);
                    } else {
                        int pid = bits.h(13);
                        if (parser.readers.get(pid) == null) {
                            parser.readers.put(pid, new SectionBuffer(new PmtReader(parser, pid)));
                            parser.remainingPmtCount++;
                        }
                    }
                }
                // Unless mode is 2, the reader at pid 0 is dropped after one table.
                if (parser.mode != 2) {
                    parser.readers.remove(0);
                }
            }
        }
    }


    @Override
    public void onBoundsRead() {
        // Locks the stream itself while widening its mark limit to the whole current buffer.
        MarkableBufferedStream stream = (MarkableBufferedStream) this.secondary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public void init(com.google.android.exoplayer2.util.z_2 timestampAdjuster, OutputSink output, TrackIdGenerator idGenerator) {
        return;
    }

    @Override
    public void onResult(ApiCall call, ApiResponse response) {
        // Hands the result to the call's callback executor, so the callback runs there and not on
        // the calling thread.
        ExecutorCall executorCall = (ExecutorCall) this.primary;
        executorCall.callbackExecutor.execute(new androidx.emoji2.text.k_2(this, (ApiCallback) this.secondary, response, 19));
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

    @Override
    public void onDecodeFinished(Bitmap bitmap, BitmapRecycler bitmapPool) {
        IOException iOException;
        try {
            // If the stream recorded an exception, the decoded bitmap goes back to the pool before
            // rethrowing so it is not lost.
            iOException = ((ExceptionCatchingStream) this.primary).exception;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // rethrows the checked exception without declaring it
            throw rethrow(th);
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

    @Override
    public void onError(ApiCall call, Throwable th) {
        ExecutorCall executorCall = (ExecutorCall) this.primary;
        executorCall.callbackExecutor.execute(new androidx.emoji2.text.k_2(this, (ApiCallback) this.secondary, th, 20));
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
        ((com.bumptech.glide.load.data.d_2) secondary).b(ioExp);

    }

    @Override
    public void onResponse(Call call, Response http) {
        OkHttpStreamFetcher fetcher = (OkHttpStreamFetcher) this.primary;
        // The body is kept on the fetcher before the status is checked.
        fetcher.responseBody = http.g;
        if (http.e()) {
            long contentLength = fetcher.responseBody.e();
            InputStream byteStream = fetcher.responseBody.i().f0();
            // The stream is wrapped with the content length before being delivered.
            fetcher.stream = new SizedInputStream(byteStream, contentLength);
            ((com.bumptech.glide.load.data.d_2) this.secondary).e(fetcher.stream);
        } else {
            String message = http.d;
            int statusCode = http.c;
            ((com.bumptech.glide.load.data.d_2) this.secondary).b(new HttpLoadException(statusCode, null, message));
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
     * Creates five workers indexed 0 to 4, each holding this instance.
     */
    public DatabaseHolder(AsyncFunctionZ z) {
        this.type = 9;
        this.primary = z;
        this.secondary = new ArrayList();
        for (int i = 0; i < 5; i++) {
            ((ArrayList) this.secondary).add(new IndexedWorker(this, i));
        }
    }

    public DatabaseHolder(StackTraceTrimmer[] formats) {
        this.type = 2;
        this.secondary = formats;
        this.primary = new FallbackTrimmer(0);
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

    public DatabaseHolder(TsParser parser) {
        this.type = 6;
        this.primary = parser;
        // A 4-byte scratch buffer; consume copies each entry into it 4 bytes at a time.
        this.secondary = new com.google.android.exoplayer2.util.r_2(4, new byte[4]);
    }

    /**
     * Type erasure makes the cast unchecked, so a checked exception escapes undeclared. The return
     * type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
