/*
 * Singleton UiHelpers subclass built with argument 0, adding no behavior.
 */
package unnamed;

public final class DefaultFontLoader extends UiHelpers {
    public static final DefaultFontLoader INSTANCE = new DefaultFontLoader();

    public DefaultFontLoader() {
        super(0);
    }
}
