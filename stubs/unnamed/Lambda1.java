// Stands in for kotlin.jvm.functions.Function1 under the app's name; the app calls it invoke or call.
package unnamed;

public interface Lambda1 extends kotlin.jvm.functions.Function1 {
    default Object call(Object p) {
        return invoke(p);
    }
}
