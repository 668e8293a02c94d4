package unnamed;

/** A background job that the UI can start, pause, resume and cancel (ActionTask2 kinds 1 to 4). */
public interface Worker {
    void start();

    void pause();

    void resume();

    void cancel();
}
