/*
 * Holds one user's whole data set in fifteen final fields: user, settings, the timeline, phase,
 * moment, media, version, reminder, share, API-key, membership-record and device lists, an upload
 * map, an over-quota key set and a lunarDemoDays map. The primary constructor null-checks its
 * arguments. A second constructor fills in empty defaults chosen by a bit mask, and copyWith
 * builds a modified copy by another bit mask. equals, hashCode and toString cover every field in
 * declaration order, so two Db values compare as equal when all their contents match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.MembershipRecord;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserDevice;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class Db {

    /**
     * May be null: the constructors never check it, and hashCode counts a null user as 0.
     */
    public final User user;
    public final UserSettings settings;
    public final List<Timeline> timelines;
    public final List<Phase> phases;
    public final List<Moment> moments;
    public final List<Media> media;
    /**
     * Keyed by a string; each entry pairs a MediaStatus with a Float.
     */
    public final Map<String, kotlin.Pair<MediaStatus, Float>> uploads;
    public final List<MomentVersion> versions;
    public final List<Reminder> reminders;
    public final List<ShareLink> shares;
    public final List<ApiKey> apiKeys;
    public final List<MembershipRecord> records;
    /**
     * The primary constructor does not null-check this set, but hashCode and copyWith call methods
     * on it, so a null here makes them throw.
     */
    public final Set<String> overQuota;
    public final Map lunarDemoDays;
    public final List<UserDevice> devices;

    /**
     * Each getClass() call is a null check that throws NullPointerException before any field is
     * assigned; user and overQuota are the two arguments left unchecked.
     */
    public Db(User user, UserSettings settings, List timelines, List phases, List moments, List media, Map uploads, List versions, List reminders, List shares, List apiKeys, List records, Set overQuota, Map lunarDemoDays, List devices) {
        settings.getClass();
        timelines.getClass();
        phases.getClass();
        moments.getClass();
        media.getClass();
        uploads.getClass();
        versions.getClass();
        reminders.getClass();
        shares.getClass();
        apiKeys.getClass();
        records.getClass();
        lunarDemoDays.getClass();
        devices.getClass();
        this.user = user;
        this.settings = settings;
        this.timelines = timelines;
        this.phases = phases;
        this.moments = moments;
        this.media = media;
        this.uploads = uploads;
        this.versions = versions;
        this.reminders = reminders;
        this.shares = shares;
        this.apiKeys = apiKeys;
        this.records = records;
        this.overQuota = overQuota;
        this.lunarDemoDays = lunarDemoDays;
        this.devices = devices;
    }

    /** A set bit in mask replaces the matching argument with an empty default; overQuota always starts empty. */
    public Db(User user, UserSettings settings, List timelines, List phases, List moments, List media, Map uploads, List versions, ArrayList reminders, ArrayList shares, ArrayList apiKeys, List records, LinkedHashMap lunarDemoDays, List devices, int mask) {
        // Bits run in field order, from 4 for timelines up to 16384 for devices. Bits 1, 2 and
        // 4096 are never read, so user and settings always pass through and overQuota is always
        // the empty set. Example: mask 68 (4 | 64) empties timelines and uploads and passes every
        // other argument through unchanged.
        this(user, settings,
                (mask & 4) != 0 ? EmptyListObject.INSTANCE : timelines,
                (mask & 8) != 0 ? EmptyListObject.INSTANCE : phases,
                (mask & 16) != 0 ? EmptyListObject.INSTANCE : moments,
                (mask & 32) != 0 ? EmptyListObject.INSTANCE : media,
                (mask & 64) != 0 ? EmptyMapObject.INSTANCE : uploads,
                (mask & 128) != 0 ? EmptyListObject.INSTANCE : versions,
                (mask & 256) != 0 ? EmptyListObject.INSTANCE : reminders,
                (mask & 512) != 0 ? EmptyListObject.INSTANCE : shares,
                (mask & 1024) != 0 ? EmptyListObject.INSTANCE : apiKeys,
                (mask & 2048) != 0 ? EmptyListObject.INSTANCE : records,
                EmptySetObject.INSTANCE,
                (mask & 8192) != 0 ? EmptyMapObject.INSTANCE : lunarDemoDays,
                (mask & 16384) != 0 ? EmptyListObject.INSTANCE : devices);
    }

    /**
     * For each field, a set bit in i keeps db's value and a clear bit takes the matching argument,
     * with user at bit 1 up to devices at bit 16384. lunarDemoDays has no argument and is always
     * taken from db. Example: i = 32767 - 16 keeps every field of db except moments, which comes
     * from the argument.
     */
    public static Db copyWith(Db db, User user, UserSettings settings, ArrayList timelines, ArrayList phases, ArrayList moments, List media, Map uploads, List versions, ArrayList reminders, ArrayList shares, ArrayList apiKeys, ArrayList records, Set overQuota, List devices, int i) {
        User newUser = (i & 1) != 0 ? db.user : user;
        UserSettings newSettings = (i & 2) != 0 ? db.settings : settings;
        List newTimelines = (i & 4) != 0 ? db.timelines : timelines;
        List newPhases = (i & 8) != 0 ? db.phases : phases;
        List newMoments = (i & 16) != 0 ? db.moments : moments;
        List newMedia = (i & 32) != 0 ? db.media : media;
        Map newUploads = (i & 64) != 0 ? db.uploads : uploads;
        List newVersions = (i & 128) != 0 ? db.versions : versions;
        List newReminders = (i & 256) != 0 ? db.reminders : reminders;
        List newShares = (i & 512) != 0 ? db.shares : shares;
        List newApiKeys = (i & 1024) != 0 ? db.apiKeys : apiKeys;
        List newRecords = (i & 2048) != 0 ? db.records : records;
        Set newOverQuota = (i & 4096) != 0 ? db.overQuota : overQuota;
        Map newLunarDemoDays = db.lunarDemoDays;
        List newDevices = (i & 16384) != 0 ? db.devices : devices;
        // The null checks run after the choices are made, so a null argument fails only when its
        // bit is clear. Kept fields are passed on by reference, so the copy and db share the same
        // collection objects.
        db.getClass();
        newSettings.getClass();
        newTimelines.getClass();
        newPhases.getClass();
        newMoments.getClass();
        newMedia.getClass();
        newUploads.getClass();
        newVersions.getClass();
        newReminders.getClass();
        newShares.getClass();
        newApiKeys.getClass();
        newRecords.getClass();
        newOverQuota.getClass();
        newLunarDemoDays.getClass();
        newDevices.getClass();
        return new Db(newUser, newSettings, newTimelines, newPhases, newMoments, newMedia, newUploads, newVersions, newReminders, newShares, newApiKeys, newRecords, newOverQuota, newLunarDemoDays, newDevices);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance short-circuits to true; otherwise the fields are compared one by one and
        // the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Db)) {
            return false;
        }
        Db other = (Db) obj;
        if (!Objects2.areEqual(user, other.user)) {
            return false;
        }
        if (!Objects2.areEqual(settings, other.settings)) {
            return false;
        }
        if (!Objects2.areEqual(timelines, other.timelines)) {
            return false;
        }
        if (!Objects2.areEqual(phases, other.phases)) {
            return false;
        }
        if (!Objects2.areEqual(moments, other.moments)) {
            return false;
        }
        if (!Objects2.areEqual(media, other.media)) {
            return false;
        }
        if (!Objects2.areEqual(uploads, other.uploads)) {
            return false;
        }
        if (!Objects2.areEqual(versions, other.versions)) {
            return false;
        }
        if (!Objects2.areEqual(reminders, other.reminders)) {
            return false;
        }
        if (!Objects2.areEqual(shares, other.shares)) {
            return false;
        }
        if (!Objects2.areEqual(apiKeys, other.apiKeys)) {
            return false;
        }
        if (!Objects2.areEqual(records, other.records)) {
            return false;
        }
        if (!Objects2.areEqual(overQuota, other.overQuota)) {
            return false;
        }
        if (!Objects2.areEqual(lunarDemoDays, other.lunarDemoDays)) {
            return false;
        }
        return Objects2.areEqual(devices, other.devices);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user contributes 0. From here on, each field's hash is added and the running
        // total is multiplied by 31 before the next field, with the list fields folded through
        // Utils.combineHash in the same order.
        int result = (user == null ? 0 : user.hashCode()) * 31;
        result = Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash((this.settings.hashCode() + result) * 31, 31, this.timelines), 31, this.phases), 31, this.moments), 31, this.media);
        result = Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash((this.uploads.hashCode() + result) * 31, 31, this.versions), 31, this.reminders), 31, this.shares), 31, this.apiKeys), 31, this.records);
        result = (this.overQuota.hashCode() + result) * 31;
        result = (this.lunarDemoDays.hashCode() + result) * 31;
        // devices is added last with no trailing multiply, which ends the 31-based chain.
        return this.devices.hashCode() + result;
    }

    @Override
    public final String toString() {
        User user = this.user;
        UserSettings userSettings = this.settings;
        List list = this.timelines;
        List list2 = this.phases;
        List list3 = this.moments;
        // Prints every field as name=value in declaration order. A field's contents appear only as
        // far as its own toString renders them.
        return "Db(user=" + user + ", settings=" + userSettings + ", timelines=" + list + ", phases=" + list2 + ", moments=" + list3 + ", media=" + this.media + ", uploads=" + this.uploads + ", versions=" + this.versions + ", reminders=" + this.reminders + ", shares=" + this.shares + ", apiKeys=" + this.apiKeys + ", records=" + this.records + ", overQuota=" + this.overQuota + ", lunarDemoDays=" + this.lunarDemoDays + ", devices=" + this.devices + ")";
    }
}
