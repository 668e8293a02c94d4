/*
 * Stores a lazily computed value whose initializer may run on several threads at once. The value
 * field holds the MultiKindPolicy.kindSeven sentinel until a result is published, and only the
 * first result to be published is kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
    // 按字段名 "g" 原子更新
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "g");
    public volatile ValueProvider initializer;
    public volatile Object g;

    @Override
    public final boolean isInitialized() {
        return this.g != MultiKindPolicy.kindSeven;
    }

    @Override
    public final Object getValue() {
        final Object value = this.g;
        final MultiKindPolicy unset = MultiKindPolicy.kindSeven;
        if (value != unset) {
            return value;
        }
        // Threads that lose the race discard their own result and fall through to return the value
        // already published.
        final ValueProvider initializer = this.initializer;
        if (initializer != null) {
            final Object provideValue = initializer.provideValue();
            final AtomicReferenceFieldUpdater updater = SafeLazy.valueUpdater;
            // 仅首个写入者生效，其余线程读取已发布的值
            do {
                if (updater.compareAndSet(this, unset, provideValue)) {
                    // Dropping the initializer after a successful publish frees whatever it refers
                    // to.
                    this.initializer = null;
                    return provideValue;
                }
            } while (updater.get(this) == unset);
        }
        return this.g;
    }

    @Override
    public final String toString() {
        // Never starts initialization; before a value is published it returns a fixed message
        // instead.
        if (this.isInitialized()) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
