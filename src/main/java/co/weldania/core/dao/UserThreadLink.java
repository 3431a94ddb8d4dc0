/*
 * Holds one row linking a user id to a thread id, with its own id as key; all three are boxed, so
 * each can be null as the DAO binds and reads it.
 */
package co.weldania.core.dao;

/**
 * Joins a user to a thread.
 */
public class UserThreadLink {

    private Long id;
    private Long userId;
    private Long threadId;

    public UserThreadLink(Long id, Long userId, Long threadId) {
        this.id = id;
        this.userId = userId;
        this.threadId = threadId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getThreadId() {
        return this.threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }
}
