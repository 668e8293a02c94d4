// Stands in for a library identifier whose text is its value's.
package unnamed;

public class Identifier {
    public Object value;
}
