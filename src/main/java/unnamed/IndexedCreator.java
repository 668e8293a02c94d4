/*
 * Rebuilds parcelled values by kind; only kind 1 is handled, reading one int into a
 * DefaultLazyKey.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators chosen by kind: 1 reads a DefaultLazyKey back from its index. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return new DefaultLazyKey(parcel.readInt());
        }
        // Any other kind throws IllegalStateException naming the kind, from both createFromParcel
        // and newArray.
        throw new IllegalStateException("no parcel creator of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new DefaultLazyKey[size];
        }
        throw new IllegalStateException("no parcel creator of kind " + kind);
    }
}
