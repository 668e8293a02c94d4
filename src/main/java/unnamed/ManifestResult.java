/*
 * Value object pairing an update manifest with a key id, with equality and hashing over both
 * fields and an Ok(...) text form.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.update.UpdateManifest;

/**
 * Successful result holding a manifest and the id of its key.
 */
public final class ManifestResult {
    /** The manifest */
    public final UpdateManifest manifest;
    /** Key ID */
    public final String keyId;

    public ManifestResult(UpdateManifest manifest, String keyId) {
        this.manifest = manifest;
        this.keyId = keyId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ManifestResult) {
                ManifestResult other = (ManifestResult) o;
                // manifest is compared with its own equals, so it must be non-null; keyId goes
                // through Objects2.areEqual.
                if (manifest.equals(other.manifest) && Objects2.areEqual(keyId, other.keyId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = manifest.hashCode() * 31;
        // The hash is 31 times the manifest hash plus the keyId hash, so hashes 2 and 5 give 67.
        return keyId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Ok(manifest=" + manifest + ", keyId=" + keyId + ")";
    }
}
