package handler;

/** The clicks of the profile-edit screen's rows, bound as the layout's handler. */
public interface EditProfileHandler {
    void onAvatarClick();

    void onNameClick();

    void onGenderClick();

    void onBirthdayClick();

    void onCountryClick();

    void onAboutClick();

    void onTalentClick();

    void onWelcomeClick();
}
