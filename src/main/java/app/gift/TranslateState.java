/*
 * Translation status values: not translated, in progress, succeeded, failed.
 */
package app.gift;

public enum TranslateState {
    NoTranslate, Translating, TranslateSuccess, TranslateFailed
}
