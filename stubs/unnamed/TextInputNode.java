// Stands in for Compose UI's PlatformTextInputModifierNode marker interface under the app's name.
package unnamed;

public interface TextInputNode {
}
