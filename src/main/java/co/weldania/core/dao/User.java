/*
 * Holds one user's profile fields along with the extra data kept in memory only. The profile
 * fields come in through the twelve-argument constructor, while videos and the meta map are set
 * separately and are not part of that constructor. isMe and isAnchor both decide from entityID
 * alone: isMe by equality with DaoCore.currentUserEntityID and isAnchor by its prefix.
 * getGenderStr builds on getGender, so an unknown gender reads as 0 and then as "".
 */
package co.weldania.core.dao;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat user, keyed by its JID (entityID).
 */
public class User {

    private Long id;
    private String entityID;
    private String name;
    private String avatarURL;
    private Integer gender;
    private String countryCode;
    private String dateOfBirth;
    private String aboutMe;
    private String lang;
    private String talent;
    private String welCome;
    private List<String> albums;
    /** Not stored: the anchor card's videos and meta values, as the API last gave them. */
    private List<AnchorVideoInfo> videos;
    /**
     * Starts as an empty map, so setMetaString works on a new user before any setMetaMap call.
     */
    private Map<String, Object> metaValues = new HashMap<>();

    public User(Long id, String entityID, String name, String avatarURL, Integer gender, String countryCode,
            String dateOfBirth, String aboutMe, String lang, String talent, String welCome, List<String> albums) {
        this.id = id;
        this.entityID = entityID;
        this.name = name;
        this.avatarURL = avatarURL;
        this.gender = gender;
        this.countryCode = countryCode;
        this.dateOfBirth = dateOfBirth;
        this.aboutMe = aboutMe;
        this.lang = lang;
        this.talent = talent;
        this.welCome = welCome;
        this.albums = albums;
    }

    public User() {
    }

    /** True for the logged-in user. */
    public boolean isMe() {
        // A null entityID is never the logged-in user, even if the current id is also null.
        return entityID != null && entityID.equals(DaoCore.currentUserEntityID);
    }

    /** Anchors' JIDs start with "anchor" (as SessionManager.isAnchorJid). */
    public boolean isAnchor() {
        // The prefix check is case-sensitive, so "Anchor..." does not count.
        return entityID != null && entityID.startsWith("anchor");
    }

    /** "male" for gender 1, "female" for 2, as the match filter names them; otherwise "". */
    public String getGenderStr() {
        // Goes through getGender, so a null gender becomes 0 and gives ""; for example, gender 2
        // gives "female", and 3 gives "".
        int value = getGender();
        return value == 1 ? "male" : value == 2 ? "female" : "";
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return this.entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return this.avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    /** 0 when unknown. */
    public int getGender() {
        // Unboxes the stored Integer, so callers never see null.
        return this.gender == null ? 0 : this.gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAboutMe() {
        return this.aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTalent() {
        return this.talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public String getWelCome() {
        return this.welCome;
    }

    public void setWelCome(String welCome) {
        this.welCome = welCome;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this user.
     */
    public List<String> getAlbums() {
        return this.albums;
    }

    public void setAlbums(List<String> albums) {
        this.albums = albums;
    }

    public List<AnchorVideoInfo> getVideos() {
        return this.videos;
    }

    public void setVideos(List<AnchorVideoInfo> videos) {
        this.videos = videos;
    }

    /** A copy of the meta values. */
    public Map<String, Object> metaMap() {
        // Callers can change the returned copy without affecting this user; setMetaString is the
        // way to change a value.
        return new HashMap<>(metaValues);
    }

    public void setMetaMap(Map<String, Object> metaValues) {
        // Keeps the given map itself, so later setMetaString calls write into the caller's map; a
        // null map would make metaMap and setMetaString fail.
        this.metaValues = metaValues;
    }

    public void setMetaString(String key, String value) {
        // Replaces any existing value stored under the same key.
        metaValues.put(key, value);
    }
}
