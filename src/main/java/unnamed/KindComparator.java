/*
 * Comparator whose kind, fixed at construction, selects one of many orderings over unrelated item
 * types. Each case casts both arguments to the type it expects, so a kind must only sort lists of
 * that type. Most cases compare a single numeric or boolean field, ascending when left is the
 * receiver of compareTo and descending when right is. Kinds 11, 12 and 26 throw a
 * ClassCastException instead of comparing. Any kind outside 0 to 28 falls to the default, which
 * orders Phases by manualOrder as kind 28 does.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

import wiki.zyue.timeline.client.data.notify.PlannedReminder;
import wiki.zyue.timeline.client.data.theme.CachedTheme;
import wiki.zyue.timeline.shared.api.share.ShareMediaItem;
import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.api.support.FeedbackSummary;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Plan;
import wiki.zyue.timeline.shared.model.Timeline;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // Right is the receiver, so ListItem2s sort newest first: timestamps 5 and 9 give
                // a positive result, and the item with 9 comes first.
                return Long.valueOf(((ListItem2) right).timestamp).compareTo(Long.valueOf(((ListItem2) left).timestamp));
            case 1:
                return Long.valueOf(((MomentVersion) right).replacedAt).compareTo(Long.valueOf(((MomentVersion) left).replacedAt));
            case 2:
                // Kinds 2 and 3 order SortItems by sortKey, ascending and descending respectively.
                return Long.valueOf(((SortItem) left).sortKey).compareTo(Long.valueOf(((SortItem) right).sortKey));
            case 3:
                return Long.valueOf(((SortItem) right).sortKey).compareTo(Long.valueOf(((SortItem) left).sortKey));
            case 4:
                // FeedbackDetails sort by lastActivityAt, latest first; kind 22 does the same for
                // FeedbackSummaries.
                return Long.valueOf(((FeedbackDetail) right).lastActivityAt).compareTo(((FeedbackDetail) left).lastActivityAt);
            case 5: {
                // Both sides share the same constant sort value.
                ((EngineContainer) right).getClass();
                // The getClass calls only make a null argument throw NullPointerException;
                // otherwise kind 5 always returns 0.
                Double value = 1.0;
                ((EngineContainer) left).getClass();
                return value.compareTo(value);
            }
            case 6:
                return ((Charset) left).name().compareTo(((Charset) right).name());
            case 7:
                // Swapped arguments give descending order on the Float in second; kind 13 does the
                // same for the AppVersion in first.
                return Comparisons.compare((Float) ((ValuePair) right).second, (Float) ((ValuePair) left).second);
            case 8:
                return Long.valueOf(((LocalFileInfo) left).modified).compareTo(Long.valueOf(((LocalFileInfo) right).modified));
            case 9:
                return Integer.valueOf(((Plan) left).sort).compareTo(Integer.valueOf(((Plan) right).sort));
            case 10: {
                FuzzyDate date = ((Timeline) left).start;
                Integer month = date.month;
                Integer day = date.day;
                // A missing month or day is passed to epochDayOf as 1, so a start of year 2020
                // alone is compared as 2020-01-01 and ties with a full start on that date.
                Double leftDay = (double) CivilDateUtil.epochDayOf(date.year, month != null ? month : 1, day != null ? day : 1);
                FuzzyDate otherDate = ((Timeline) right).start;
                Integer otherMonth = otherDate.month;
                Integer otherDay = otherDate.day;
                return leftDay.compareTo(Double.valueOf(CivilDateUtil.epochDayOf(otherDate.year, otherMonth != null ? otherMonth : 1, otherDay != null ? otherDay : 1)));
            }
            case 11:
                // Kinds 11 and 12 reject right, and kind 26 rejects left, with the
                // ClassCastException from classCastError; a null there throws NullPointerException
                // instead.
                throw ResourceUtils.classCastError(right);
            case 12:
                throw ResourceUtils.classCastError(right);
            case 13:
                return Comparisons.compare((AppVersion) ((ValuePair) right).first, (AppVersion) ((ValuePair) left).first);
            case 14:
                return Long.valueOf(((PlannedReminder) left).fireAt).compareTo(Long.valueOf(((PlannedReminder) right).fireAt));
            case 15:
                // Enabled reminders come first: their !enabled is false, and false sorts before
                // true.
                return Boolean.valueOf(!((ReminderItem) left).reminder.enabled).compareTo(Boolean.valueOf(!((ReminderItem) right).reminder.enabled));
            case 16:
                return Long.valueOf(((PlannedReminder) left).fireAt).compareTo(Long.valueOf(((PlannedReminder) right).fireAt));
            case 17:
                return Integer.valueOf(((ElevationSpec) left).level).compareTo(Integer.valueOf(((ElevationSpec) right).level));
            case 18:
                // Kind 18 reverses kind 17, putting the highest level first.
                return Integer.valueOf(((ElevationSpec) right).level).compareTo(Integer.valueOf(((ElevationSpec) left).level));
            case 19:
                // Both sides map a THUMB variant to 0 and any other variant to 1, so THUMB items
                // lead, e.g. THUMB against another variant compares 0 with 1 and gives -1.
                return Integer.valueOf(((ShareMediaItem) left).variant == DraftHolder.THUMB ? 0 : 1).compareTo(Integer.valueOf(((ShareMediaItem) right).variant != DraftHolder.THUMB ? 1 : 0));
            case 20:
                // With right as the receiver, items whose flag is true come first.
                return Boolean.valueOf(((Flagged) right).flag).compareTo(((Flagged) left).flag);
            case 21:
                return Long.valueOf(((OutboxEntry) left).nextAt).compareTo(((OutboxEntry) right).nextAt);
            case 22:
                return Long.valueOf(((FeedbackSummary) right).lastActivityAt).compareTo(((FeedbackSummary) left).lastActivityAt);
            case 23:
                // Kind 23 reverses kind 21, putting the latest nextAt first.
                return Long.valueOf(((OutboxEntry) right).nextAt).compareTo(((OutboxEntry) left).nextAt);
            case 24:
                return Integer.valueOf(((Ordered) left).order).compareTo(Integer.valueOf(((Ordered) right).order));
            case 25:
                return Integer.valueOf(((CachedTheme) left).sort).compareTo(Integer.valueOf(((CachedTheme) right).sort));
            case 26:
                throw ResourceUtils.classCastError(left);
            case 27:
                return Integer.valueOf(((Media) left).position).compareTo(Integer.valueOf(((Media) right).position));
            case 28:
                return Integer.valueOf(((Phase) left).manualOrder).compareTo(Integer.valueOf(((Phase) right).manualOrder));
            default:
                return Integer.valueOf(((Phase) left).manualOrder).compareTo(Integer.valueOf(((Phase) right).manualOrder));
        }
    }
}
