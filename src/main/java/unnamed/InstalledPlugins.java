package unnamed;

/**
 * The client attribute under which each installed plugin is kept by its key.
 */
public final class InstalledPlugins {
    public static final AttributeKey key = new AttributeKey("ApplicationPluginRegistry",
            new TypeInfo(ClassReferences.classOf(AttributeMap.class), false, null));
}
