/*
 * Chat message pairing content and source text with source and target languages, a language code,
 * translation flags, translated text, and a translation time that starts at -1.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class TranslatableMessage extends ChatMessage {

    public String content;

    public String sourceText;

    public String originalLanguage;

    public String targetLanguage;

    public int languageCode;

    public final TranslateState translateState = TranslateState.NoTranslate;

    public boolean translated;

    public long translationTime = -1;

    public boolean autoTranslate;

    public String translatedText;
}
