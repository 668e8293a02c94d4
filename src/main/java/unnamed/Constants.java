/*
 * Singleton exposing the default ViewingConditions as DEFAULT_COLOR.
 */
package unnamed;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final ViewingConditions DEFAULT_COLOR = ViewingConditions.DEFAULT;
}
