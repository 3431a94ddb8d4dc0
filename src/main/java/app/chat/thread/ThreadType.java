/*
 * Kinds of chat thread a ThreadItem can carry; Normal is its default.
 */
package app.chat.thread;

public enum ThreadType {
    Normal,
    System
}
