package messaging;

import giftsend.AskForGiftListener;

/** The anchor's chat screen: a gift chosen in the chat footer becomes a request for that gift. */
public interface FeedItemClickListener extends AskForGiftListener {
}
