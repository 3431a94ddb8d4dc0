/*
 * Maps User objects to rows of the USER table and back for greenDAO's AbstractDao. Properties
 * gives each column an ordinal, and the same ordinal serves two roles: the cursor position
 * relative to an offset, and, plus one, the bind index in insert statements. createTable lays the
 * columns out in that same order. The two bindValues overloads write an entity's fields into a
 * statement, and readKey and the two readEntity overloads read them back; the albums list passes
 * through albumsConverter in both directions. The key is the autoincrement _id, which is copied
 * into the entity after insert.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "USER" (written as greenDAO's generator writes it).
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: readEntity reads column offset+ordinal and bindValues
         * binds at ordinal+1, so changing an ordinal here means changing both methods and
         * createTable too. Id is the only property flagged as primary key, and it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property AvatarURL = new Property(3, String.class, "avatarURL", false, "AVATAR_URL");
        public final static Property Gender = new Property(4, Integer.class, "gender", false, "GENDER");
        public final static Property CountryCode = new Property(5, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property DateOfBirth = new Property(6, String.class, "dateOfBirth", false, "DATE_OF_BIRTH");
        public final static Property AboutMe = new Property(7, String.class, "aboutMe", false, "ABOUT_ME");
        public final static Property Lang = new Property(8, String.class, "lang", false, "LANG");
        public final static Property Talent = new Property(9, String.class, "talent", false, "TALENT");
        public final static Property WelCome = new Property(10, String.class, "welCome", false, "WEL_COME");
        /**
         * Declared as String because the column holds the converter's text, while the entity
         * itself holds a List<String>.
         */
        public final static Property Albums = new Property(11, String.class, "albums", false, "ALBUMS");
    }

    /**
     * One converter shared by the bind and read paths, so a list is written and parsed by the same
     * conversion.
     */
    private final StringListConverter albumsConverter = new StringListConverter();

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "USER" (...), so running
        // it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with no bound id gets a
        // fresh one. No other column is NOT NULL, so every User field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTITY_ID\" TEXT ," + // 1: entityID
                "\"NAME\" TEXT ," + // 2: name
                "\"AVATAR_URL\" TEXT ," + // 3: avatarURL
                "\"GENDER\" INTEGER ," + // 4: gender
                "\"COUNTRY_CODE\" TEXT ," + // 5: countryCode
                "\"DATE_OF_BIRTH\" TEXT ," + // 6: dateOfBirth
                "\"ABOUT_ME\" TEXT ," + // 7: aboutMe
                "\"LANG\" TEXT ," + // 8: lang
                "\"TALENT\" TEXT ," + // 9: talent
                "\"WEL_COME\" TEXT ," + // 10: welCome
                "\"ALBUMS\" TEXT);"); // 11: albums
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // greenDAO reuses its insert statements, and a null field is simply left unbound. Without
        // this clear, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the autoincrement key assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatarURL = entity.getAvatarURL();
        if (avatarURL != null) {
            stmt.bindString(4, avatarURL);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            // The Integer is widened to long here; readEntity reads it back with getInt.
            stmt.bindLong(5, gender);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(6, countryCode);
        }
 
        String dateOfBirth = entity.getDateOfBirth();
        if (dateOfBirth != null) {
            stmt.bindString(7, dateOfBirth);
        }
 
        String aboutMe = entity.getAboutMe();
        if (aboutMe != null) {
            stmt.bindString(8, aboutMe);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(9, lang);
        }
 
        String talent = entity.getTalent();
        if (talent != null) {
            stmt.bindString(10, talent);
        }
 
        String welCome = entity.getWelCome();
        if (welCome != null) {
            stmt.bindString(11, welCome);
        }
 
        List<String> albums = entity.getAlbums();
        if (albums != null) {
            // Bound at index 12 (ordinal 11 plus one). An empty list still goes through the
            // converter; only a null list leaves the column NULL.
            stmt.bindString(12, albumsConverter.convertToDatabaseValue(albums));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatarURL = entity.getAvatarURL();
        if (avatarURL != null) {
            stmt.bindString(4, avatarURL);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(6, countryCode);
        }
 
        String dateOfBirth = entity.getDateOfBirth();
        if (dateOfBirth != null) {
            stmt.bindString(7, dateOfBirth);
        }
 
        String aboutMe = entity.getAboutMe();
        if (aboutMe != null) {
            stmt.bindString(8, aboutMe);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(9, lang);
        }
 
        String talent = entity.getTalent();
        if (talent != null) {
            stmt.bindString(10, talent);
        }
 
        String welCome = entity.getWelCome();
        if (welCome != null) {
            stmt.bindString(11, welCome);
        }
 
        List<String> albums = entity.getAlbums();
        if (albums != null) {
            stmt.bindString(12, albumsConverter.convertToDatabaseValue(albums));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query, or
        // higher when the row also carries other tables' columns. The key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL comes back as Java null rather
        // than whatever the getter returns. For example, with offset 3, gender is read from column
        // 3+4 = 7.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatarURL
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // countryCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dateOfBirth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // aboutMe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lang
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // talent
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // welCome
            cursor.isNull(offset + 11) ? null : albumsConverter.convertToEntityProperty(cursor.getString(offset + 11)) // albums
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing User in place, column for column as the constructor path does, so both
        // paths must stay in step with Properties.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCountryCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateOfBirth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAboutMe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLang(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTalent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWelCome(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The converter is only called on a non-NULL column; a NULL column gives a null list.
        entity.setAlbums(cursor.isNull(offset + 11) ? null : albumsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which equals _id for an INTEGER PRIMARY KEY
        // column, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, this dereferences entity, so it must be non-null; false means no id is
        // set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update and refresh operations be used on User.
        return true;
    }

}
