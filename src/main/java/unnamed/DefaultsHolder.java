package unnamed;

public interface DefaultsHolder {
    public static final NodeKeys DEFAULT_CONFIG = NodeKeys.DEFAULT;
}
