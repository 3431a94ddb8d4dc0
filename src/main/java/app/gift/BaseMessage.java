/*
 * Chat message base carrying a sensitive-info attachment, text content, extra data and translation
 * state, which starts at NoTranslate with both texts null.
 */
package app.gift;

import sensitive.SensitiveInfo;

import app.chat.model.ChatMessage;

public class BaseMessage extends ChatMessage {

    public SensitiveInfo attachment;

    public String content = null;

    public String extra = null;

    public TranslateState translateState = TranslateState.NoTranslate;
    public String originalText = null;
    public String translatedText = null;

}
