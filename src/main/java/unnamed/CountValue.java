package unnamed;

/** An analytics property value: StringValue, Count and the other kinds. */
public interface CountValue {
}
