/*
 * Builds one DAO per entity from the master's registered configs and maps each entity class to its
 * DAO, so generic session calls such as insert, update and delete on an entity reach the right
 * table. Every config is cloned before use, which gives this session its own identity scope while
 * the master's configs stay untouched.
 */
package co.weldania.core.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the chat store's DAOs (written as greenDAO's generator writes it).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;
    private final DaoConfig threadDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userThreadLinkDaoConfig;
    private final DaoConfig videoHistoryInfoDaoConfig;

    private final MessageDao messageDao;
    private final ThreadDao threadDao;
    private final UserDao userDao;
    private final UserThreadLinkDao userThreadLinkDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master did not register, and clone would then fail,
        // so this list must match the master's registrations.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        threadDaoConfig = daoConfigMap.get(ThreadDao.class).clone();
        threadDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userThreadLinkDaoConfig = daoConfigMap.get(UserThreadLinkDao.class).clone();
        userThreadLinkDaoConfig.initIdentityScope(type);

        videoHistoryInfoDaoConfig = daoConfigMap.get(VideoHistoryInfoDao.class).clone();
        videoHistoryInfoDaoConfig.initIdentityScope(type);

        // Each DAO takes this session so the entities it loads can be attached to it and resolve
        // their relations.
        messageDao = new MessageDao(messageDaoConfig, this);
        threadDao = new ThreadDao(threadDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userThreadLinkDao = new UserThreadLinkDao(userThreadLinkDaoConfig, this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(videoHistoryInfoDaoConfig, this);

        // Without these entries, DaoCore's session-level insert, update, delete and getDao(c)
        // would find no DAO for the class.
        registerDao(Message.class, messageDao);
        registerDao(Thread.class, threadDao);
        registerDao(User.class, userDao);
        registerDao(UserThreadLink.class, userThreadLinkDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserThreadLinkDao getUserThreadLinkDao() {
        return userThreadLinkDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }
}
