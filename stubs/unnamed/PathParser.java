// Stands in for okio's String.toPath() under the app's name PathParser.parse.
package unnamed;

public final class PathParser {
    private PathParser() {
    }

    public static okio.Path parse(String path) {
        return okio.Path.get(path);
    }
}
