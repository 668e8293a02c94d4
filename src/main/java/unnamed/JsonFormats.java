package unnamed;

/**
 * The app's JSON format under the name the crash and exit records use.
 */
public final class JsonFormats {
    public static final JsonFormat json = SharedFlowHolder.sharedFlow;

    private JsonFormats() {
    }
}
