/*
 * Runs a reset only when the writer's enabled flag matches kind: kind 0 acts when enabled is true,
 * and any other kind acts when it is false. A reset first turns syncing off on the controller and
 * then calls the writer's sink as a ValueProvider. UnitValue is returned whether or not the reset
 * ran.
 */
package unnamed;

public final class FlagResetProvider implements ValueProvider {
    public final int kind;
    public final JsonBufferWriter writer;
    public final MembershipSyncController controller;

    public FlagResetProvider(JsonBufferWriter writer, MembershipSyncController membershipSyncController, int i) {
        this.kind = i;
        this.writer = writer;
        this.controller = membershipSyncController;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MembershipSyncController membershipSyncController = this.controller;
        JsonBufferWriter writer = this.writer;
        switch (i) {
            case 0:
                if (writer.enabled) {
                    membershipSyncController.setSyncing(false);
                    ((ValueProvider) writer.sink).provideValue();
                }
                return unit;
            default:
                if (!writer.enabled) {
                    membershipSyncController.setSyncing(false);
                    ((ValueProvider) writer.sink).provideValue();
                }
                return unit;
        }
    }
}
