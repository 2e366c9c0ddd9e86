/*
 * How a home action was authorized: by a person's explicit confirmation (on the phone or in a watch
 * session), or by a permission granted for one model turn.
 */
package unnamed;

public enum ConfirmationMode {
    EXPLICIT_CONFIRMATION,
    MODEL_TURN;

    /** Its serializer, made on first use: each constant by its name. */
    public static final kotlin.Lazy<Object> serializerDelegate = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(25));
}
