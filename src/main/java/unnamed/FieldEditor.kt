/* Told of each new value of a text field while it is edited (CollectorLambda), with the field's layout. */
package unnamed

fun interface FieldEditor {
    fun update(value: Any?, layout: TextLayout?)
}
