/*
 * Keeps a lazily created singleton whose count is recomputed by update(), as a database count of
 * messages whose IsRead flag is false.
 */
package badge;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;

/** The number of unread received messages, recounted when the conversations change. */
public final class BadgeManager {
    private static BadgeManager instance;

    public long unreadCount;

    public static synchronized BadgeManager getInstance() {
        if (instance == null) {
            instance = new BadgeManager();
        }
        return instance;
    }

    public void update() {
        // Without a DAO session the previous count stays unchanged.
        if (DaoCore.daoSession != null) {
            unreadCount = DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.IsRead.eq(false)).count();
        }
    }
}
