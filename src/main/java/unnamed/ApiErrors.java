/*
 * Holds the set of recognized API error codes and two helpers. One decides when a network error's
 * own message should be returned. The other posts an entry to a ResultChannel, adding an action
 * with the label 复制编号 ("copy number") when the error carries a code.
 */
package unnamed;

import java.util.Set;

public abstract class ApiErrors {
    /**
     * A code listed here makes getKnownErrorMessage return null for any response below status 500.
     */
    public static final Set ERROR_CODES = ArrayUtil.setOf(new String[]{
        "INTERNAL", "BAD_REQUEST", "VALIDATION_FAILED", "NOT_FOUND", "METHOD_NOT_ALLOWED", "UNAUTHORIZED", "FORBIDDEN",
        "CONFLICT", "RATE_LIMITED", "ACCOUNT_DISABLED", "ACCOUNT_DELETING", "REGISTRATION_CLOSED", "SMS_COOLDOWN",
        "SMS_PHONE_LIMIT", "SMS_IP_LIMIT", "SMS_BUDGET_EXHAUSTED", "SMS_SEND_FAILED", "OTP_INVALID", "PHONE_INVALID",
        "TOKEN_EXPIRED", "REFRESH_INVALID", "MEMBERSHIP_REQUIRED", "API_KEY_DISABLED", "REDEEM_INVALID", "REDEEM_USED",
        "REDEEM_EXPIRED", "REDEEM_VOIDED", "REDEEM_SAME_BATCH", "REDEEM_LOCKED", "QUOTA_EXCEEDED", "PARENT_MISSING",
        "ENTITY_INVALID", "ENTITY_PURGED", "PARENT_PURGED", "SCOPE_FORBIDDEN", "DEVICE_NOT_CURRENT",
        "DESKTOP_SYNC_REQUIRES_PREMIUM", "DEVICE_TRANSFER_COOLDOWN", "DEVICE_TRANSFERRED", "SERVER_BUSY",
        "MEDIA_TOO_LARGE", "MEDIA_NOT_ALLOWED", "MEDIA_NOT_UPLOADED", "SHARE_INVALID", "SHARE_CODE_REQUIRED",
        "SHARE_LOCKED", "API_KEY_INVALID", "API_KEY_REVOKED", "CLIENT_TOO_OLD", "STORAGE_NOT_CONFIGURED",
        "OPEN_API_DISABLED", "SMS_CHALLENGE_INVALID", "SUPPORT_RATE_LIMITED", "FEEDBACK_NOT_FOUND",
        "SUPPORT_UPLOAD_INVALID", "SUPPORT_UPLOAD_NOT_READY", "DIAGNOSTICS_REQUEST_CLOSED", "IDEMPOTENCY_CONFLICT"
    });

    /**
     * Returns null for anything that is not a NetworkException. For a status of 500 or more, a
     * missing code, or a code outside ERROR_CODES, it returns the exception's message, and a
     * listed code under 500 gives null. Example: 404 with NOT_FOUND gives null, while 503 with
     * SERVER_BUSY gives the message because the status test comes first.
     */
    public static final String getKnownErrorMessage(Exception throwable) {
        NetworkException networkException = throwable instanceof NetworkException ? (NetworkException) throwable : null;
        if (networkException == null) {
            return null;
        }
        String code = networkException.code();
        String message = networkException.message();
        if (networkException.statusCode >= 500 || code == null || !ERROR_CODES.contains(code)) {
            return message;
        }
        return null;
    }

    public static final void copyCodeToClipboard(ResultChannel $this$copyCodeToClipboard, ErrorTrace request) {
        String code = request.code;
        // Without a code, the entry is shown by the request id alone, with no action attached.
        if (code == null) {
            ResultChannel.show($this$copyCodeToClipboard, request.id, null, 0L, null, 14);
            return;
        }
        // With a code, the entry is keyed by requestId and carries an ActionRunnable that holds
        // the code.
        $this$copyCodeToClipboard.enqueue(request.requestId(), "复制编号", 8000L, new ActionRunnable(4, $this$copyCodeToClipboard, code));
    }
}
