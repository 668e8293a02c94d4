// Stands in for a number-then-text string template under the name NumberText.withSuffix: (3, " 个") is "3 个".
package unnamed;

public final class NumberText {
    private NumberText() {
    }

    public static String withSuffix(long number, String suffix) {
        return number + suffix;
    }
}
