// Stands in for kotlinx-datetime's DateTimeFormatException: a parsed date or time that cannot be represented.
package unnamed;

public class ParsedDateException extends IllegalArgumentException {
    public ParsedDateException(String message) {
        super(message);
    }
}
