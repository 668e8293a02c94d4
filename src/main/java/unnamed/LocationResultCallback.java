/*
 * Receives the answer from one of several parallel location requests and resumes one shared
 * continuation at most once. All callbacks of a lookup share the resumed flag, the
 * finished-request counter, the cancellation signals and the provider list; each callback holds
 * only its own index. A null location counts that request as finished via
 * SystemQueries.countDownAndResume. That call resumes with null only after every provider has
 * answered. The first non-null location wins: it cancels the other requests and resumes with its
 * snapshot.
 */
package unnamed;

import android.location.Location;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocationResultCallback {

    public final ResumableContinuation continuation;
    public final ArrayList cancellationSignals;
    public final AtomicBoolean resumed;
    public final AtomicInteger remaining;
    public final ArrayList providers;
    public final int cancelIndex;


    /**
     * The SystemQueries argument is accepted but not stored.
     */
    public LocationResultCallback(AtomicBoolean resumed, ArrayList cancellationSignals, ResumableContinuation continuation, SystemQueries systemQueries, AtomicInteger remaining, ArrayList providers, int cancelIndex) {
        this.resumed = resumed;
        this.cancellationSignals = cancellationSignals;
        this.continuation = continuation;
        this.remaining = remaining;
        this.providers = providers;
        this.cancelIndex = cancelIndex;
    }

    public final void onLocation(Object location) {
       Location location1 = (Location) location;
       ResumableContinuation continuation = this.continuation;
       AtomicBoolean resumed = this.resumed;
        // A provider that returned no fix only counts toward completion; it never cancels the
        // others.
        if (location1 == null) {
            SystemQueries.countDownAndResume(remaining, providers, resumed, continuation);
            return;
        }

        int index = 0;
        // compareAndSet lets exactly one callback win. Once resumed is true, any later non-null
        // location is dropped here. Any later count completion is dropped inside
        // countDownAndResume.
        if (resumed.compareAndSet(
                false,
                true
        )
        ) {
           ArrayList arrayList = this.cancellationSignals;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
               Object obj = arrayList.get(i);
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is compared with
                // cancelIndex.
                if (index < 0) {
                    Objects2.throwIndexOverflow();
                    throw null;
                }
               CancellationSignal cancellationSignal = (CancellationSignal) obj;
                // Cancel every other pending request; the one that delivered stays.
                if (index != this.cancelIndex) {
                    cancellationSignal.cancel();
                }
                i++;
                index = nextIndex;
            }
            // The snapshot is built only by the winning callback, after the other requests have
            // been cancelled.
            LocationSnapshot locationSnapshot2 =
                    SystemQueries.toSnapshot(
                            location1
                    );

            this.continuation.resume(locationSnapshot2);
        }
    }

}
