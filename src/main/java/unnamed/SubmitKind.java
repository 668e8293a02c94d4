package unnamed;

/**
 * What a diagnostics upload is for: a one-click report, or the answer to a support request (which
 * then names the request).
 */
public enum SubmitKind {
    ONE_CLICK,
    SUPPORT_REQUEST
}
