package com.galtavik.happy.module.notify;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.util.ChatHelper;

import co.weldania.core.types.GiftInfo;

import com.galtavik.happy.module.mine.SignedInTest;

import events.ChatEvent;
import events.ChatEventType;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

/** S21: the gift "trumpet" banner on a started screen (no screen of the app places it: the test hosts it). */
public class TrumpetQueueViewTest extends SignedInTest {

    /** A trumpet event from the chat layer slides its gift in, with the gift's picture, title and text. */
    @Test
    public void trumpetEventShowsTheGift() throws Exception {
        File picture = new File(app.getCacheDir(), "gift.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrumpetQueueView banner = new TrumpetQueueView(screen);
        screen.setContentView(banner);
        ChatEvent event = new ChatEvent(ChatEventType.Trumpet);
        event.gift = new GiftInfo();
        event.gift.imageUrl = picture.getPath();
        event.gift.title = "Ravi sent a castle";
        event.gift.content = "to Mia";
        ChatHelper.getEventsService().source().onNext(event);
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Ravi sent a castle", banner.binding.titleView.getText().toString());
        assertEquals("to Mia", banner.binding.subtitleView.getText().toString());
    }
}
