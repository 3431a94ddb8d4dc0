/*
 * Holds the single static greenDAO session for the chat database and wraps it in small generic
 * helpers for creating, updating, deleting and finding entities. init must run first, since every
 * helper reads the static daoSession and fails while it is null. Lookups by entity id find the
 * DAO's property named entityID and query on it. fetchOrCreateUser and markThreadAsRead build on
 * those helpers.
 */
package co.weldania.core.dao;

import android.content.Context;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * The chat store: one greenDAO session over the app's SQLite database, and the entity helpers
 * the chat layer and the app use.
 */
public class DaoCore {
    public static final String DB_NAME = "chat-store-db";

    public static DaoSession daoSession;

    /** The logged-in user's JID; User.isMe compares against it. */
    public static String currentUserEntityID;

    public static void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Uses reflection, so c needs an accessible no-argument constructor; any failure is rethrown
     * as IllegalArgumentException.
     */
    public static <T> T getEntityForClass(Class<T> c) {
        try {
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Not an entity: " + c, e);
        }
    }

    public static <T> T createEntity(T entity) {
        daoSession.insert(entity);
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        daoSession.update(entity);
        return entity;
    }

    public static <T> void deleteEntity(T entity) {
        daoSession.delete(entity);
    }

    /** The entity of class c whose JID or id string is entityID, or null. */
    public static <T> T fetchEntityWithEntityID(Class<T> c, Object entityID) {
        if (entityID == null) {
            return null;
        }
        // Scans the registered DAO's properties for one named entityID; a class without that
        // property yields null rather than an error.
        for (Property property : daoSession.getDao(c).getProperties()) {
            if ("entityID".equals(property.name)) {
                return fetchEntityWithProperty(c, property, entityID);
            }
        }
        return null;
    }

    public static <T> T fetchEntityWithProperty(Class<T> c, Property property, Object value) {
        List<T> list = fetchEntitiesWithProperty(c, property, value);
        // When several rows share the value, the first is taken, in whatever order the unsorted
        // query returns them.
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fetchEntitiesWithProperty(Class<T> c, Property property, Object value) {
        AbstractDao<T, ?> dao = (AbstractDao<T, ?>) daoSession.getDao(c);
        return dao.queryBuilder().where(property.eq(value)).list();
    }

    /** The user with this JID, created (with only its JID) when there is none. */
    public static synchronized User fetchOrCreateUser(String entityID) {
        // The method is synchronized so that two callers of it cannot both find no user and insert
        // the same JID twice.
        User user = fetchEntityWithEntityID(User.class, entityID);
        if (user == null) {
            user = new User();
            user.setEntityID(entityID);
            createEntity(user);
        }
        return user;
    }

    public static void markThreadAsRead(Thread thread) {
        // Thread is this package's chat-thread entity, not java.lang.Thread; a thread with no id
        // has never been stored, so there is nothing to mark.
        if (thread == null || thread.getId() == null) {
            return;
        }
        // A null isRead counts as unread, as false does.
        List<Message> unread = daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()))
                .whereOr(MessageDao.Properties.IsRead.eq(false), MessageDao.Properties.IsRead.isNull())
                .list();
        for (Message message : unread) {
            message.setIsRead(true);
        }
        // Writes all changed rows in one transaction.
        daoSession.getMessageDao().updateInTx(unread);
    }
}
