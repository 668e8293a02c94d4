/*
 * Appends a non-blank hint on a new line, so ("Failed", "retry") yields the message Failed, a
 * newline, then retry.
 */
package unnamed;

public final class MessageException2 extends MessageException {
    public MessageException2(String message, String hint) {
        super(message.concat(hint == null || StringUtils.isBlank(hint) ? "" : "\n".concat(hint)));
    }
}
