/*
 * Holds many orderings in one Comparator: compare switches on kind, casts both arguments to the
 * type that case expects and orders them, and a kind with no case (below 0 or above 28) sorts
 * TimelineSummary items pinned first. The shared constants cover focus targets by tree position,
 * text bounds in two directions, rect pairs by vertical position and nodes by level. Other kinds
 * come from the int constructor, and the ApiKeyRepository constructor always yields kind 9. Mixing
 * a kind with the wrong element type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

import wiki.zyue.timeline.client.data.repo.ApiKeyRepository;
import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.MembershipRecord;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Comparator whose ordering is picked by {@link #kind}.
 */
public final class OrderComparator implements Comparator {

	/**
	 * Orders focus targets by their position in the node tree.
	 */
	public static final OrderComparator BY_TREE_DEPTH = new OrderComparator(0);
     /**
      * Kind 5 orders pairs by their first rect's top edge, then its bottom edge, both ascending.
      */
     public static final OrderComparator BY_SORT_ORDER = new OrderComparator(5);

	/**
	 * Kind 3 puts the higher level first, then ascending hashCode; kind 14 is the same with level
	 * ascending.
	 */
	public static final OrderComparator BY_ID_ASC = new OrderComparator(3);
	/**
	 * Kind 2 orders bounds by left, then top, bottom and right, all ascending.
	 */
	public static final OrderComparator BY_PRIORITY_ASC = new OrderComparator(2);
	/**
	 * Kind 4 mirrors kind 2 for right-to-left order: right edge descending first, left edge
	 * descending last, top and bottom ascending in between.
	 */
	public static final OrderComparator BY_PRIORITY_DESC = new OrderComparator(4);


	/**
	 * Selects the branch in compare; kinds 0 to 28 each have their own case.
	 */
	public final int kind;

	public OrderComparator(final int kind) { super(); this.kind = kind; }

    public OrderComparator(ApiKeyRepository apiKeyRepository) {
        this.kind = 9;
    }







    @Override
	final public int compare(final Object o1, final Object o2) {
        switch (kind) {
            default: {
                // Comparing o2 to o1 reverses Boolean order (false before true), so pinned
                // summaries come first.
                return Boolean.valueOf(((TimelineSummary) o2).timeline.pinned).compareTo(((TimelineSummary) o1).timeline.pinned);
            }

	        case 0: {
                final FocusTargetNode focusModifier = (FocusTargetNode) o1;
                final FocusTargetNode focusModifier2 = (FocusTargetNode) o2;
		        // Focusable targets sort before non-focusable ones, and two non-focusable targets
		        // compare as equal.
		        if (FocusChecks.isFocusable(focusModifier) && FocusChecks.isFocusable(focusModifier2)) {
			        //Walk both ancestor chains from the root and compare the first nodes where they diverge.

			        Counter2 thisRef = NodeUtils.requireNode(focusModifier);
			        Counter2 otherRef = NodeUtils.requireNode(focusModifier2);

			        if (!Objects2.areEqual(thisRef, otherRef)) {
				        final ArrayList<Counter2> thisFodAncestryTree = new ArrayList<>();
				        while (thisRef != null) {
					        // Inserting at index 0 while climbing parents leaves the list ordered
					        // root first, ending at the node itself.
					        thisFodAncestryTree.add(0, thisRef);
					        thisRef = thisRef.parentNode();
				        }

				        final ArrayList<Counter2> otherFodAncestryTree = new ArrayList<>();
				        while (otherRef != null) {
					        otherFodAncestryTree.add(0, otherRef);
					        otherRef = otherRef.parentNode();
				        }


                        // Only indexes that both paths have are scanned.
                        final int maxIdx = Math.min(thisFodAncestryTree.size() - 1, otherFodAncestryTree.size() - 1);
				        for (int idx = 0; idx <= maxIdx; ++idx) {
					        if (!Objects2.areEqual(thisFodAncestryTree.get(idx), otherFodAncestryTree.get(idx))) {
						        // At the first differing index the two nodes share the parent at
						        // the index before (or are different roots at index 0), so order()
						        // decides; paths [R, A, C] and [R, B] with A.order() 1 and
						        // B.order() 2 give a negative result.
						        final int thisV = thisFodAncestryTree.get(idx).order(), otherV = otherFodAncestryTree.get(idx).order();
						        return Objects2.compare(thisV, otherV);
					        }
				        }

				        // Reached only when one path is a prefix of the other, meaning one node is
				        // an ancestor of the other; 0 is returned if fail returns.
				        ErrorReporter.fail("Could not find a common ancestor between the two FocusModifiers.");
				        return 0;

			        } else return 0;
		        } else if (FocusChecks.isFocusable(focusModifier)) return -1;
		        else if (FocusChecks.isFocusable(focusModifier2)) return 1;
		        else return 0;

	        }

	        case 1: // by weight
		        // Float.compare orders NaN after every other weight and -0.0 before 0.0.
		        return Float.compare(weightOf((WeightedItem) o1), weightOf((WeightedItem) o2));

	        case 2: { //BY_PRIORITY_ASC
                final TranslationItem ki1 = (TranslationItem) o1, ki2 = (TranslationItem) o2;
		        final TextRect r1 = ki1.bounds(), r2 = ki2.bounds();

		        int c = Float.compare(r1.left, r2.left);
		        if (c != 0) return c;
		        else {
			        c = Float.compare(r1.top, r2.top);
			        if (c != 0) return c;
			        else {
				        c = Float.compare(r1.bottom, r2.bottom);
				        if (c != 0) return c;
				        else return Float.compare(r1.right, r2.right);
			        }
		        }
	        }



	        case 3: { //BY_ID_ASC
                final Counter2 a = (Counter2) o1, b = (Counter2) o2;
		        final int vDiff = Objects2.compare(b.level, a.level);
		        if (vDiff != 0) return vDiff;
		        else {
			        int hDiff = Objects2.compare(a.hashCode(), b.hashCode());
			        return hDiff;
		        }
	        }



	        case 4: { //BY_PRIORITY_DESC
                final TranslationItem ki1 = (TranslationItem) o1, ki2 = (TranslationItem) o2;
		        final TextRect r1 = ki1.bounds(), r2 = ki2.bounds();

		        int c = Float.compare(r2.right, r1.right);
		        if (c != 0) return c;
		        else {
			        c = Float.compare(r1.top, r2.top);
			        if (c != 0) return c;
			        else {
				        c = Float.compare(r1.bottom, r2.bottom);
				        if (c != 0) return c;
				        else return Float.compare(r2.left, r1.left);
			        }
		        }
	        }





            case 5: {
                final ValuePair p1 = (ValuePair) o1;
                final ValuePair p2 = (ValuePair) o2;

                int n;
                if ((n = Float.compare(((TextRect) p1.first).top, ((TextRect) p2.first).top)) == 0) {
                    n = Float.compare(((TextRect) p1.first).bottom, ((TextRect) p2.first).bottom);
                }
                return n;
            }


            // Kinds 7 and 8 both sort SpanRecord by index ascending; kinds 13 and 15 do the same
            // for TimestampedItem timestamps.
            case 8:
                return Integer.valueOf(((SpanRecord) o1).index).compareTo(((SpanRecord) o2).index);
            case 7:
                return Integer.valueOf(((SpanRecord) o1).index).compareTo(((SpanRecord) o2).index);

            case 6:
                return Long.valueOf(((SystemExitEvent) o1).timestamp).compareTo(((SystemExitEvent) o2).timestamp);
            case 10:
                // The arguments are swapped, so the latest time comes first.
                return Long.valueOf(((TimedEntry) o2).time).compareTo(((TimedEntry) o1).time);
            case 12:
                return ((NamedEntry) o1).name().compareTo(((NamedEntry) o2).name());




            case 15:
                return Long.valueOf(((TimestampedItem) o1).timestamp).compareTo(((TimestampedItem) o2).timestamp);

            case 16:
                return Integer.valueOf(((Timeline) o1).manualOrder).compareTo(((Timeline) o2).manualOrder);
            case 17:
                return Boolean.valueOf(((Timeline) o2).pinned).compareTo(((Timeline) o1).pinned);
            case 18:
                // Newest createdAt comes first.
                return Long.valueOf(((Timeline) o2).createdAt).compareTo(((Timeline) o1).createdAt);

            case 20: {
                final Timeline ti1 = (Timeline) o1, ti2 = (Timeline) o2;
                // A non-positive updatedAt falls back to createdAt; (updatedAt 0, createdAt 500)
                // against (updatedAt 700) compares 500 with 700 and puts the second timeline
                // first.
                Long a = ti1.updatedAt > 0 ? ti1.updatedAt : ti1.createdAt;
                Long b = ti2.updatedAt > 0 ? ti2.updatedAt : ti2.createdAt;
                return b.compareTo(a);
            }


            case 21: {
                final Moment tiS1 = (Moment) o1, tiS2 = (Moment) o2;
                // Latest start key first, since o2's key is compared to o1's.
                return Long.valueOf(FuzzyDates.startKey(tiS2.time)).compareTo(FuzzyDates.startKey(tiS1.time));
            }




            case 11: {
                final String s1 = (String) o1, s2 = (String) o2;
                // characters before index 4 are not compared
                final int min = Math.min(s1.length(), s2.length());
                // Scanning starts at index 4, so when the shorter string has at most four chars
                // only lengths count; "abcdX" and "wxyzX" compare equal, and "ab" precedes "abcd".
                for (int idx = 4; idx < min; ++idx) {
                    final char c1 = s1.charAt(idx), c2 = s2.charAt(idx);
                    if (c1 != c2) return Objects2.compare(c1, c2) < 0 ? -1 : 1;
                }
                if (s1.length() == s2.length()) return 0;
                return s1.length() < s2.length() ? -1 : 1;
            }

            // ranks API keys by status; the last two statuses swap places
            case 9: {
                final ApiKey k1 = (ApiKey) o1;
                final ApiKey k2 = (ApiKey) o2;
                final int r1;
                switch (k1.status.ordinal()) {
                    case 0: r1 = 0; break;
                    case 1: r1 = 1; break;
                    case 2: r1 = 3; break;
                    case 3: r1 = 2; break;
                    default: ErrorReporter.unreachable(); return 0;
                }
                final int r2;
                switch (k2.status.ordinal()) {
                    case 0: r2 = 0; break;
                    case 1: r2 = 1; break;
                    case 2: r2 = 3; break;
                    case 3: r2 = 2; break;
                    default: ErrorReporter.unreachable(); return 0;
                }
                // Ascending rank sorts status ordinals as 0, 1, 3, 2; any other ordinal goes to
                // ErrorReporter.unreachable.
                return ((Integer) r1).compareTo(r2);
            }
            case 22: {
                final ApiKey k1 = (ApiKey) o1;
                final ApiKey k2 = (ApiKey) o2;
                // Plain ordinal order, without the swap used by kind 9.
                return ((Integer) k1.status.ordinal()).compareTo(k2.status.ordinal());
            }
            case 13:
                return Long.valueOf(((TimestampedItem) o1).timestamp).compareTo(((TimestampedItem) o2).timestamp);
            case 14: {
                final Counter2 a = (Counter2) o1;
                final Counter2 b = (Counter2) o2;
                final int vDiff = Objects2.compare(a.level, b.level);
                if (vDiff != 0) return vDiff;
                else {
                    final int hDiff = Objects2.compare(a.hashCode(), b.hashCode());
                    return hDiff;
                }
            }

            case 19: {
                final Timeline a = (Timeline) o1;
                final Timeline b = (Timeline) o2;
                // Latest start comes first.
                return ((Long) FuzzyDates.startKey(b.start)).compareTo(FuzzyDates.startKey(a.start));
            }

            case 24: {
                final Media m1 = (Media) o1;
                final Media m2 = (Media) o2;
                return Integer.valueOf(m1.position).compareTo(m2.position);
            }
            case 25: {
                final wiki.zyue.timeline.shared.model.Phase m1 = (Phase) o1;
                final wiki.zyue.timeline.shared.model.Phase m2 = (wiki.zyue.timeline.shared.model.Phase) o2;
                return Integer.valueOf(m1.manualOrder).compareTo(m2.manualOrder);
            }
            case 26: {
                final wiki.zyue.timeline.shared.model.MembershipRecord m1 = (MembershipRecord) o1;
                final wiki.zyue.timeline.shared.model.MembershipRecord m2 = (wiki.zyue.timeline.shared.model.MembershipRecord) o2;
                return Long.valueOf(m2.at).compareTo(m1.at); // 反向，用于排序
            }
            case 27: {
                final ReminderItem m1 = (ReminderItem) o1;
                final ReminderItem m2 = (ReminderItem) o2;
                // Enabled reminders sort first: their negated flag is false, and false orders
                // before true.
                return ((Boolean) !m1.reminder.enabled).compareTo(!m2.reminder.enabled);
            }
            case 28: {
                final InviteItem m1 = (InviteItem) o1;
                final InviteItem m2 = (InviteItem) o2;
                return NodeUtils.compareValues(m1.group.name, m2.group.name);
            }
            case 23: {
                final InviteResponse m1 = (InviteResponse) o1;
                final InviteResponse m2 = (InviteResponse) o2;
                // Accepted responses come first, since o2's flag is compared to o1's.
                return ((Boolean) m2.accepted).compareTo(m1.accepted);
            }
        }
    }



    /* Items with a zero weight and no owner get a weight of -1. */
	public static float weightOf(final WeightedItem mouseCfg) {
		return mouseCfg.holder.weight() == 0 && mouseCfg.owner == null ? -1 : mouseCfg.holder.weight();
	}
}
