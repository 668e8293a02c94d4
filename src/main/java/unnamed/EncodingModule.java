package unnamed;

/**
 * The app's JSON format under the name the entitlement cache uses.
 */
public final class EncodingModule {
    public static final JsonFormat sharedFlow = SharedFlowHolder.sharedFlow;

    private EncodingModule() {
    }
}
