/*
 * A Parcelable key identified only by an int index. equals and hashCode compare and hash just that
 * index, and writeToParcel writes it as one int. CREATOR is the Parcelable.Creator that Android
 * uses to restore it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new IndexedCreator(1);
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey defaultLazyKey = (DefaultLazyKey) obj;
        // Two keys with the same index are equal even when they are separate instances.
        return this.index == defaultLazyKey.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Utils.concat(this.index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the index is written, so each key takes exactly one int in the parcel.
        parcel.writeInt(this.index);
    }
}
