/*
 * Holds the data for a shareable timeline image: a Timeline, a list of row objects, display flags,
 * a headline and footer text. Only MomentRow entries carry media. countPhotoRows counts them, and
 * rowItems turns one such row into at most nine SharePhoto items. buildRows concatenates rowItems
 * over each index of an int range, but only when withPhotos is on. equals, hashCode and toString
 * cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Timeline;

public final class ShareImageModel implements SharePreviewImage {
    public final Timeline timeline;
    /**
     * Mixed row objects; the photo methods here skip any entry that is not a MomentRow.
     */
    public final ArrayList rows;
    public final boolean withPhotos;
    public final boolean withRelative;
    public final String headline;
    /**
     * equals calls footerLink.equals directly, so it needs a non-null footerLink, while headline
     * is compared null-tolerantly.
     */
    public final String footerLink;
    public final boolean descending;

    /**
     * Counts only MomentRow entries. A negative running total can only mean int overflow, which is
     * routed to KotlinIntrinsicsHelpers.a0.
     */
    public final int countPhotoRows() {
        ArrayList rows = this.rows;
        if (rows.isEmpty()) {
            return 0;
        }
        int total = 0;
        // Example: rows [MomentRow, other, MomentRow] give 2.
        for (Object element : rows) {
            boolean isMomentRow = element instanceof MomentRow;
            if (isMomentRow) {
                int newTotal;
                newTotal = total + 1;
                if (newTotal < 0) {
                    KotlinIntrinsicsHelpers.a0();
                    throw null;
                }
                total = newTotal;
            }
        }
        return total;
    }

    /**
     * Range values are 1-based row numbers, and each one appends the result of rowItems, so rows
     * without photos add nothing. Example: range 1..3 over rows [MomentRow with 2 media, other,
     * MomentRow with 1 media] yields 2 + 0 + 1 = 3 photos.
     */
    public final List buildRows(IntRangeValue range) {
        // A null range throws NullPointerException here, even when withPhotos is false.
        range.getClass();
        // With photos off, returns EmptyListHolder.f without touching range.
        if (!this.withPhotos) {
            return EmptyListHolder.f;
        }
        ArrayList result = new ArrayList();
        Iterator iterator = range.iterator();
        while (true) {
            IntProgressionIter rangeIterator = (IntProgressionIter)iterator;
            // The loop ends once the iterator's h flag is false; nextInt is called only while it
            // is true.
            if (!rangeIterator.h) {
                return result;
            }
            j20.j0(result, this.rowItems(rangeIterator.nextInt()));
        }
    }

    public final List rowItems(int index) {
        // index is 1-based: index 1 reads rows[0]. A missing entry or a non-MomentRow entry gives
        // EmptyListHolder.f.
        Object m = ListCollectionHelpers.t0(index - 1, this.rows);
        MomentRow momentRow;
        if (!(m instanceof MomentRow)) {
            m = null;
        }
        momentRow = (MomentRow)m;
        if (momentRow == null) {
            return EmptyListHolder.f;
        }
        // ListCollectionHelpers.M0 with 9 bounds the media read from the row.
        Iterable limited = ListCollectionHelpers.M0(momentRow.item.media, 9);
        ArrayList mediaList = new ArrayList<>(CollectionSizeHelpers.h0(limited, 10));
        Iterator iterator = limited.iterator();
        while (iterator.hasNext()) {
            MediaItem mediaItem2 = (MediaItem)iterator.next();
            mediaList.add(mediaItem2.media);
        }
        ArrayList items = new ArrayList<>(CollectionSizeHelpers.h0(mediaList, 10));
        Iterator mediaIterator = mediaList.iterator();
        while (mediaIterator.hasNext()) {
            Media media = (Media)mediaIterator.next();
            // The flag is true only when the row yields exactly one media item. A row with one
            // photo gives a single SharePhoto with true; a row with three gives three with false.
            items.add(new SharePhoto(media, mediaList.size() == 1));
        }
        return items;
    }

    public ShareImageModel(Timeline timeline, ArrayList rows, boolean withPhotos, boolean withRelative, String headline, String footerLink, boolean descending) {
        // timeline must be non-null; getClass throws before any field is set. rows is stored as
        // given, so later changes to that list show in this model.
        timeline.getClass();
        this.timeline = timeline;
        this.rows = rows;
        this.withPhotos = withPhotos;
        this.withRelative = withRelative;
        this.headline = headline;
        this.footerLink = footerLink;
        this.descending = descending;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof ShareImageModel) {
                ShareImageModel other2 = (ShareImageModel)other;
                if (KotlinIntrinsicsHelpers.h(this.timeline, other2.timeline)) {
                    if (this.rows.equals(other2.rows)) {
                        if (this.withPhotos == other2.withPhotos) {
                            if (this.withRelative == other2.withRelative) {
                                if (KotlinIntrinsicsHelpers.h(this.headline, other2.headline)) {
                                    if (this.footerLink.equals(other2.footerLink)) {
                                        result = this.descending == other2.descending;
                                    } else {
                                        result = false;
                                    }
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 over the fields in declaration order; a null headline counts as 0.
        int hashCode = (this.timeline.hashCode()) * 31;
        int newHash = (this.rows.hashCode() + hashCode) * 31;
        int hash = Utils.combineHashBoolean(Utils.combineHashBoolean(newHash, 31, this.withPhotos), 31, this.withRelative);
        String headline = this.headline;
        hash = Utils.combineHashObject((hash + (headline == null ? 0 : headline.hashCode())) * 31, 31, this.footerLink);
        return Boolean.hashCode(this.descending) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShareImageModel(timeline=");
        builder.append(this.timeline);
        builder.append(", rows=");
        builder.append(this.rows);
        builder.append(", withPhotos=");
        builder.append(this.withPhotos);
        builder.append(", withRelative=");
        builder.append(this.withRelative);
        builder.append(", headline=");
        String headline = this.headline;
        String footerLink = this.footerLink;
        ResourceUtils.appendAll(builder, headline, ", footerLink=", footerLink, ", descending=");
        return Utils.appendAndGet(builder, this.descending, ")");
    }
}
