// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoader under the app's name: loads the emoji metadata for a callback.
package unnamed;

public interface Scope {
    void initialize(ListUtils callback);
}
