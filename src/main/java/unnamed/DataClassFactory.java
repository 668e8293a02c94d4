/*
 * A singleton constructor reference that builds an OutboxRow from eight untyped arguments. The
 * fourth to sixth arguments are read from any Number as long, and the rest are cast to String.
 */
package unnamed;

/**
 * Constructor reference for OutboxRow with eight arguments. The descriptor string must match
 * that constructor's signature.
 */
public final class DataClassFactory extends FunctionReferenceImpl implements Function8 {
    public static final DataClassFactory CONSTRUCTOR = new DataClassFactory(8, OutboxRow.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJLjava/lang/String;Ljava/lang/String;)V", 0);

    public DataClassFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // Throws NullPointerException at once when the second argument is null; the other
        // arguments are cast unchecked.
        obj2.getClass();
        return new OutboxRow((String) obj, (String) obj2, (String) obj3, ((Number) obj4).longValue(), ((Number) obj5).longValue(), ((Number) obj6).longValue(), (String) obj7, (String) obj8);
    }
}
