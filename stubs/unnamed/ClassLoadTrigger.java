// Stands in for a library class under its short name whose static field its caller reads only to load the class.
package unnamed;

public final class ClassLoadTrigger {
    public static int a;

    private ClassLoadTrigger() {
    }
}
