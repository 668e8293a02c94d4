/*
 * Pairs a package name with its signer hashes as a value. Two instances are equal only when the
 * names match and the sets hold the same elements, in any order.
 */
package unnamed;

import java.util.Set;

/** The running app's package and the hashes of its signing certificates. */
public final class InstalledPackage {
    public final String packageName;
    public final Set signers;

    public InstalledPackage(String packageName, Set signers) {
        this.packageName = packageName;
        this.signers = signers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InstalledPackage p && p.packageName.equals(packageName) && p.signers.equals(signers);
    }

    @Override
    public int hashCode() {
        // Set.hashCode is the sum of its elements' hashes, so it agrees with Set.equals whatever
        // the iteration order.
        return packageName.hashCode() * 31 + signers.hashCode();
    }

    @Override
    public String toString() {
        return "InstalledPackage(packageName=" + packageName + ", signers=" + signers + ")";
    }
}
