package com.galtavik.happy.module.chat.footer.sticker;

/**
 * 金币是否足够发送表情
 */
public interface CoinsEnoughListener {
}
