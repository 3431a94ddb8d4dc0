/*
 * Maps Message entities to rows of the MESSAGE table and back for greenDAO. Each column's position
 * is fixed in three places that must agree: the Properties ordinals, the column order in
 * createTable, and the bind indices (ordinal + 1) and cursor offsets (offset + ordinal) in the
 * bind and read methods. Writes go through one of the two bindValues overloads, and reads go
 * through readEntity; greenDAO then calls attachEntity to hand the entity this DAO's session. The
 * date travels through dateConverter and the meta map through metaValuesConverter, and each DAO
 * instance keeps its own converters.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "MESSAGE" (written as greenDAO's generator writes it).
 */
public class MessageDao extends AbstractDao<Message, Long> {

    /**
     * Table name that greenDAO uses for generated statements; createTable and dropTable spell the
     * same name inline, so a rename must change all three.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: bindValues binds it at ordinal +
         * 1 because SQL parameters are 1-based, and readEntity reads it at offset + ordinal, so
         * ThreadId (14) is bound at 15 and read at offset + 14.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        /**
         * Declared as Long because the column holds the integer form of the entity's DateTime, so
         * query conditions and ordering on Date compare that integer.
         */
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any non-zero value; the
         * same applies to IsPlayed_sns and NeedPay.
         */
        public final static Property IsRead = new Property(3, Boolean.class, "isRead", false, "IS_READ");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Delivered = new Property(5, Integer.class, "delivered", false, "DELIVERED");
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
        /**
         * Holds the meta map as JSON text written by MetaValuesConverter, so it can only be
         * matched as a string in queries.
         */
        public final static Property MetaValues = new Property(7, String.class, "metaValues", false, "META_VALUES");
        public final static Property ResourcesPath = new Property(8, String.class, "resourcesPath", false, "RESOURCES_PATH");
        public final static Property ThumbnailResourcesPath = new Property(9, String.class, "thumbnailResourcesPath", false, "THUMBNAIL_RESOURCES_PATH");
        public final static Property TranslateText_sns = new Property(10, String.class, "translateText_sns", false, "TRANSLATE_TEXT_SNS");
        public final static Property IsPlayed_sns = new Property(11, Boolean.class, "isPlayed_sns", false, "IS_PLAYED_SNS");
        public final static Property NeedPay = new Property(12, Boolean.class, "needPay", false, "NEED_PAY");
        public final static Property SenderId = new Property(13, Long.class, "senderId", false, "SENDER_ID");
        /**
         * Row id of the owning THREAD row; Thread.getMessages selects a conversation's messages by
         * this column.
         */
        public final static Property ThreadId = new Property(14, Long.class, "threadId", false, "THREAD_ID");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * every loaded entity.
     */
    private DaoSession daoSession;

    /**
     * Both converters are used on writes (bindValues) and reads (readEntity), so a change to
     * either converter's format changes how existing rows are read.
     */
    private final DateTimeConverter dateConverter = new DateTimeConverter();
    private final MetaValuesConverter metaValuesConverter = new MetaValuesConverter();

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the call does nothing when the table already exists; without it, a
        // second call fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, since reads go by cursor
        // position and not by column name.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTITY_ID\" TEXT ," + // 1: entityID
                "\"DATE\" INTEGER ," + // 2: date
                "\"IS_READ\" INTEGER ," + // 3: isRead
                "\"STATUS\" INTEGER ," + // 4: status
                "\"DELIVERED\" INTEGER ," + // 5: delivered
                "\"TYPE\" INTEGER ," + // 6: type
                "\"META_VALUES\" TEXT ," + // 7: metaValues
                "\"RESOURCES_PATH\" TEXT ," + // 8: resourcesPath
                "\"THUMBNAIL_RESOURCES_PATH\" TEXT ," + // 9: thumbnailResourcesPath
                "\"TRANSLATE_TEXT_SNS\" TEXT ," + // 10: translateText_sns
                "\"IS_PLAYED_SNS\" INTEGER ," + // 11: isPlayed_sns
                "\"NEED_PAY\" INTEGER ," + // 12: needPay
                "\"SENDER_ID\" INTEGER ," + // 13: senderId
                "\"THREAD_ID\" INTEGER);"); // 14: threadId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Null fields below are skipped rather than bound, so clearing first makes them NULL
        // instead of keeping a value left from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and inserting NULL into an INTEGER PRIMARY KEY makes
        // SQLite assign the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        DateTime date = entity.getDate();
        if (date != null) {
            // The DateTime is stored as the long that dateConverter produces; readEntity turns it
            // back with the matching converter method.
            stmt.bindLong(3, dateConverter.convertToDatabaseValue(date));
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // Stored as 1 or 0; readEntity reads back any non-zero value as true.
            stmt.bindLong(4, isRead ? 1L: 0L);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(6, delivered);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
 
        Map<String, Object> metaValues = entity.getMetaValues();
        if (metaValues != null) {
            // An empty map is still written, as "{}", so only a null map gives a NULL column.
            stmt.bindString(8, metaValuesConverter.convertToDatabaseValue(metaValues));
        }
 
        String resourcesPath = entity.getResourcesPath();
        if (resourcesPath != null) {
            stmt.bindString(9, resourcesPath);
        }
 
        String thumbnailResourcesPath = entity.getThumbnailResourcesPath();
        if (thumbnailResourcesPath != null) {
            stmt.bindString(10, thumbnailResourcesPath);
        }
 
        String translateText_sns = entity.getTranslateText_sns();
        if (translateText_sns != null) {
            stmt.bindString(11, translateText_sns);
        }
 
        Boolean isPlayed_sns = entity.getIsPlayed_sns();
        if (isPlayed_sns != null) {
            stmt.bindLong(12, isPlayed_sns ? 1L: 0L);
        }
 
        Boolean needPay = entity.getNeedPay();
        if (needPay != null) {
            stmt.bindLong(13, needPay ? 1L: 0L);
        }
 
        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(14, senderId);
        }
 
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            // Index 15 is the last parameter and matches the 15 columns in createTable; adding a
            // column means adding a bind at 16 in both overloads.
            stmt.bindLong(15, threadId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same binding as the DatabaseStatement overload, used when greenDAO works on a raw
        // Android statement; the two overloads must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        DateTime date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, dateConverter.convertToDatabaseValue(date));
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(4, isRead ? 1L: 0L);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(6, delivered);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
 
        Map<String, Object> metaValues = entity.getMetaValues();
        if (metaValues != null) {
            stmt.bindString(8, metaValuesConverter.convertToDatabaseValue(metaValues));
        }
 
        String resourcesPath = entity.getResourcesPath();
        if (resourcesPath != null) {
            stmt.bindString(9, resourcesPath);
        }
 
        String thumbnailResourcesPath = entity.getThumbnailResourcesPath();
        if (thumbnailResourcesPath != null) {
            stmt.bindString(10, thumbnailResourcesPath);
        }
 
        String translateText_sns = entity.getTranslateText_sns();
        if (translateText_sns != null) {
            stmt.bindString(11, translateText_sns);
        }
 
        Boolean isPlayed_sns = entity.getIsPlayed_sns();
        if (isPlayed_sns != null) {
            stmt.bindLong(12, isPlayed_sns ? 1L: 0L);
        }
 
        Boolean needPay = entity.getNeedPay();
        if (needPay != null) {
            stmt.bindLong(13, needPay ? 1L: 0L);
        }
 
        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(14, senderId);
        }
 
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(15, threadId);
        }
    }

    @Override
    protected final void attachEntity(Message entity) {
        // After the base class registers the entity, it receives this DAO's session so that its
        // relation methods can reach other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column (_id), and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, starting at offset. Every NULL column becomes a
        // null field, so nothing here fills in defaults.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityID
            cursor.isNull(offset + 2) ? null : dateConverter.convertToEntityProperty(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isRead
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // delivered
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : metaValuesConverter.convertToEntityProperty(cursor.getString(offset + 7)), // metaValues
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resourcesPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // thumbnailResourcesPath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // translateText_sns
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isPlayed_sns
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // needPay
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // senderId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // threadId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Refreshes an existing object in place from the row, overwriting every field, including
        // with nulls for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : dateConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDelivered(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMetaValues(cursor.isNull(offset + 7) ? null : metaValuesConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setResourcesPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setThumbnailResourcesPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTranslateText_sns(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsPlayed_sns(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setNeedPay(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setSenderId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setThreadId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // The row id SQLite returns for the insert becomes the entity's id, since _id is declared
        // INTEGER PRIMARY KEY and so holds the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // Unlike getKey, this reads from the entity directly, so a null entity is not accepted
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key back into the entity and attach it after
        // an insert.
        return true;
    }

}
