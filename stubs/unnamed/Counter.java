// Stands in for Kotlin's Ref.IntRef: an int a lambda can change.
package unnamed;

public final class Counter {
    public int count;

    public void set(int value) {
        count = value;
    }
}
