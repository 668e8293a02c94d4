/*
 * For kind 0, loads an update file and its ".sig" companion as a payload-signature pair, or null
 * on any failure. Other kinds report whether this path is the pending release's file.
 */
package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

public final class UpdateSignatureLoader implements ValueProvider {
    public final int kind;
    public final AndroidUpdater updater;
    public final String path;

    public UpdateSignatureLoader(AndroidUpdater updater, String path, int kind) {
        this.kind = kind;
        this.updater = updater;
        this.path = path;
    }

    @Override
    public final Object provideValue() {
        Object none = null;
        switch (kind) {
            case 0 -> {
                UpdateStorage storage = this.updater.paths;
                String path = this.path;
                Object loaded;
                try {
                    // The signature is read first, from the path with ".sig" appended. The pair
                    // stores the payload first and the signature second.
                    byte[] signature = storage.downloadBytes(4096, path.concat(".sig"));
                    byte[] payload = storage.downloadBytes(65536, path);
                    loaded = new ValuePair(payload, signature);
                } catch (Throwable e) {
                    loaded = new Failure(e);
                }
                // any failure while reading yields null
                return (ValuePair) (!(loaded instanceof Failure) ? loaded : none);
            }
            default -> {
                PendingRelease pending = this.updater.pendingRelease;
                // With no pending release, null is compared with the path, so the result is false
                // unless the path is null too.
                return Objects2.areEqual(pending != null ? pending.file : none, this.path);
            }
        }
    }
}
