package unnamed;

/** The demo server's refusal of an account deletion, shown under the code. */
public final class Notice {
    public final String message;

    public Notice(String message) {
        this.message = message;
    }
}
