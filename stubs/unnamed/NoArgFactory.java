// Stands in for the value SerializerSource kind 11 hands out: a factory with no arguments and no state.
package unnamed;

public final class NoArgFactory {
}
