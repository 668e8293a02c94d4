/*
 * Hands out reusable PoolItem objects from a growable array, counts how many are held, and can
 * publish that count through a CountFlow. take and release change the array and counters inside
 * blocks synchronized on the pool. CountFlow updates and waiter resumption run after the lock is
 * released. Each take is expected to be matched by one release of that item.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public PoolItem[] items;
    public int acquiredCount;
    public int nextIndex;

    public CountFlow countFlow;

    public abstract PoolItem createItem();
    public abstract PoolItem[] createArray();

    public final PoolItem take() {
        CountFlow s;
        PoolItem item;

        synchronized (this) {
            PoolItem[] arr = this.items;
            // The array is created on the first take and doubled when the held count reaches its
            // length, which leaves room for new items.
            if (arr == null) {
                arr = this.createArray();
                items = arr;
            } else if (acquiredCount >= arr.length) {
                arr = Arrays.copyOf(arr, arr.length * 2);
                items = arr;
            }

            // Walk the slots round-robin from nextIndex until one can be claimed
            int start = nextIndex;
            // Empty slots get fresh items, and the next take resumes at the slot after the claimed
            // one.
            while (true) {
                item = arr[start];
                if (item == null) {
                    item = this.createItem();
                    arr[start] = item;
                }

                if (++start >= arr.length) {
                    start = 0;
                }
                if (item.tryAcquire(this)) {
                    nextIndex = start;
                    acquiredCount++;
                    s = this.countFlow;
                    break;
                }
            }
        }

        if (s != null) {
            s.add(1);
        }
        return item;
    }

    public final void release(PoolItem item) {
        CountFlow s;
        Waiter[] waiters;

        synchronized (this) {
            acquiredCount--;
            s = countFlow;
            // With nothing held, the search starts again at slot 0.
            if (acquiredCount == 0) {
                nextIndex = 0;
            }
            // Waiters are claimed under the lock but resumed only after it is released; null
            // entries are skipped.
            waiters = item.claimWaiters(this);
        }

        for (Waiter c : waiters) {
            if (c != null) {
                c.resume(UnitValue.INSTANCE);
            }
        }
        if (s != null) {
            s.add(-1);
        }
    }

    public final CountFlow getCountFlow() {
        synchronized (this) {
            CountFlow s = countFlow;
            if (s == null) {
                int initial = acquiredCount;
                // Created on first request and seeded with the current held count, so later take
                // and release calls adjust a value that already matches.
                s = new CountFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                s.setInitialValue(initial);
                countFlow = s;
            }
            return s;
        }
    }
}
