package unnamed;

/**
 * What a resumed download does with the server's answer (DownloadUtils.resolveRangeResponse): start
 * over, append the range, discard what it has, take the file as complete, or fail.
 */
public enum RangeAction {
    FROM_START, APPEND, DISCARD, COMPLETE, SERVER_ERROR
}
