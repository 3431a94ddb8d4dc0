package giftsend;

import app.messaging.ItemListener;

/** The anchor's side of the gift panel: a chosen gift becomes a request for that gift. */
public interface AskForGiftListener extends ItemListener {
}
