package unnamed;

/** Something told once that its work finished or was cancelled. */
public interface CancelableAction {
    void onComplete();

    void onCancel();
}
