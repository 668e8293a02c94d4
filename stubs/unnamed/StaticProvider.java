// Stands in for a library's kind-keyed static singleton that TimelineHelpers creates (kind 3); nothing reads it.
package unnamed;

public final class StaticProvider {
    public final int kind;

    public StaticProvider(int kind) {
        this.kind = kind;
    }
}
