/*
 * setAt stores the current value of the setter into the list under the key that IndexUtils.toKey
 * computes from the index.
 */
package unnamed;

public class IndexedSetter extends SetterBase {
    public IndexedSetter(ListEntry entry) {
        super(entry);
    }

    public IndexedSetter() {
    }

    @Override
    public void setAt(int i, RectSource setter) {
        SnapshotUtils.set(this.list, IndexUtils.toKey(i), setter.getValue());
    }
}
