/*
 * Holds a double as snapshot state, kept in a chain of DoubleStateRecord objects. Reads go through
 * SnapshotKt.readableRecordFor for the current snapshot. Writes take SnapshotKt.lock to get a
 * writable record, then notify observers after the lock is released. The generic getValue and
 * setValue bridge to the double accessors, and setValue accepts any Number. mergeRecords resolves
 * a conflict only when both competing records hold equal values, and parceling writes just the
 * current double.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoubleStateHolder extends FlaggedState implements Parcelable, StateObject, BooleanState, MutableState
{
    public static final Parcelable.Creator<DoubleStateHolder> CREATOR;
    public DoubleStateRecord stateRecord;
    
    public DoubleStateHolder(final double value) {
        final ActiveSnapshot currentSnapshot = SnapshotKt.currentSnapshot();
        final DoubleStateRecord stateRecord = new DoubleStateRecord(currentSnapshot.getId(), value);
        // When created inside a non-global snapshot, a second record with the same value is
        // chained behind the first under id 1, so the chain holds a record besides the one tied to
        // the current snapshot's id.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            stateRecord.next = new DoubleStateRecord(1L, value);
        }
        this.stateRecord = stateRecord;
    }
    
    @Override
    public final Snapshot getFirstStateRecord() {
        return this.stateRecord;
    }
    
    @Override
    public final Snapshot mergeRecords(final Snapshot snapshot, final Snapshot snapshot2, final Snapshot snapshot3) {
        // Merges by value equality only: if both competing records hold, say, 2.5, the second is
        // returned; otherwise null is returned and no merged record is produced. The first
        // argument is never read. Because == is used, two NaN records never merge, while 0.0 and
        // -0.0 do.
        if (((DoubleStateRecord)snapshot2).value == ((DoubleStateRecord)snapshot3).value) {
            return snapshot2;
        }
        return null;
    }
    
    @Override
    public final void setFirstStateRecord(final Snapshot snapshot) {
        this.stateRecord = (DoubleStateRecord)snapshot;
    }
    
    @Override
    public final EquivalencePolicy getPolicy() {
        return MultiKindPolicy.structuralPolicyKind;
    }
    
    @Override
    public final Object getValue() {
        return this.getDoubleValue();
    }
    
    public final double getDoubleValue() {
        return ((DoubleStateRecord)SnapshotKt.readableRecordFor(this.stateRecord, (StateObject)this)).value;
    }
    
    public final void setDoubleValue(final double value) {
        final DoubleStateRecord readable = (DoubleStateRecord)SnapshotKt.readableRecord(this.stateRecord);
        // The write and its notification are skipped when the readable value already equals the
        // new one; since NaN is never == to itself, writing NaN always goes through.
        if (readable.value == value) {
            return;
        }
        final DoubleStateRecord stateRecord = this.stateRecord;
        final ActiveSnapshot currentSnapshot;
        // The current snapshot and its writable record are fetched together under the shared lock;
        // notifyWrite then uses that same snapshot outside the lock.
        synchronized (SnapshotKt.lock) {
            currentSnapshot = SnapshotKt.currentSnapshot();
            ((DoubleStateRecord)SnapshotKt.writableRecord(stateRecord, (StateObject)this, currentSnapshot, readable)).value = value;
        }
        SnapshotKt.notifyWrite(currentSnapshot, (StateObject)this);
    }
    
    @Override
    public final void setValue(final Object o) {
        // Any Number is converted with doubleValue(), so an Integer 3 stores 3.0; a non-Number
        // throws ClassCastException and null throws NullPointerException.
        this.setDoubleValue(((Number)o).doubleValue());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MutableDoubleState(value=");
        // Uses readableRecord without passing the state object, unlike getDoubleValue.
        sb.append(((DoubleStateRecord)SnapshotKt.readableRecord(this.stateRecord)).value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Only the double is written; the flags argument is not used.
        parcel.writeDouble(this.getDoubleValue());
    }
    
    static {
        CREATOR = new DoubleStateCreator(4);
    }
}
