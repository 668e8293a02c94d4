package unnamed;

import java.util.ArrayList;

/**
 * The call checker's settings: the checks each response goes through, the handlers a failed call is
 * reported to, and whether a request expects a successful status unless it says otherwise.
 */
public final class CallCheckConfig {
    /** The request attribute that says whether this request expects a successful status. */
    public static final AttributeKey EXPECT_SUCCESS = new AttributeKey("ExpectSuccessAttributeKey",
            new TypeInfo(ClassReferences.classOf(Boolean.class), false, null));
    /** Each is called with the HttpResponse and throws to fail the call. */
    public final ArrayList checks = new ArrayList<>();
    /** Each is called with the failure and the request. */
    public final ArrayList handlers = new ArrayList<>();
    public boolean enabled = true;
}
