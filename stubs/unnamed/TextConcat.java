// Stands in for the three-part string template Kotlin compiles to, under the name TextConcat.join3.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
