/*
 * Holds the package name, version code and signer set read from a downloaded package as one
 * immutable value, so two summaries are equal only when all three fields match.
 */
package unnamed;

import java.util.Set;

/** What a downloaded package file says of itself: its package, version code and signer hashes. */
public final class PackageSummary {
    public final String packageName;
    public final long versionCode;
    public final Set signers;

    public PackageSummary(String packageName, long versionCode, Set signers) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signers = signers;
    }

    @Override
    public boolean equals(Object o) {
        // The signer sets are compared with Set.equals, so the order of the hashes does not
        // matter; packageName and signers are dereferenced directly, so a null in either throws
        // here.
        return o instanceof PackageSummary p && p.packageName.equals(packageName) && p.versionCode == versionCode && p.signers.equals(signers);
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + Long.hashCode(versionCode)) * 31 + signers.hashCode();
    }

    @Override
    public String toString() {
        return "PackageSummary(packageName=" + packageName + ", versionCode=" + versionCode + ", signers=" + signers + ")";
    }
}
