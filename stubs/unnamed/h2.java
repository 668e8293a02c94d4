// Stands in for androidx.activity's Parcelable creators under the short name h2; kind 2 reads an IntentSenderParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class h2 implements Parcelable.Creator {
    public final int kind;

    public h2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new IntentSenderParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentSenderParcel[size];
    }
}
