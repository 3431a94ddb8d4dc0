/*
 * Keeps one user's profile for display and for passing between screens. convert fills it from a
 * chat User, and writeToParcel and the Parcel constructor carry all thirteen fields in one fixed
 * order, with the birthday as text. Eight setters call notifyPropertyChanged: name, avatar,
 * gender, birthday, country, about, talent and welcome. jId, albums, video, online and vip change
 * without notice. Birthday is a small value type with its own text parse and format.
 */
package com.galtavik.happy.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

import java.util.List;
import java.util.Locale;

/**
 * A user's profile as the screens bind it: built from the chat store's User or an anchor's vcard,
 * passed between screens as the "user" extra. Setters notify the binding ids the layouts listen to.
 */
public class UserProfile extends BaseObservable implements Parcelable {
    private String jId;
    private String name;
    private String avatarUrl;
    private int gender;
    private Birthday birthday;
    private String countryCode;
    private String about;
    private String talent;
    private String welcome;
    private List<String> albums;
    private AnchorVideoInfo video;
    private boolean online;
    private boolean vip;

    public UserProfile() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A field added to one and not the other
     * shifts every later read.
     */
    protected UserProfile(Parcel in) {
        jId = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        String date = in.readString();
        // A null string means no birthday. Any other text is parsed, and parse errors are not
        // caught here.
        birthday = date == null ? null : Birthday.parseFormatedString(date);
        countryCode = in.readString();
        about = in.readString();
        talent = in.readString();
        welcome = in.readString();
        // A list written as null by writeStringList comes back as null, not as an empty list.
        albums = in.createStringArrayList();
        // The class's own loader is passed so that the unparceling side can find AnchorVideoInfo.
        video = in.readParcelable(AnchorVideoInfo.class.getClassLoader());
        // Booleans travel as one byte each, and any nonzero byte means true.
        online = in.readByte() != 0;
        vip = in.readByte() != 0;
    }

    /** The profile of a stored chat user; null for a null user. */
    public static UserProfile convert(User user) {
        // online and vip are not taken from the User, so they stay false.
        if (user == null) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.jId = user.getEntityID();
        profile.name = user.getName();
        profile.avatarUrl = user.getAvatarURL();
        profile.gender = user.getGender();
        profile.countryCode = user.getCountryCode();
        // An empty or null date leaves birthday null. A date that fails to parse is dropped the
        // same way, so convert never throws for it.
        if (!TextUtils.isEmpty(user.getDateOfBirth())) {
            try {
                profile.birthday = Birthday.parseFormatedString(user.getDateOfBirth());
            } catch (Exception ignore) {
            }
        }
        profile.about = user.getAboutMe();
        profile.talent = user.getTalent();
        profile.welcome = user.getWelCome();
        profile.albums = user.getAlbums();
        List<AnchorVideoInfo> videos = user.getVideos();
        // Only the first video is kept; a null or empty list leaves video null.
        if (videos != null && !videos.isEmpty()) {
            profile.video = videos.get(0);
        }
        return profile;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(50);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(4);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(19);
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(5);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(13);
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
        notifyPropertyChanged(1);
    }

    public String getTalent() {
        return talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
        notifyPropertyChanged(67);
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
        notifyPropertyChanged(75);
    }

    public List<String> getAlbums() {
        return albums;
    }

    public void setAlbums(List<String> albums) {
        // This setter notifies nothing, so a layout bound to albums is not told of the change.
        this.albums = albums;
    }

    public AnchorVideoInfo getVideo() {
        return video;
    }

    public void setVideo(AnchorVideoInfo video) {
        this.video = video;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jId);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        // Stored as yyyy-MM-dd text, e.g. 1990-05-07, which the Parcel constructor parses back.
        dest.writeString(birthday == null ? null : birthday.toFormatedString());
        dest.writeString(countryCode);
        dest.writeString(about);
        dest.writeString(talent);
        dest.writeString(welcome);
        dest.writeStringList(albums);
        dest.writeParcelable(video, flags);
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (vip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a UserProfile from a
     * Parcel, as an Intent extra requires.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /** A date of birth; month is 1-based. Its text form is yyyy-MM-dd, as vcards carry it. */
    public static class Birthday {
        public final int year;
        public final int month;
        public final int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** Parses yyyy-MM-dd; throws on any other text. */
        public static Birthday parseFormatedString(String text) {
            // Trimming happens only at the ends. " 1990-05-07 " parses, but "1990 - 05 - 07" fails
            // in parseInt on the spaced parts.
            String[] parts = text.trim().split("-");
            // Exactly three parts are required. A leading minus such as "-5-1-1" splits into four
            // parts and is rejected.
            if (parts.length != 3) {
                throw new IllegalArgumentException("bad birthday: " + text);
            }
            // No range check is made: "1990-13-40" yields month 13 and day 40. Single digits such
            // as "1990-5-7" parse too.
            return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }

        public String toFormatedString() {
            // Zero-pads so the text parses back: year 990, month 5 and day 7 give "0990-05-07".
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }
    }
}
