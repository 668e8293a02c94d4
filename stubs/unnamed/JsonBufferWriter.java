// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

/** FlagResetProvider reads whether it is enabled and calls its sink. */
public class JsonBufferWriter {
    public boolean enabled;
    public Object sink;
}
