package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CounterHolder {
	/** The counter; the updater below looks it up by name. */
	public volatile int a;
	/**
	 * newUpdater needs a volatile int field. Renaming the field or dropping volatile makes class
	 * initialization fail.
	 */
	public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CounterHolder.class, "a");
}
