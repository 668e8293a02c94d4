/*
 * Holds a final CoordinateMapper host and a mutable SourceProvider slot that starts out null.
 */
package unnamed;

public final class CachedProvider implements SourceProviderHolder {
    public SourceProvider provider;
    public final CoordinateMapper host;

    public CachedProvider(CoordinateMapper host) {
        this.host = host;
    }
}
