/*
 * A single stateless install job, reached through INSTANCE, that prints as "Missing".
 */
package unnamed;

public final class MissingJob implements InstallJob {
    public static final MissingJob INSTANCE = new MissingJob();

    private MissingJob() {
    }

    @Override
    public String toString() {
        return "Missing";
    }
}
