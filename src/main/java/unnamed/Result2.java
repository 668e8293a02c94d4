package unnamed;

/**
 * The self-update status under the name the installer's callers use; it is a VerifyResult.
 */
public interface Result2 extends VerifyResult {
}
