/*
 * Represents a conversation whose relations are looked up through the attached DaoSession.
 * Messages are found by their threadId column, and users through UserThreadLink rows. Until
 * greenDAO attaches a session and the thread has an id, both lookups return empty lists.
 */
package co.weldania.core.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation. Its messages point at it by threadId; its users are linked through
 * UserThreadLink rows.
 */
public class Thread {

    private Long id;
    private String entityID;
    private Integer type;
    private String name;
    private Long creationDate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Thread(Long id, String entityID, Integer type, String name, Long creationDate) {
        this.id = id;
        this.entityID = entityID;
        this.type = type;
        this.name = name;
        this.creationDate = creationDate;
    }

    public Thread() {
    }

    /** Stores the message in this thread: sets its threadId and writes it. */
    public void addMessage(Message message) {
        // Setting the thread first means the row written next already carries this thread's link.
        message.setThread(this);
        // A message with no id has not been stored yet, so it is created; otherwise the existing
        // row is updated.
        if (message.getId() == null) {
            DaoCore.createEntity(message);
        } else {
            DaoCore.updateEntity(message);
        }
    }

    /** The thread's messages, oldest first. */
    public List<Message> getMessages() {
        // A thread that is not attached or not yet stored has no rows to match, so an empty list
        // is returned instead of running a query.
        if (daoSession == null || id == null) {
            return new ArrayList<>();
        }
        // Sorting by Date and then by Id puts messages with the same stored date in insertion
        // order.
        return daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(id))
                .orderAsc(MessageDao.Properties.Date, MessageDao.Properties.Id)
                .list();
    }

    public List<User> getUsers() {
        List<User> users = new ArrayList<>();
        if (daoSession == null || id == null) {
            return users;
        }
        // Every link row for this thread is fetched, and then each user is loaded by its id, one
        // load per link.
        List<UserThreadLink> links = daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id)).list();
        for (UserThreadLink link : links) {
            // If a link points at a user row that no longer exists, load gives null and that link
            // is skipped.
            User user = daoSession.getUserDao().load(link.getUserId());
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    public void addUser(User user) {
        // Compares ids with those of the already-linked users, so linking the same user twice does
        // nothing; on an unattached thread the list is empty and a link is always created.
        for (User existing : getUsers()) {
            if (existing.getId().equals(user.getId())) {
                return;
            }
        }
        // The null id lets the database assign the link row's key.
        DaoCore.createEntity(new UserThreadLink(null, user.getId(), id));
    }

    /** The first user of the thread who is not the logged-in user. */
    public User otherUser() {
        // Users come in link-query order, so with several other users the one returned depends on
        // that order; the method returns null when every user is the logged-in one or there are no
        // users.
        for (User user : getUsers()) {
            if (!user.isMe()) {
                return user;
            }
        }
        return null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return this.entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    /** -1 when unset. */
    public int getType() {
        // Unboxes the stored Integer, so callers never see null.
        return this.type == null ? -1 : this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
