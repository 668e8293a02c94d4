/*
 * Value holding a failure's message, request id and code, with field-by-field equality, a matching
 * 31-based hash and a Failed(...) string form.
 */
package unnamed;

public final class FailureResult implements Message {
    public final String code;
    public final String message;
    public final String requestId;

    /**
     * The constructor takes message, requestId, code, which is not the order the fields are
     * declared in.
     */
    public FailureResult(String message, String requestId, String code) {
        this.message = message;
        this.requestId = requestId;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) obj;
        if (!Objects2.areEqual(this.message, failureResult.message) || !Objects2.areEqual(this.requestId, failureResult.requestId) || !Objects2.areEqual(this.code, failureResult.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message is hashed directly, so it must be non-null, while a null requestId or code adds
        // 0; e.g. message "a" (hash 97) with both others null gives (97*31+0)*31+0 = 93217.
        int hashCode = this.message.hashCode() * 31;
        String requestId = this.requestId;
        int codeHash = 0;
        int hashCode2 = (hashCode + (requestId == null ? 0 : requestId.hashCode())) * 31;
        String code = this.code;
        if (code != null) {
            codeHash = code.hashCode();
        }
        return hashCode2 + codeHash;
    }

    @Override
    public final String toString() {
        // Produces text such as Failed(message=m, requestId=r, code=c), and a null field prints as
        // null.
        return ResourceUtils.appendTwo(ResourceUtils.buildFiveStrings("Failed(message=", this.message, ", requestId=", this.requestId, ", code="), this.code, ")");
    }
}
