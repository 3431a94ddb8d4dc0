/*
 * Turns protocol anchor data into app user models. toUserProfile builds a UserProfile from an
 * AnchorInfo and its vCard, while toMetaUser builds a MetaUser from a vCard and a given id. The
 * two treat blanks differently: the first copies vCard strings and gender as they come, and the
 * second copies only non-empty strings and a positive gender, so MetaUser keeps its own defaults
 * otherwise. Both copy a video's thumbnail URL, video URL and checksum into fields a, b and c of
 * an AnchorVideoInfo.
 */
package anchor;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Utility class used to map VCProto objects to profile objects.
 */
public abstract class AnchorProfileMapper {

    /**
     * Converts {@link VCProto.AnchorInfo} to {@link UserProfile} object.
     */
    public static UserProfile toUserProfile(final VCProto.AnchorInfo anchor) {
        // Null input yields null, so callers must check the result before using it.
        if (anchor == null) {
            return null;
        }

        final UserProfile profile = new UserProfile();
        profile.setJId(anchor.jid);
        // Any non-zero status counts as online, and only 0 means offline.
        profile.setOnline(anchor.status != 0);

        final VCProto.VCard card = anchor.vcard;
        if (card != null) {
            profile.setAvatarUrl(card.avatarUrl);
            profile.setName(card.nickName);

            // set gender
            profile.setGender(card.gender);

            // A birthday that fails to parse is dropped and the setter is skipped, rather than
            // failing the whole mapping.
            if (!TextUtils.isEmpty(card.dateOfBirth)) {
                try {
                    profile.setBirthday(UserProfile.Birthday.parseFormatedString(card.dateOfBirth));
                } catch (Exception ignore) {
                }
            }

            profile.setCountryCode(card.countryCode);

            profile.setAbout(card.about);
            profile.setTalent(card.talent);

            profile.setWelcome(card.welcome);

            // Arrays.asList gives a fixed-size list backed by the vCard's array. A null or empty
            // album array leaves albums unset.
            if (card.albums != null && card.albums.length > 0) {
                profile.setAlbums(Arrays.asList(card.albums));
            }

            if (card.publicVideos != null && card.publicVideos.length > 0) {
                // Only the first public video is kept. If that slot is null, no video is set even
                // when later entries exist.
                final VCProto.VideoInfo v = card.publicVideos[0];
                if (v != null) {
                    final AnchorVideoInfo video = new AnchorVideoInfo();
                    video.a = v.thumbnailUrl;
                    video.b = v.videoUrl;
                    video.c = v.checkSum;
                    profile.setVideo(video);
                }
            }
        }
        return profile;
    }

    /**
     * Always returns a MetaUser carrying targetJid, even when card is null.
     */
    public static MetaUser toMetaUser(final VCProto.VCard card, final String targetJid) {

        final MetaUser anchorDetailUser = new MetaUser();
        anchorDetailUser.setEntityID(targetJid);

        if (card != null) {
            if (!TextUtils.isEmpty(card.avatarUrl)) anchorDetailUser.setAvatarURL(card.avatarUrl);
            if (!TextUtils.isEmpty(card.nickName)) anchorDetailUser.setName(card.nickName);

            // A zero or negative gender is skipped, leaving whatever gender MetaUser starts with.
            if (card.gender > 0) anchorDetailUser.setGender(card.gender);

            if (!TextUtils.isEmpty(card.dateOfBirth)) anchorDetailUser.setDateOfBirth(card.dateOfBirth);

            if (!TextUtils.isEmpty(card.countryCode)) anchorDetailUser.setCountryCode(card.countryCode);

            if (!TextUtils.isEmpty(card.about)) anchorDetailUser.setAboutMe(card.about);
            if (!TextUtils.isEmpty(card.talent)) anchorDetailUser.setTalent(card.talent);
            if (!TextUtils.isEmpty(card.welcome)) anchorDetailUser.setWelCome(card.welcome);

            if (card.albums != null && card.albums.length > 0) {
                anchorDetailUser.setAlbums(Arrays.asList(card.albums));
            }

            if (card.publicVideos != null && card.publicVideos.length > 0) {
                ArrayList<AnchorVideoInfo> videos = new ArrayList<>();
                // Null entries are skipped, so an array holding only nulls still sets an empty
                // list.
                for (VCProto.VideoInfo v : card.publicVideos) {
                    if (v != null) {
                        final AnchorVideoInfo video = new AnchorVideoInfo();
                        video.a = v.thumbnailUrl;
                        video.b = v.videoUrl;
                        video.c = v.checkSum;

                        videos.add(video);
                    }
                }
                anchorDetailUser.setVideos(videos);
            }
        }

        return anchorDetailUser;
    }
}
