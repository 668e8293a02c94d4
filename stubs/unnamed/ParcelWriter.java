// Stands in for Compose UI's clipboard span encoder: span attributes written to a Parcel as tag bytes and payloads.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public ParcelWriter(int unused) {
    }

    public void writeTag(byte tag) {
        parcel.writeByte(tag);
    }

    /** A text unit: its type byte (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    public void writeSpValue(long unit) {
        long type = TextUnitUtil.getType(unit);
        byte code = type == TextUnitUtil.SP ? (byte) 1 : type == TextUnitUtil.EM ? (byte) 2 : (byte) 0;
        writeTag(code);
        if (code != 0) {
            writeFloatValue(TextUnitUtil.getValue(unit));
        }
    }

    public void writeFloatValue(float value) {
        parcel.writeFloat(value);
    }
}
