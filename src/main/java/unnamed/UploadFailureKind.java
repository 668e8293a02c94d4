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
}
