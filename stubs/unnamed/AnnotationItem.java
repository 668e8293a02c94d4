// Stands in for Compose text's AnnotatedString.Annotation: what a range of the text carries.
package unnamed;

public interface AnnotationItem {
}
