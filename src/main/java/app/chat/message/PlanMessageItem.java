package app.chat.message;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.chat.model.ChatMessage;

/**
 * config is fixed at construction. targetJid is set separately and may stay null.
 */
public final class PlanMessageItem extends ChatMessage {

    public String targetJid;
    public final VCProto.PlanMsgConfig config;

    public PlanMessageItem(VCProto.PlanMsgConfig config) {
        this.config = config;
    }
}
