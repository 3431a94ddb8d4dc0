/*
 * Represents a stored chat message. Fixed columns hold the id, date, read, status and delivery
 * state, paths, translation and pay flags, while free-form content lives in a key/value map read
 * through valueForKey. The sender and the thread are to-one relations, each kept as a foreign-key
 * id plus an object. The object is loaded through the attached session and cached until the id
 * changes, once __setDaoSession has attached a session.
 */
package co.weldania.core.dao;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * One chat message. Its content is a key/value map (keys such as "text", "image-url",
 * "audio-length", "gift-id"); the columns hold state the app keeps locally.
 */
public class Message {

    private Long id;
    private String entityID;
    private DateTime date;
    private Boolean isRead;
    private Integer status;
    private Integer delivered;
    private Integer type;
    /**
     * Content map; it stays null until the first setValueForKey, so valueForKey has to allow for a
     * missing map.
     */
    private Map<String, Object> metaValues;
    private String resourcesPath;
    private String thumbnailResourcesPath;
    private String translateText_sns;
    private Boolean isPlayed_sns;
    private Boolean needPay;
    /**
     * Foreign keys behind getSender and getThread; changing one directly makes the next getter
     * reload its relation.
     */
    private Long senderId;
    private Long threadId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private User sender;
    /**
     * The key the cached sender belongs to, set by a resolve or by setSender; comparing it with
     * senderId tells whether the cache is stale.
     */
    private transient Long sender__resolvedKey;

    private Thread thread;
    private transient Long thread__resolvedKey;

    /**
     * Sets every stored field at once; the no-argument constructor below is the one
     * DaoCore.getEntityForClass needs for reflection.
     */
    public Message(Long id, String entityID, DateTime date, Boolean isRead, Integer status, Integer delivered,
            Integer type, Map<String, Object> metaValues, String resourcesPath, String thumbnailResourcesPath,
            String translateText_sns, Boolean isPlayed_sns, Boolean needPay, Long senderId, Long threadId) {
        this.id = id;
        this.entityID = entityID;
        this.date = date;
        this.isRead = isRead;
        this.status = status;
        this.delivered = delivered;
        this.type = type;
        this.metaValues = metaValues;
        this.resourcesPath = resourcesPath;
        this.thumbnailResourcesPath = thumbnailResourcesPath;
        this.translateText_sns = translateText_sns;
        this.isPlayed_sns = isPlayed_sns;
        this.needPay = needPay;
        this.senderId = senderId;
        this.threadId = threadId;
    }

    public Message() {
    }

    /**
     * Null both when the map was never created and when the key is absent.
     */
    public Object valueForKey(String key) {
        return metaValues == null ? null : metaValues.get(key);
    }

    public void setValueForKey(Object value, String key) {
        if (metaValues == null) {
            metaValues = new HashMap<>();
        }
        metaValues.put(key, value);
    }

    /**
     * Casts the text entry, so a non-String value under that key throws ClassCastException.
     */
    public String getText() {
        return (String) valueForKey("text");
    }

    public String getTextString() {
        return getText();
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    /**
     * Same field as getStatus; null when no status was ever set.
     */
    public Integer getStatusOrNull() {
        return status;
    }

    /**
     * A null flag reads as false here, while getNeedPay returns the raw Boolean.
     */
    public boolean isNeedPay() {
        return needPay != null && needPay;
    }

    public boolean wasPlayed_sns() {
        return isPlayed_sns != null && isPlayed_sns;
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

    public DateTime getDate() {
        return this.date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return this.delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Map<String, Object> getMetaValues() {
        return this.metaValues;
    }

    public void setMetaValues(Map<String, Object> metaValues) {
        this.metaValues = metaValues;
    }

    public String getResourcesPath() {
        return this.resourcesPath;
    }

    public void setResourcesPath(String resourcesPath) {
        this.resourcesPath = resourcesPath;
    }

    public String getThumbnailResourcesPath() {
        return this.thumbnailResourcesPath;
    }

    public void setThumbnailResourcesPath(String thumbnailResourcesPath) {
        this.thumbnailResourcesPath = thumbnailResourcesPath;
    }

    public String getTranslateText_sns() {
        return this.translateText_sns;
    }

    public void setTranslateText_sns(String translateText_sns) {
        this.translateText_sns = translateText_sns;
    }

    public Boolean getIsPlayed_sns() {
        return this.isPlayed_sns;
    }

    public void setIsPlayed_sns(Boolean isPlayed_sns) {
        this.isPlayed_sns = isPlayed_sns;
    }

    public Boolean getNeedPay() {
        return this.needPay;
    }

    public void setNeedPay(Boolean needPay) {
        this.needPay = needPay;
    }

    public Long getSenderId() {
        return this.senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getThreadId() {
        return this.threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    /** To-one relationship, resolved on first access. */
    public User getSender() {
        Long __key = this.senderId;
        // Reloads when nothing has been resolved yet or when senderId has changed since. With
        // senderId 5 already resolved, the cached user is returned; after setSenderId(7), the next
        // call loads user 7 and remembers 7. A null senderId leaves the resolved key null, so
        // every call looks it up again.
        if (sender__resolvedKey == null || !sender__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity cannot load anything, so it returns whatever setSender last
            // stored, even if senderId has changed since.
            if (daoSession == null) {
                return sender;
            }
            UserDao targetDao = daoSession.getUserDao();
            User senderNew = targetDao.load(__key);
            // The object and its key are written together under the entity's lock, the same one
            // setSender takes.
            synchronized (this) {
                sender = senderNew;
                sender__resolvedKey = __key;
            }
        }
        return sender;
    }

    public void setSender(User sender) {
        synchronized (this) {
            this.sender = sender;
            // A user that has not been inserted has no id yet, so senderId becomes null.
            senderId = sender == null ? null : sender.getId();
            sender__resolvedKey = senderId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Thread getThread() {
        Long __key = this.threadId;
        // Same lazy rule as getSender, keyed by threadId and loaded through the thread DAO.
        if (thread__resolvedKey == null || !thread__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return thread;
            }
            ThreadDao targetDao = daoSession.getThreadDao();
            Thread threadNew = targetDao.load(__key);
            synchronized (this) {
                thread = threadNew;
                thread__resolvedKey = __key;
            }
        }
        return thread;
    }

    public void setThread(Thread thread) {
        synchronized (this) {
            this.thread = thread;
            threadId = thread == null ? null : thread.getId();
            // Setting the resolved key to the new id lets the next getThread return this object
            // without a query.
            thread__resolvedKey = threadId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Without an attached session the relation getters cannot load, and they return only what
        // the setters stored.
        this.daoSession = daoSession;
    }
}
