// Stands in for Compose foundation's key command block: runs one KeyMatch on an Attempt.
package unnamed;

public final class KeyStep implements SingleArgLambda {
    public final KeyMatch match;
    public final KeyHandler handler;
    /** Cleared when the command does not apply, so the key stays unhandled. */
    public final BooleanHolder consumed;
    public final int kind;

    public KeyStep(KeyMatch match, KeyHandler handler, BooleanHolder consumed, int kind) {
        this.match = match;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object i(Object p) {
        Attempt a = (Attempt) p;
        String text = a.text.text;
        int start = Millis.start(a.cursor);
        int end = Millis.end(a.cursor);
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        switch (match) {
            case LEFT_CHAR:
                // A selection collapses to its start; a cursor moves one character back.
                a.cursor = collapsed(from == to ? Math.max(0, from - 1) : from);
                break;
            case RIGHT_CHAR:
                a.cursor = collapsed(from == to ? Math.min(text.length(), to + 1) : to);
                break;
            case LINE_START:
                a.cursor = collapsed(0);
                break;
            case LINE_END:
                a.cursor = collapsed(text.length());
                break;
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR:
                // A selection is deleted whole; a cursor deletes the character before or after it.
                if (from == to) {
                    if (match == KeyMatch.DELETE_PREV_CHAR) {
                        from = Math.max(0, from - 1);
                    } else {
                        to = Math.min(text.length(), to + 1);
                    }
                }
                a.text = new AnnotatedText(text.substring(0, from) + text.substring(to));
                a.cursor = collapsed(from);
                break;
            default:
                consumed.value = false;
        }
        return Unit.a;
    }

    private static long collapsed(int offset) {
        return StateFactory.pack(offset, offset);
    }
}
