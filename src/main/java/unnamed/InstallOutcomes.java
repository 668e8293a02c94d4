package unnamed;

public final class InstallOutcomes {
    private InstallOutcomes() {
    }

    /**
     * Maps a PackageInstaller status to an outcome: 0 is success, 3 (aborted) is the user's cancel,
     * 1, 2 and 4 to 8 are failures. Anything else, pending user action (-1) included, is no result.
     */
    public static InstallOutcome fromStatus(int status) {
        if (status == 0) {
            return InstallOutcome.SUCCEEDED;
        }
        if (status == 3) {
            return InstallOutcome.CANCELLED_BY_USER;
        }
        if (status >= 1 && status <= 8) {
            return InstallOutcome.FAILED;
        }
        return null;
    }
}
