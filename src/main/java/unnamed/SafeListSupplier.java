/*
 * Wraps another ValueProvider. Kind 0 returns the inner result as a List and replaces an
 * SSLPeerUnverifiedException with an empty list. Every other kind runs the inner provider for its
 * effect, discards the result and returns TRUE.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SafeListSupplier implements ValueProvider {
    public final int kind;
    public final ValueProvider inner;

    public SafeListSupplier(int i, ValueProvider inner) {
        this.kind = i;
        this.inner = inner;
    }

    @Override
    public final Object provideValue() {
        switch(this.kind) {
            default: {
                this.inner.provideValue();
                return Boolean.TRUE;
            }

            case 0: {
                try {
                    // Java rejects a catch of a checked exception the try body cannot throw. This
                    // unreachable throw makes the catch legal, so an SSLPeerUnverifiedException
                    // escaping from inner is still caught. Any other exception propagates
                    // unchanged.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List)this.inner.provideValue();
                }
                catch (SSLPeerUnverifiedException ex) {
                    return EmptyList.INSTANCE;
                }
            }
        }
    }
}
