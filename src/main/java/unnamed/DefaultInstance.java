/*
 * GaussianBlurProvider with no instance fields, shared through the INSTANCE singleton.
 */
package unnamed;

public final class DefaultInstance implements GaussianBlurProvider {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
