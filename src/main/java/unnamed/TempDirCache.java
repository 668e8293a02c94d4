package unnamed;

public abstract class TempDirCache {
    public static final EmptyValue cache = new EmptyValue(26);

    static {
        // Runs once when the class loads. The converted path is not kept.
        String property = System.getProperty("java.io.tmpdir");
        FileUtils.toPath(property);
    }
}
