/*
 * A header value with its parameter list, equal to another when both the value and the list are
 * equal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
	public final List params;
	public final String value;
	
	public HeaderValue(String value, List params) {
		HeaderValueParam next;
		// These calls throw NullPointerException for a null value or list before any field is set.
		value.getClass();
		params.getClass();
		this.value = value;
		this.params = params;
		// Stops at the first parameter whose name matches q, leaving next null when none does or
		// the list is empty.
		Iterator it = params.iterator();
		while (true) {
			if (!it.hasNext()) {
				next = null;
				break;
			}
			next = (HeaderValueParam) it.next();
			if (HexStrings.stringEquals(next.name, "q", true)) {
				break;
			}
		}
		HeaderValueParam headerValueParam2 = next;
		if (headerValueParam2 != null) {
			String str = headerValueParam2.value;
			if (str != null) {
				// The quality value is parsed but not kept.
				try {
					if (FloatStrings.isFloatLiteral(str)) {
						Double.parseDouble(str);
					}
				} catch (NumberFormatException unused) {
				}
			}
		}
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HeaderValue)) {
			return false;
		}
		HeaderValue headerValue = (HeaderValue) obj;
		if (!Objects2.areEqual(this.value, headerValue.value)) {
			return false;
		}
		if (!Objects2.areEqual(this.params, headerValue.params)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Combines as value hash * 31 + list hash, over the same two fields that equals compares.
		return this.params.hashCode() + (this.value.hashCode() * 31);
	}
	
	@Override
	public final String toString() {
		return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
	}
}
