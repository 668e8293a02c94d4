// Stands in for the HTTP client's platform flags (ktor PlatformUtils), read once when a client config is made.
package unnamed;

public final class PlatformFlags {
    /** Reading it runs the flags' static set-up; its value is not used. */
    public static final int INIT = 0;
}
