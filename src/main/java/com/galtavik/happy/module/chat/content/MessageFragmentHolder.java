/*
 * Holds one message fragment reference, fixed at construction.
 */
package com.galtavik.happy.module.chat.content;

import app.chat.util.ChatHelper;

public final class MessageFragmentHolder {

    public final MiAbsMessageFragment fragment;

    public MessageFragmentHolder(MiAbsMessageFragment fr) {
        fragment = fr;
    }


}
