/*
 * A three-part version with field-wise equality and a dotted text form such as 1.2.3. Each part
 * must be between 0 and 9999.
 */
package unnamed;

public final class Version extends AppVersion {
	public final int major;
	public final int minor;
	public final int patch;

	public Version(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		// Any part outside 0 to 9999 is reported through ErrorReporter.fail; e.g. new Version(1,
		// 10000, 0) fails while 9999 passes.
		if (major < 0 || major >= 10000 || minor < 0 || minor >= 10000 || patch < 0 || patch >= 10000) {
			ErrorReporter.fail("版本号每段应在 0–9999");
			throw null;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Version)) {
			return false;
		}
		Version version = (Version) obj;
		if (this.major != version.major) {
			return false;
		}
		if (this.minor != version.minor) {
			return false;
		}
		return this.patch == version.patch;
	}

	@Override
	public final int hashCode() {
		return Utils.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31) + Integer.hashCode(this.patch);
	}

	@Override
	public final String toString() {
		return this.major + "." + this.minor + "." + this.patch;
	}
}
