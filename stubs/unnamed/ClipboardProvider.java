// Stand-in for Compose UI's ClipboardManager interface (the clipboard composition local's type); ClipboardHelper implements it.
package unnamed;

public interface ClipboardProvider {
}
