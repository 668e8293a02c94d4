// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

/** What CachedProvider is; the name ProviderHolder it was given belongs to the outline class. */
public interface SourceProviderHolder {
}
