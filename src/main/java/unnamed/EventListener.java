package unnamed;

/**
 * Receives values tagged with an int index through emit, plus a finish call.
 */
public interface EventListener {
   void finish();

   void emit(int index, Object value);
}
