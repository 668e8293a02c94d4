package unnamed;

public abstract class ViewModelHolder {
    /**
     * One shared key, typed by the MapBase class, created once when this holder class initialises.
     */
    public static final TypedKey provider = new TypedKey(ClassReferences.of(MapBase.class));
    /** The store that keeps this holder's entry, if any, and the key it is kept under. */
    public ViewModelStore store;
    public Long key;
}
