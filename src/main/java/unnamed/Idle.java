package unnamed;

/**
 * The installer's status before any update work: nothing is downloading or waiting to install.
 */
public final class Idle implements Result2 {
}
