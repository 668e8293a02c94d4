/*
 * Mutable holder pairing an editor state with a text rect; both start null.
 */
package unnamed;

public final class EditorSession {
  public EditorState session;
  public TextRect inputConfig;
}
