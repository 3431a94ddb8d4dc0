/*
 * Enumerates two entry types, main and chat, with no extra data.
 */
package app.activity.types;

public enum EntryType {
    ENTRY_TYPE_MAIN,
    ENTRY_TYPE_CHAT,
}
