/*
 * An immutable form value for a moment: text, fuzzy time, optional phase, place, milestone and
 * private flags, a media list and optional coordinates. equals, hashCode and toString all work
 * field by field, so any new field must be handled in all three to keep equal forms hashing alike.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class MomentForm {

    public final String title;

    public final String body;

    public final FuzzyDate time;

    public final String phaseId;

    public final String place;

    public final boolean milestone;

    public final boolean isPrivate;

    public final List media;

    public final Double latitude;

    public final Double longitude;

    /**
     * title, body, time, place and media are required, while phaseId, latitude and longitude may
     * be null. The media parameter is a ReadOnlyList stored as a plain List reference.
     */
    public MomentForm(String title, String body, FuzzyDate time, String phaseId, String place, boolean milestone, boolean isPrivate, ReadOnlyList media, Double latitude, Double longitude) {
        if (title == null) {
            throw new NullPointerException();
        }
        if (body == null) {
            throw new NullPointerException();
        }
        if (time == null) {
            throw new NullPointerException();
        }
        if (place == null) {
            throw new NullPointerException();
        }
        if (media == null) {
            throw new NullPointerException();
        }

        this.title = title;
        this.body = body;
        this.time = time;
        this.phaseId = phaseId;
        this.place = place;
        this.milestone = milestone;
        this.isPrivate = isPrivate;
        this.media = media;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MomentForm) {
                MomentForm other = (MomentForm) obj;
                // media is compared with equals directly because the constructor rules out null;
                // the other object fields go through Objects2.areEqual.
                return Objects2.areEqual(this.title, other.title) 
                    && Objects2.areEqual(this.body, other.body) 
                    && Objects2.areEqual(this.time, other.time) 
                    && Objects2.areEqual(this.phaseId, other.phaseId) 
                    && Objects2.areEqual(this.place, other.place) 
                    && this.milestone == other.milestone 
                    && this.isPrivate == other.isPrivate 
                    && this.media.equals(other.media) 
                    && Objects2.areEqual(this.latitude, other.latitude) 
                    && Objects2.areEqual(this.longitude, other.longitude);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order, multiplying by 31 between steps. title and time
        // are hashed directly because the constructor guarantees they are non-null.
        int bodyHash = Utils.combineHashObject(this.title.hashCode() * 31, 31, this.body);
        int timeHash = (this.time.hashCode() + bodyHash) * 31;
        String phaseId = this.phaseId;
        // A null phaseId adds 0 before the multiply, so it gives (timeHash + 0) * 31. After that,
        // place, the two flags and media are folded in through the Utils helpers.
        int mediaHash = Utils.hashObject(Utils.combineHashBoolean(Utils.combineHashBoolean(Utils.combineHashObject((timeHash + (phaseId == null ? 0 : phaseId.hashCode())) * 31, 31, this.place), 31, this.milestone), 31, this.isPrivate), 31, this.media);
        Double latitude = this.latitude;
        // Null coordinates also add 0. Because Double 0.0 hashes to 0 as well, a form without
        // coordinates hashes the same as one at 0.0, 0.0, although the two are not equal.
        int latitudeHash = (mediaHash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        return latitudeHash + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MomentForm(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", phaseId=");
        builder.append(this.phaseId);
        builder.append(", place=");
        builder.append(this.place);
        builder.append(", milestone=");
        builder.append(this.milestone);
        // isPrivate is printed under the label "private".
        builder.append(", private=");
        builder.append(this.isPrivate);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(")");
        return builder.toString();
    }
}
