/*
 * Parcelable creator that reads a MediaList as an int count followed by that many values. Both
 * createFromParcel overloads go through readFrom; the one without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListWrapperCreator implements Parcelable.ClassLoaderCreator {
    public static MediaList readFrom(final Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader of this class.
        if (classLoader == null) {
            classLoader = ListWrapperCreator.class.getClassLoader();
        }
        final int int1 = parcel.readInt();
        // A count of 0 uses the no-argument MediaList. A negative count skips the loop and builds
        // an empty list through the builder.
        if (int1 == 0) {
            return new MediaList();
        }
        final ValueListBuilder builder = ValueLists.EMPTY.builder();
        for (int i = 0; i < int1; ++i) {
            builder.add(parcel.readValue(classLoader));
        }
        return new MediaList(builder.build());
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return readFrom(parcel, null);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return readFrom(parcel, classLoader);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new MediaList[n];
    }
}
