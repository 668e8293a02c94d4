/*
 * Immutable value that records why device access is gated: the reason, the new device, an optional
 * current device and the number of days to wait for a transfer. equals, hashCode and toString
 * cover all four fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserDevice;

public final class DeviceGate {
    public final AccessState reason;
    public final UserDevice newDevice;
    /**
     * May be null, and equals and hashCode handle that case; newDevice must not be null, because
     * both methods call methods on it.
     */
    public final UserDevice currentDevice;
    public final int transferWaitDays;

    public DeviceGate(
            AccessState reason,
            UserDevice newDevice,
            UserDevice currentDevice,
            int transferWaitDays
    ) {
        this.reason = reason;
        this.newDevice = newDevice;
        this.currentDevice = currentDevice;
        this.transferWaitDays = transferWaitDays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceGate)) {
            return false;
        } else {
            DeviceGate gate = (DeviceGate) other;
            if (this.reason != gate.reason) {
                return false;
            } else if (!this.newDevice.equals(gate.newDevice)) {
                return false;
            } else if (!Objects2.areEqual(this.currentDevice, gate.currentDevice)) {
                return false;
            } else {
                return this.transferWaitDays == gate.transferWaitDays;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.reason.hashCode();
        // Builds the usual multiply-by-31 chain in field order; a null currentDevice adds 0, so
        // two gates that differ only in a null versus a zero-hash device get the same hash but are
        // still unequal.
        result = (result * 31 + this.newDevice.hashCode()) * 31;
        UserDevice current = this.currentDevice;
        int currentHash;
        if (current == null) {
            currentHash = 0;
        } else {
            currentHash = current.hashCode();
        }

        return (result + currentHash) * 31 + Integer.hashCode(this.transferWaitDays);
    }

    @Override
    public final String toString() {
        return "DeviceGate(reason=" + this.reason + ", newDevice=" + this.newDevice + ", currentDevice=" + this.currentDevice + ", transferWaitDays=" + this.transferWaitDays + ")";
    }
}
