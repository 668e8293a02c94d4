// Stands in for kotlinx.coroutines' ChildHandle: a parent job's link to a child, through which the child reports its failure.
package unnamed;

public interface ChannelResumer {
    /** The child failed with cause; true when the parent takes care of it. */
    boolean tryResume(Throwable cause);
}
