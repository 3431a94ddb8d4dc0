/*
 * Caches download models by task id and writes them back to the fdHub and fdConnection tables.
 * iterator() hands out a ModelIterator and keeps it as currentIterator, so saveAll can close its
 * cursor and delete the ids it collected. Without an earlier iterator() call, that delete step is
 * skipped.
 */
package app.download.storage;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galtavik.happy.module.download.model.DownloadingFileModel;

import java.util.Iterator;
import java.util.List;

import app.callbacks.DatabaseHolder;
import app.download.connection.ConnectionModel;

public final class DownloadModelStore implements Iterable<DownloadingFileModel> {
    public final SparseArray<DownloadingFileModel> models;
    public final DatabaseHolder dbHolder;
    public ModelIterator currentIterator;

    public DownloadModelStore(DatabaseHolder dbHolder) {
        this.dbHolder = dbHolder;
        this.models = new SparseArray<>();
    }

    /**
     * Deletes the rows the last iterator marked as removed, then writes every cached model
     * (and its connections) back in a single transaction.
     */
    public final void saveAll() {
        if (currentIterator != null) {
            // These deletes run outside the transaction below, so they persist even if the rewrite
            // fails.
            currentIterator.cursor.close();
            final List<String> taskIdList = currentIterator.ids;
            if (!taskIdList.isEmpty()) {
                // For ids [3, 7] this gives "3, 7", so both deletes use IN (3, 7).
                String idsString = TextUtils.join(", ", taskIdList);
                ((SQLiteDatabase) currentIterator.dbHolder.db).execSQL(
                        "DELETE FROM fdHub WHERE _id IN (" + idsString + ");");
                ((SQLiteDatabase) currentIterator.dbHolder.db).execSQL(
                        "DELETE FROM fdConnection WHERE id IN (" + idsString + ");");
            }
        }

        final int size = models.size();
        if (size < 0) {
            return;
        }
        ((SQLiteDatabase) dbHolder.db).beginTransaction();
        // If any statement throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the whole batch back.
        try {
            for (int i = 0; i < size; i++) {
                final int taskId = models.keyAt(i);
                // Deleting the row first lets the insert replace any earlier fdHub row for this id
                // rather than fail on the primary key.
                final DownloadingFileModel model = models.get(taskId);
                ((SQLiteDatabase) dbHolder.db).delete("fdHub",
                        "_id = ?", new String[]{String.valueOf(taskId)});
                ((SQLiteDatabase) dbHolder.db).insert("fdHub", null, model.toContentValues());
                // Connection rows are rewritten only when connectionCount exceeds 1; otherwise
                // fdConnection is left untouched for this task.
                if (model.connectionCount > 1) {
                    final List<ConnectionModel> connectionModelList = dbHolder.loadConnections(taskId);
                    if (connectionModelList.size() > 0) {
                        ((SQLiteDatabase) dbHolder.db).delete("fdConnection",
                                "id = ?", new String[]{String.valueOf(taskId)});
                        for (ConnectionModel connectionModel : connectionModelList) {
                            // Rows are stamped with the model's own taskId, which may differ from
                            // the SparseArray key.
                            connectionModel.taskId = model.taskId;
                            ((SQLiteDatabase) dbHolder.db).insert("fdConnection",
                                    null, connectionModel.toContentValues());
                        }
                    }
                }
            }
            ((SQLiteDatabase) dbHolder.db).setTransactionSuccessful();
        } finally {
            ((SQLiteDatabase) dbHolder.db).endTransaction();
        }
    }

    @Override
    public final Iterator<DownloadingFileModel> iterator() {
        // Each call replaces the stored iterator, so saveAll only sees the latest one.
        this.currentIterator = new ModelIterator(dbHolder);
        return this.currentIterator;
    }
}
