/*
 * Factory whose provideValue writes into two LicenseState values according to variant and returns
 * Unit. Variant 0 stores TOGGLE_WINDOW in first and variant 1 stores QUICK_RECORD in first; both
 * set second to null. Any other variant stores TRUE in both.
 */
package unnamed;

public final class ModeSetter implements Factory {
    public final int variant;
    public final LicenseState first;
    public final LicenseState second;

    public ModeSetter(LicenseState licenseState, LicenseState licenseState2, int i) {
        this.variant = i;
        this.first = licenseState;
        this.second = licenseState2;
    }

    @Override
    public final Object provideValue() {
        Unit unit = Unit.INSTANCE;
        LicenseState licenseState = this.second;
        LicenseState licenseState2 = this.first;
        switch (this.variant) {
            case 0:
                licenseState2.setValue(WindowAction.TOGGLE_WINDOW);
                licenseState.setValue(null);
                return unit;
            case 1:
                licenseState2.setValue(WindowAction.QUICK_RECORD);
                licenseState.setValue(null);
                return unit;
            default:
                Boolean bool = Boolean.TRUE;
                licenseState2.setValue(bool);
                licenseState.setValue(bool);
                return unit;
        }
    }
}
