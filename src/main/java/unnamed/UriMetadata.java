/*
 * A value pairing an optional display name with an optional size; EMPTY holds both as null.
 */
package unnamed;

public final class UriMetadata {
	public static final UriMetadata EMPTY = new UriMetadata(null, null);
	public final String displayName;
	public final Long size;

	public UriMetadata(String displayName, Long size) {
		this.displayName = displayName;
		this.size = size;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UriMetadata)) {
			return false;
		}
		UriMetadata uriMetadata = (UriMetadata) obj;
		if (!Objects2.equalsSafe(this.displayName, uriMetadata.displayName)) {
			return false;
		}
		return Objects2.equalsSafe(this.size, uriMetadata.size);
	}

	@Override
	public final int hashCode() {
		String str = this.displayName;
		int i = 0;
		// Null parts hash as 0, and the name's hash is weighted by 31. EMPTY hashes to 0, while a
		// null name with size 5L hashes to 5.
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		Long l = this.size;
		if (l != null) {
			i = l.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public final String toString() {
		return "UriMetadata(displayName=" + this.displayName + ", size=" + this.size + ")";
	}
}
