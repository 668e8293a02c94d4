// Stands in for kotlinx.coroutines.CoroutineStart under the app's name.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public CoroutineStart toKotlin() {
        return CoroutineStart.valueOf(name());
    }
}
