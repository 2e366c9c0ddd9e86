/*
 * A request to pick a document with picker (ActionRunner kind 21 launches it for any type, "*" + "/*").
 */
package unnamed;

public final class PickerRequest {
    public final DocumentPicker picker;

    public PickerRequest(DocumentPicker picker) {
        this.picker = picker;
    }
}
