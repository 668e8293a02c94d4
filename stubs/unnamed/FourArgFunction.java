// Stands in for kotlin.jvm.functions.Function4 under the app's name.
package unnamed;

public interface FourArgFunction extends kotlin.jvm.functions.Function4 {
}
