package unnamed;

public enum UploadFailureKind {
    RETRY,
    RATE_LIMITED,
    AUTH,
    CONFLICT,
    UPLOAD_NOT_READY,
    REJECTED;

    /**
     * One static limiter shared by every kind, created with 20.
     */
    public static final CounterBox retryLimiter = new CounterBox(20);

    /**
     * What a failed support send means: no answer or a server fault is retried, 429 waits, 401
     * needs a sign-in, a clash of request ids or an upload the server lost is sent again, and any
     * other refusal is final.
     */
    public static UploadFailureKind classify(LoadException error) {
        if (!(error instanceof NetworkException)) {
            return RETRY;
        }
        NetworkException e = (NetworkException) error;
        String code = e.errorCode();
        if (e.statusCode == 429 || "SUPPORT_RATE_LIMITED".equals(code) || "RATE_LIMITED".equals(code)) {
            return RATE_LIMITED;
        }
        if (e.statusCode == 401) {
            return AUTH;
        }
        if ("IDEMPOTENCY_CONFLICT".equals(code)) {
            return CONFLICT;
        }
        if ("SUPPORT_UPLOAD_NOT_READY".equals(code)) {
            return UPLOAD_NOT_READY;
        }
        return e.statusCode >= 500 || e.statusCode == 408 ? RETRY : REJECTED;
    }
}
