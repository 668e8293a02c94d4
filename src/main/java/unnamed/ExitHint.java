package unnamed;

/** The hint shown once after the app last ended abnormally; key says which exit it was, so it is shown once a day at most. */
public final class ExitHint {
    public final String key;

    public ExitHint(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitHint && key.equals(((ExitHint) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
