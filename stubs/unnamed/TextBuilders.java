// Stands in for the StringBuilder chains Kotlin's string templates compile to, under the name TextBuilders.
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder out = new StringBuilder();
        appendParts(out, parts);
        return out;
    }

    public static void appendParts(StringBuilder out, Object... parts) {
        for (Object part : parts) {
            out.append(part);
        }
    }

    public static String appendAndBuild(StringBuilder out, Object... parts) {
        appendParts(out, parts);
        return out.toString();
    }

    public static String completeWith(StringBuilder out, Object... parts) {
        return appendAndBuild(out, parts);
    }
}
