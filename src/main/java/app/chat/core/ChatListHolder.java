/*
 * Holds one public, untyped list that callers read and assign directly.
 */
package app.chat.core;

import java.util.ArrayList;

public final class ChatListHolder {
    public ArrayList items;
}
