// Stands in for the type of Compose UI's node constructor (ComposeUiNode.Constructor) under its short name.
package unnamed;

public interface UiNodeConstructor {
}
