// Stands in for the plain base that the app's key and wrapper classes (IntKey, PairKey, ScopedWrapper) share.
package unnamed;

public abstract class KeyBase {
}
