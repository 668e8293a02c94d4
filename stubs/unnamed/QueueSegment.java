// Stands in for kotlinx.coroutines' Segment: one link of a concurrent segment list (its callers only test and cast it).
package unnamed;

public abstract class QueueSegment {
}
