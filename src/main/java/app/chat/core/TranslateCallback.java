/*
 * Handles a translation response for one text message: status 1 stores the translated text and
 * marks success, and anything else, including a null response, marks failure.
 */
package app.chat.core;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import app.gift.BaseMessage;
import app.gift.TranslateState;

public final class TranslateCallback implements Consumer {

    public final BaseMessage target;

    public TranslateCallback(TranslateSettings settings, BaseMessage target) {
        this.target = target;
    }

    @Override
    public final void accept(Object response) {
        VCProto.TranslateResponse rsps = (VCProto.TranslateResponse) response;

        BaseMessage msg = this.target;

        if (rsps != null && rsps.status == 1) {
            // The text is set on the row before setTranslateStatus runs, so that method's database
            // update saves it.
            msg.extra = rsps.translatedText;
            msg.getMessage().setTranslateText_sns(rsps.translatedText);
            TranslateSettings.setTranslateStatus(msg, TranslateState.TranslateSuccess);
        } else {
            TranslateSettings.setTranslateStatus(msg, TranslateState.TranslateFailed);
        }
    }
}
