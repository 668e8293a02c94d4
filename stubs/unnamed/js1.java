// Stands in for Compose UI's LayoutModifier under its short name: e measures the wrapped child in a measure scope.
package unnamed;

public interface js1 {
    x52 e(y52 scope, s52 measurable, long constraints);
}
