/*
 * A Factory action that writes its OptionItem into its LicenseState each time provideValue runs,
 * then returns Unit.a. Every mode value performs the same assignment, so mode does not change the
 * result.
 */
package unnamed;

public final class StateAssignAction implements Factory {
    public final int mode;
    public final LicenseState state;
    public final OptionItem value;

    public StateAssignAction(OptionItem option, LicenseState licenseState, int i) {
        this.mode = i;
        this.value = option;
        this.state = licenseState;
    }

    @Override
    public final Object provideValue() {
        int i = this.mode;
        Unit unit = Unit.a;
        LicenseState licenseState = this.state;
        OptionItem option = this.value;
        switch (i) {
            case 0:
                licenseState.setValue(option);
                return unit;
            default:
                licenseState.setValue(option);
                return unit;
        }
    }
}
