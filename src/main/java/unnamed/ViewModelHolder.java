package unnamed;

public abstract class ViewModelHolder {
    /**
     * One shared key, typed by the MapBase class, created once when this holder class initialises.
     */
    public static final TypedKey provider = new TypedKey(ClassReferences.of(MapBase.class));
}
