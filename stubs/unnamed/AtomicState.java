// Stands in for a library's atomic int state word.
package unnamed;

public final class AtomicState extends java.util.concurrent.atomic.AtomicInteger {
}
