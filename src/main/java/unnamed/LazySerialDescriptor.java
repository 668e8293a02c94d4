/*
 * Implements SerialDescriptor by forwarding every call to a descriptor that comes from a
 * ValueProvider. The provider is wrapped in an Icon2 at construction, and each member reaches the
 * descriptor through getDescriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final Icon2 lazyDescriptor;

    public LazySerialDescriptor(ValueProvider valueProvider) {
        this.lazyDescriptor = new Icon2(valueProvider);
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name throws NullPointerException here, before the delegate is reached.
        str.getClass();
        return getDescriptor().getElementIndex(str);
    }

    @Override
    public final String b() {
        return getDescriptor().b();
    }

    @Override
    public final Object c() {
        return getDescriptor().c();
    }

    @Override
    public final int d() {
        return getDescriptor().d();
    }

    @Override
    public final String e(int i) {
        return getDescriptor().e(i);
    }

    public final SerialDescriptor getDescriptor() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // SerialDescriptor.
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final List i(int i) {
        return getDescriptor().i(i);
    }

    @Override
    public final SerialDescriptor j(int i) {
        return getDescriptor().j(i);
    }

    @Override
    public final boolean k(int i) {
        return getDescriptor().k(i);
    }
}
