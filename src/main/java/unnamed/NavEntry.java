/*
 * Is an immutable navigation entry that pairs a key, a content key and metadata with a composable
 * content lambda. Content renders the entry inside a restartable Compose group. equals and
 * hashCode cover all four fields.
 */
package unnamed;

import java.util.Map;

public final class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final ComposableLambda2 content;

    /**
     * Copies the key, content key and metadata of an existing entry but takes a new content
     * lambda.
     */
    public NavEntry(NavEntry entry, ComposableLambda2 content) {
        this(entry.key, entry.contentKey, entry.metadata, content);
    }

    public NavEntry(Object key, Object contentKey, Map metadata, ComposableLambda2 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }


    public final void Content(Composer composer, int i) {

        composer.startRestartGroup(295512821);

        int changed = i;
        // When the caller did not report whether this entry changed (bits 1 and 2 clear), the
        // composer is asked: 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            changed |= composer.changed(this) ? 4 : 2;
        }

        // Content runs unless the flags say only "unchanged" (changed & 3 == 2). Otherwise the
        // group is skipped and its earlier output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The content receives the entry key, not the entry itself, and is passed 0 as its
            // change flags.
            this.content.invoke(this.key, composer, 0);

        } else {

            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateTD = composer.endRestartGroup();

        if (scopeUpdateTD != null) {

            // The restart block records the original flags and this entry so the group can be
            // recomposed later by itself.
            scopeUpdateTD.updateBlock = new RestartLambda(i, 3, this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || NavEntry.class != obj.getClass()) {
                return false;
            }
            NavEntry entry = (NavEntry) obj;
            // key, contentKey and metadata compare by value. content compares by reference, so two
            // equal-looking lambdas are unequal unless they are the same object.
            if (!Objects2.areEqual(this.key, entry.key) || !Objects2.areEqual(this.contentKey, entry.contentKey) || !Objects2.areEqual(this.metadata, entry.metadata) || this.content != entry.content) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.key.hashCode() * 31;
        int i1 = this.contentKey.hashCode() * 31 + i;
        int i2 = this.metadata.hashCode() * 31 + i1;
        return this.content.hashCode() * 31 + i2;
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }

}
