// Stands in for androidx.activity's back-callback registration base: setEnabled registers or drops the platform callback.
package unnamed;

public class BackCallbackBase {
    /** The base registers nothing; BackCallbackHandler registers with the platform dispatcher. */
    public void setEnabled(boolean enabled) {
    }

    /** A finished back gesture: the newest enabled composed BackHandler runs. */
    public void dispatchOnCompleted() {
        sp.handleBack();
    }
}
