/*
 * Supplies a value on demand through provideValue and carries the FunctionMarker type.
 */
package unnamed;

public interface ValueProvider extends FunctionMarker {

    public abstract Object provideValue();

}
