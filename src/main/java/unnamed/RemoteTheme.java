/*
 * Value object holding a ThemeSpec plus offline and preview flags. equals requires all three to
 * match, with spec compared by equals. hashCode and toString use the same three fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public final class RemoteTheme {
    public final ThemeSpec spec;
    public final boolean offline;
    public final boolean preview;

    public RemoteTheme(ThemeSpec spec, boolean offline, boolean preview) {
        this.spec = spec;
        this.offline = offline;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RemoteTheme) || !this.spec.equals((Object) ((RemoteTheme) o).spec) || this.offline != ((RemoteTheme) o).offline || this.preview != ((RemoteTheme) o).preview) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds spec's hash times 31 with offline through Utils.combineHash, then adds preview's
        // Boolean hash.
        return Boolean.hashCode(this.preview) + Utils.combineHash(this.spec.hashCode() * 31, 31, this.offline);
    }

    @Override
    public final String toString() {
        return Utils.appendAndGet(new StringBuilder("RemoteTheme(spec=").append(this.spec).append(", offline=").append(this.offline).append(", preview="), this.preview, ")");
    }
}
