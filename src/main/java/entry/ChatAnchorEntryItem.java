package entry;

import props.PropSelectListener;

/** An anchor's chat entry: a click asks the user for the campaign's gift. */
public interface ChatAnchorEntryItem extends PropSelectListener {
    void requestGift(String targetJid);
}
