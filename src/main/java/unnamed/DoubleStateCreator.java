/*
 * Recreates DoubleStateHolder objects, and arrays of them, from a parcel for caseId 4; any other
 * caseId makes both methods throw IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators; caseId picks the type made.
 */
public final class DoubleStateCreator implements Parcelable.Creator {
    public final int caseId;

    public DoubleStateCreator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (caseId) {
            case 4:
                // Reads one double and wraps it, so the parcel's next value must be that double.
                return new DoubleStateHolder(parcel.readDouble());
            default:
                throw new IllegalStateException("DoubleStateCreator case " + caseId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (caseId) {
            case 4:
                // A new array of the given size with every slot null.
                return new DoubleStateHolder[size];
            default:
                throw new IllegalStateException("DoubleStateCreator case " + caseId);
        }
    }
}
