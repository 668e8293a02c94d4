// Stands in for kotlin.jvm.functions.Function0 under another name; ValueProvider is the same.
package unnamed;

public interface NoArgFunction extends ValueProvider {
}
