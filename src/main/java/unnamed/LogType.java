package unnamed;

/**
 * The kinds of part in a diagnostics bundle: the summary, the log files and the crash reports.
 */
public enum LogType {
    SUMMARY,
    LOGS,
    CRASH
}
