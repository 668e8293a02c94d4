/*
 * Writes an int through setValue and reads it back as 3.0 from both getters, then round-trips the
 * holder through a Parcel and CREATOR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The zoom scale state: numbers of any kind are kept as doubles, and it survives being parcelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubleStateHolderTest {
    @Test
    public void keepsWrittenValueAndParcelsIt() {
        DoubleStateHolder state = new DoubleStateHolder(1.0);
        // An Integer is passed here, and both reads below expect it stored as the double 3.0.
        state.setValue(3);
        assertEquals(3.0, state.getDoubleValue(), 0.0);
        assertEquals(3.0, (Double) state.getValue(), 0.0);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        DoubleStateHolder restored = (DoubleStateHolder) DoubleStateHolder.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3.0, restored.getDoubleValue(), 0.0);
    }
}
