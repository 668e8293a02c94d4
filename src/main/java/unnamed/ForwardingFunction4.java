/*
 * Callable reference that casts its four arguments to a filter state, a string, an Integer and a
 * continuation and forwards them to createShareLink on the bound receiver.
 */
package unnamed;

/**
 * The receiver must be a ShareLinkViewModel and each argument must match its cast, or invoke
 * throws ClassCastException.
 */
public final class ForwardingFunction4 extends FunctionReferenceImpl implements SuspendFunction { @Override public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) { ShareFilterState p1 = (ShareFilterState) obj; String p2 = (String) obj2; Integer p3 = (Integer) obj3; kotlin.coroutines.Continuation p4 = (kotlin.coroutines.Continuation) obj4; return ((ShareLinkViewModel) this.receiver).createShareLink(p1, p2, p3, p4); } public ForwardingFunction4(int i, int i2, Class cls, Object obj, String str, String str2) { super(i, i2, cls, obj, str, str2); } }
