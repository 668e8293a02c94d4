package unnamed;

/** Builds a recentNonFatals row from its columns (fingerprint, kind, location, total, latest). */
public final class NonFatalRowMapper implements kotlin.jvm.functions.Function5 {
    public static final NonFatalRowMapper INSTANCE = new NonFatalRowMapper();

    @Override
    public Object invoke(Object fingerprint, Object kind, Object location, Object total, Object latest) {
        return new RecentNonFatal((String) fingerprint, (String) kind, (String) location, ((Long) total).longValue(), ((Long) latest).longValue());
    }
}
