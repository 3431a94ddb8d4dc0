/*
 * Maps each EntryType to its ActivityEntry and keeps the shared source and config alongside.
 */
package app.activity;

import android.util.ArrayMap;

import app.activity.types.EntryType;
import profile.ProfileSettings;

/**
 * 活动注册表
 */
public abstract class EntryRegistry {
    public ArrayMap<EntryType, ActivityEntry> entryMap;
    public ProfileSettings source;
    public ActivityConfig config;

    // 根据类型获取活动入口信息
    public final ActivityEntry getEntry(EntryType type) {
        // entryMap must be assigned before this call; a type that is absent returns null, and so
        // does a type mapped to null.
        if (entryMap.containsKey(type)) {
            return entryMap.get(type);
        }
        return null;
    }
}
