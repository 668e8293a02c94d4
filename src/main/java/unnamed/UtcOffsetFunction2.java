/*
 * A singleton function reference that unboxes any Number to a long, passes it to
 * ComposeUtils.utcOffsetMinutesAt, and boxes the int result.
 */
package unnamed;

public final class UtcOffsetFunction2 extends StaticFunctionReference implements Lambda1 {
  public static final UtcOffsetFunction2 INSTANCE = new UtcOffsetFunction2(1, ComposeUtils.class, "utcOffsetMinutesAt", "utcOffsetMinutesAt(J)I", 1);

  public UtcOffsetFunction2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public Object invoke(Object obj) {
    // A non-Number argument throws ClassCastException.
    return Integer.valueOf(ComposeUtils.utcOffsetMinutesAt(((Number) obj).longValue()));
  }
}
