/*
 * Maps Thread entities to rows of the THREAD table and back for greenDAO. The Properties ordinals,
 * the createTable column order, the bind indices (ordinal + 1) and the cursor offsets (offset +
 * ordinal) must all agree. Writes go through one of the two bindValues overloads, and reads go
 * through readEntity; attachEntity then gives the entity this DAO's session, which Thread needs to
 * look up its messages and users.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "THREAD" (written as greenDAO's generator writes it).
 */
public class ThreadDao extends AbstractDao<Thread, Long> {

    /**
     * createTable and dropTable write the same name inline, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "THREAD";

    /**
     * Properties of entity Thread.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A property's first argument is its column position: CreationDate (4) is bound at
         * parameter 5 and read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * Stored as a plain long with no converter, unlike the date of a message.
         */
        public final static Property CreationDate = new Property(4, Long.class, "creationDate", false, "CREATION_DATE");
    }

    /**
     * Null when the one-argument constructor is used; attachEntity then gives threads a null
     * session, and their relation lookups return empty lists.
     */
    private DaoSession daoSession;


    public ThreadDao(DaoConfig config) {
        super(config);
    }

    public ThreadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, a call on an existing table does nothing; without it, SQLite reports
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties ordinals, because rows are read by position.
        db.execSQL("CREATE TABLE " + constraint + "\"THREAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTITY_ID\" TEXT ," + // 1: entityID
                "\"TYPE\" INTEGER ," + // 2: type
                "\"NAME\" TEXT ," + // 3: name
                "\"CREATION_DATE\" INTEGER);"); // 4: creationDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THREAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Thread entity) {
        // Null fields are skipped below, so clearing first keeps a reused statement from carrying
        // values from the previous entity into NULL columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Long creationDate = entity.getCreationDate();
        if (creationDate != null) {
            // Parameter 5 is the last one and matches the five columns in createTable; a new
            // column needs a bind at 6 in both overloads.
            stmt.bindLong(5, creationDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Thread entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android statement; the two
        // overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Long creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(5, creationDate);
        }
    }

    @Override
    protected final void attachEntity(Thread entity) {
        // Without this session, getMessages, getUsers, addUser and otherUser on the thread would
        // find no related rows.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column, and NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Thread readEntity(Cursor cursor, int offset) {
        // Builds a new Thread from one row, starting at offset; NULL columns become null fields.
        Thread entity = new Thread( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // creationDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Thread entity, int offset) {
        // Refreshes an existing thread in place, overwriting every field, including with nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreationDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(Thread entity, long rowId) {
        // The insert's row id becomes the thread's id, since _id is an INTEGER PRIMARY KEY and so
        // holds the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Thread entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Thread entity) {
        // Reads from the entity directly, so it needs a non-null thread, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO set the new id on the entity and attach it after an insert.
        return true;
    }

}
