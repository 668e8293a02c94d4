/*
 * Function reference to the TerminalBlockedMessages constructor that takes two strings. Invoking
 * it casts both arguments to String and builds a new instance.
 */
package unnamed;

public final class StringPairConstructorRef extends FunctionReferenceImpl implements TwoArgFunction {
    /**
     * Shared instance. Arity 2 matches the two-string constructor signature.
     */
    public static final StringPairConstructorRef CONSTRUCTOR = new StringPairConstructorRef(2, TerminalBlockedMessages.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    public StringPairConstructorRef(int arity, Class containingClass, String methodName, String signature, int flags) {
        super(arity, containingClass, methodName, signature, flags);
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        String a = (String) obj;
        String b = (String) obj2;
        return new TerminalBlockedMessages(a, b);
    }
}
