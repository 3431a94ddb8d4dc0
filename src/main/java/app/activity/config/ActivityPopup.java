package app.activity.config;

import profile.ProfileSettings;

/**
 * The campaign popup the home screen shows for an "a5" manager message; data.settings is the
 * campaign (details.userId its picture, avatar its page, region its page title).
 */
public final class ActivityPopup {
    public final Data data;

    public ActivityPopup(ProfileSettings settings) {
        data = new Data(settings);
    }

    public static final class Data {
        public final ProfileSettings settings;

        Data(ProfileSettings settings) {
            this.settings = settings;
        }
    }
}
