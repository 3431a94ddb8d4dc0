package app.callbacks;

import profile.ProfileSettings;

/**
 * The settings of a gift campaign (ActivityType.ACTIVITY_TYPE_GIFT), the only kind whose chat
 * entry is shown (ChatEntryPresenter.shouldShowEntry).
 */
public class GiftEntry extends ProfileSettings {
}
