/*
 * ResultInfo that also implements ActivityObserver and ActivityListener, holding a profile brief,
 * details, and visible and muted flags.
 */
package profile;

import app.activity.ActivityListener;
import app.activity.ActivityObserver;
import app.activity.ResultInfo;

public class ProfileSettings extends ResultInfo implements ActivityObserver, ActivityListener {

    public ProfileBrief brief;
    public ProfileDetails details;

    public boolean visible;
    public boolean muted;
}
