// Stand-in for Compose's AnnotatedString.Annotation: the marker of styles that annotate text ranges.
package unnamed;

public interface TextAnnotation {
}
