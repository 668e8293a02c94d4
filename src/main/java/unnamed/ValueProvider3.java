/*
 * Contract for a suspending provider with a fallback Flow4 value.
 */
package unnamed;

public interface ValueProvider3 {

    Object provide(Continuation continuation);


    Flow4 getFallbackValue();
}
