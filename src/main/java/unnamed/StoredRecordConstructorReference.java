/*
 * Function reference to StoredRecord's five-argument constructor, exposed through one shared
 * instance. invoke2 casts the untyped arguments and builds the record from them.
 */
package unnamed;

public final class StoredRecordConstructorReference extends FunctionReferenceImpl implements Function5 {
    /**
     * The descriptor lists three Strings, a primitive long and a boxed Long, matching the casts in
     * invoke2.
     */
    public static final StoredRecordConstructorReference constructorReference = new StoredRecordConstructorReference(5, StoredRecord.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;)V", 0);

    @Override
    public final Object invoke2(
            Object tag,
            Object tag2,
            Object tag3,
            Object tag4,
            Object tag5) {
        String first = (String) tag;
        String second = (String) tag2;
        String third = (String) tag3;
        // Any Number is accepted for the fourth argument, so Integer 5 becomes 5L. tag5 may be
        // null, since only the first three arguments are null-checked.
        long longValue = ((Number) tag4).longValue();
        Long optionalValue = (Long) tag5;
        first.getClass();
        second.getClass();
        third.getClass();
        return new StoredRecord(first, second, third, longValue, optionalValue);
    }

    public StoredRecordConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
