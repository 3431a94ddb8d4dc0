/*
 * Marker interface with no methods, held in LanguageChooseDialogFragment's callback field.
 */
package com.galtavik.happy.module.dialog;

public interface LanguageChoiceCallback {}
