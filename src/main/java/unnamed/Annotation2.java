/*
 * The copy's annotation of an annotated text (AnnotatedString.Annotation): the kind of value a
 * range of the text can carry, such as a StringAnnotation. It is a marker: the value itself is the
 * implementing class's own.
 */
package unnamed;

public interface Annotation2 {
}
