// The first commit's copy of the HTTP client's Headers, kept here beside PagerMath and StateCollector's header helpers, which name it.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Header names and values, stored as alternating entries of one array.
 */
public final class Headers2 implements Iterable, MappedMarker {

	public static final Headers2 EMPTY = new Headers2(new String[0]);
	/**
	 * Names sit at even indexes and values at odd ones. An odd trailing entry is ignored by
	 * size(), so a length of 5 gives a size of 2.
	 */
	public final String[] namesAndValues;

	public Headers2(final String[] namesAndValues) {
		this.namesAndValues = namesAndValues;
	}

	/**
	 * The search runs from the end and ignores case, so the last matching header wins. Returns
	 * null when no header matches.
	 */
	public String get(String name) {
		String[] namesAndValues = this.namesAndValues;
		for (int i = namesAndValues.length - 2, firstKey = RangeUtils.clampIndex(i, 0, -2); i >= firstKey; i -= 2) {
			if (name.equalsIgnoreCase(namesAndValues[i])) {
				@SuppressWarnings("UnnecessaryLocalVariable") int valueIndex = i + 1;
				return namesAndValues[valueIndex];
			}
		}
		return null;
	}

	/**
	 * Values come back in insertion order, matched ignoring case. The result is an empty list,
	 * never null.
	 */
	public List values(String name) {
		List arrayList = null;
		for (int i = 0, size = size(); i < size; i++) {
			if (name.equalsIgnoreCase(PagerMath.nameAt(this, i))) {
				if (arrayList == null) {
					arrayList = new ArrayList(2);
				}
				arrayList.add(PagerMath.valueAt(this, i));
			}
		}
		List unmodifiableList = arrayList != null ? Collections.unmodifiableList(arrayList) : null;
		return unmodifiableList != null ? unmodifiableList : EmptyList.INSTANCE;
	}

	@Override
	public boolean equals(Object other) {
		// Unlike lookup, equality depends on order and on letter case in the raw array.
		return other instanceof Headers2 && Arrays.equals(this.namesAndValues, ((Headers2) other).namesAndValues);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.namesAndValues);
	}

	@Override
	public String toString() {
		String nameAt;
		String valueAt;
		StringBuilder sb = new StringBuilder();
		for (int i = 0, size = size(); i < size; i++) {
			nameAt = PagerMath.nameAt(this, i);
			valueAt = PagerMath.valueAt(this, i);
			sb.append(nameAt);
			sb.append(": ");
			// Sensitive values are masked only in this text form. get and values still return
			// them.
			if (SensitiveHeaders.isSensitive(nameAt)) {
				valueAt = "██";
			}
			sb.append(valueAt);
			sb.append("\n");
		}
		return sb.toString();
	}

	@Override
	public Iterator iterator() {
		// The pairs are copied now, so the iterator reflects the headers at this call.
		int size = size();
		Pair[] pairArr = new Pair[size];
		for (int i = 0; i < size; i++) {
			pairArr[i] = new Pair(PagerMath.nameAt(this, i), PagerMath.valueAt(this, i));
		}
		return new PairIterator(pairArr);
	}

	public int size() {
		return this.namesAndValues.length / 2;
	}

}
