// Stands in for the default value of a Compose composition local (ProviderDispatch kind 23): an object with no state.
package unnamed;

public final class Placeholder {
}
