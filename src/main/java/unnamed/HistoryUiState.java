/*
 * An immutable value that pairs an optional MomentItem with a list of versions, with equals,
 * hashCode and toString built from both fields.
 */
package unnamed;

import java.util.List;

public final class HistoryUiState {
    public final MomentItem item;
    public final List versions;

    public HistoryUiState(MomentItem item, List versions) {
        // Throws NullPointerException for a null list, while item may still be null.
        versions.getClass();
        this.item = item;
        this.versions = versions;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryUiState)) {
            return false;
        }
        HistoryUiState historyUiState = (HistoryUiState) obj;
        // Objects2.equals lets a null item match another null item.
        if (!Objects2.equals(this.item, historyUiState.item)) {
            return false;
        }
        if (!Objects2.equals(this.versions, historyUiState.versions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The item hash times 31 plus the list hash, with a null item counting as 0.
        return this.versions.hashCode() + ((this.item == null ? 0 : this.item.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "HistoryUiState(item=" + this.item + ", versions=" + this.versions + ")";
    }
}
