/*
 * Cancellation-based failure carrying a cause, with a volatile int flag. The flag's field offset
 * is resolved once at class load for Unsafe-based atomic access.
 */
package unnamed;

public final class ResumeFailure extends CancellableBase {
    public static final long resumedFieldOffset;
      private volatile int _resumed$volatile;

      static {
            try {
                  // The offset is found by field name, so renaming _resumed$volatile makes class
                  // initialization fail.
                  resumedFieldOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumeFailure.class.getDeclaredField("_resumed$volatile"));
            } catch (Throwable th) {
                  throw sneakyThrow(th);
            }
      }

      public ResumeFailure(Throwable cause, boolean z) {
            super(cause, z);
      }

      // Rethrows the original throwable without wrapping it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
