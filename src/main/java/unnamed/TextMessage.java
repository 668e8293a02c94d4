/*
 * Wraps a single message string as an immutable value.
 */
package unnamed;

public final class TextMessage extends TimelineUtils {
	public final String message;

	public TextMessage(String message) {
		this.message = message;
	}
}
