// Stands in for EmojiCompat's MetadataRepoLoaderCallback: told when the emoji metadata is loaded or failed.
package unnamed;

public interface LoaderCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
