// Stands in for Compose UI text's AnnotatedString.Annotation under the name Lifecycled: what a span of annotated text carries.
package unnamed;

public interface Lifecycled {
}
