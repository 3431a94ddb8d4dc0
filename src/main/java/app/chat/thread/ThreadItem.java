/*
 * Holds one chat thread row for a list: its entity id, thread type, count, last message, profile,
 * ordering indexes and selection flag, plus a Thread record loaded on demand. Equality and hashing
 * use only entityId and type, so two items with the same id and type compare equal whatever their
 * indexes, count or selection.
 */
package app.chat.thread;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;

import com.galtavik.happy.model.UserProfile;

import list.ListEntry;
import app.chat.model.ChatMessage;

public final class ThreadItem implements ListEntry {

    @Override
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String entityId = null;
    public ThreadType type = ThreadType.Normal;
    public int count = 0;
    public ChatMessage lastMessage = null;
    public UserProfile userProfile = null;

    public Thread thread = null;
    /**
     * -1 marks no known id, which getThread treats as nothing to fetch.
     */
    public long threadId = -1;
    public long timestamp = -1;

    public int sortKey = 0;
    public int groupIndex = -1;
    public int itemIndex = -1;
    public int sortIndex = -1;
    public int position = 0;

    public boolean selected = false;

    /**
     * Queries the Thread by threadId on the first call and caches it in thread; later calls reuse
     * it, and with threadId -1 and no thread set it returns null without a query.
     */
    public Thread getThread(){
        if (thread == null && threadId != -1) {
            thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.Id,threadId);
        }
        return thread;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ThreadItem other = (ThreadItem) obj;

        // Null-safe id comparison: two null ids count as equal.
        if (entityId != null ? !entityId.equals(other.entityId) : other.entityId != null) {
            return false;
        }
        if (type != other.type) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so only entityId and type feed the hash, each contributing 0 when null.
        int result = entityId != null ? entityId.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
