/*
 * Opens the SQLite database for download records, creating three tables when the database is first
 * created and turning on write-ahead logging each time it opens. fdHub holds one row per task
 * keyed by _id. fdConnection holds one row per task connection, keyed by task id and index.
 * fdController keeps a separate list of id, name, url and path.
 */
package app.download.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FileDownloadDatabase extends SQLiteOpenHelper {

    private static final String NAME = "filedownloader.db";

    /**
     * onUpgrade is empty, so raising this number leaves existing tables and data as they are.
     */
    private static final int VERSION = 1;

    //----------------------------fdHub----------------------------

    private static final String HUB_NAME = "fdHub";
    private static final String HUB_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + HUB_NAME + "( " +
                    "_id INTEGER PRIMARY KEY, " +
                    "url VARCHAR, " +
                    "path VARCHAR, " +
                    "status TINYINT(7), " +
                    "sofar INTEGER, " +
                    "total INTEGER, " +
                    "errMsg VARCHAR, " +
                    "etag VARCHAR, " +
                    "pathAsDirectory TINYINT(1) DEFAULT 0, " +
                    "filename VARCHAR, " +
                    "connectionCount INTEGER DEFAULT 1)";

    //----------------------------fdConnection----------------------------

    private static final String CONNECTION_NAME = "fdConnection";
    /**
     * The composite key allows several rows per task id, one for each connectionIndex, while
     * rejecting a repeated pair.
     */
    private static final String CONNECTION_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + CONNECTION_NAME + "( " +
                    "id INTEGER, " +
                    "connectionIndex INTEGER, " +
                    "startOffset INTEGER, " +
                    "currentOffset INTEGER, " +
                    "endOffset INTEGER, " +
                    "PRIMARY KEY ( id, connectionIndex ))";

    //----------------------------fdController----------------------------

    private static final String CONTROLLER_NAME = "fdController";
    private static final String CONTROLLER_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + CONTROLLER_NAME + "( " +
                    "id INTEGER PRIMARY KEY, " +
                    "name VARCHAR, " +
                    "url VARCHAR, " +
                    "path VARCHAR )";

    public FileDownloadDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open, so each opened database uses write-ahead logging.
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps these statements from failing when a table is already present.
        db.execSQL(HUB_TABLE_CREATE);
        db.execSQL(CONNECTION_TABLE_CREATE);
        db.execSQL(CONTROLLER_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
