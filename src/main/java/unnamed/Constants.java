package unnamed;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final ColorSpec DEFAULT_COLOR = ColorSpec.DEFAULT;
}
