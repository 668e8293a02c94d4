// Stand-in for Kotlin's Ref.ObjectRef as the callers build it: a tag and a value that can be replaced.
package unnamed;

public final class TaggedWrapper {
    public final int tag;
    public Object value;

    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public TaggedWrapper(Object value) {
        this(0, value);
    }
}
