// Stands in for the library constant the request-id label reads before it upper-cases the id (the label does not use it).
package unnamed;

public final class IdPatterns {
    public static final TextPattern PATTERN = new TextPattern() {
    };

    private IdPatterns() {
    }
}
