package unnamed;

/** A value that can be written out as text. */
public interface Describable {
    String asString();
}
