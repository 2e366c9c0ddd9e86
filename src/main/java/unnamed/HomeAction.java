/*
 * An immutable action record with ten fields and value-based equals, hashCode and toString. It has
 * two construction paths. The direct constructor stores every argument as given. The bitmask
 * constructor fills absent optional fields with defaults and rejects a mask that lacks a required
 * field, checking against HomeActionSerializer's descriptor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeAction {
    public static final HomeActionCompanion Companion;
    public static final jk2[] childSerializers;
    public final String capabilityBinding;
    public final long createdAt;
    public final String capabilityId;
    public final String id;
    public final String entityId;
    public final Map expectedValues;
    public final String connectionBinding;
    public final String identity;
    public final String connectionId;
    public final Map parameters;

    static {
        Companion = new HomeActionCompanion();
        SerializerSupplier parametersSerializer = new SerializerSupplier(12);
        SerializerSupplier expectedValuesSerializer = new SerializerSupplier(13);
        // One slot per serial field, in the order id, connectionId, entityId, capabilityId,
        // parameters, createdAt, identity, connectionBinding, expectedValues, capabilityBinding.
        // Only the two map fields, at 4 and 8, get a serializer, created lazily in PUBLICATION
        // mode.
        childSerializers = new jk2[]{null, null, null, null, mm6.e(xo2.PUBLICATION, parametersSerializer), null, null, null, mm6.e(xo2.PUBLICATION, expectedValuesSerializer), null};
    }

    /**
     * Takes parameters as any Map but expectedValues as a LinkedHashMap; no defaults or checks are
     * applied here.
     */
    public HomeAction(String id, String connectionId, String entityId, String capabilityId, Map parameters, long createdAt, String identity, String connectionBinding, LinkedHashMap expectedValues, String capabilityBinding) {
        this.id = id;
        this.connectionId = connectionId;
        this.entityId = entityId;
        this.capabilityId = capabilityId;
        this.parameters = parameters;
        this.createdAt = createdAt;
        this.identity = identity;
        this.connectionBinding = connectionBinding;
        this.expectedValues = expectedValues;
        this.capabilityBinding = capabilityBinding;
    }

    public HomeAction(int n, String id, String connectionId, String entityId, String capabilityId, Map parameters, long createdAt, String identity, String connectionBinding, Map expectedValues, String capabilityBinding) {
        // Bit i of n says that field i was present. 47 is bits 0, 1, 2, 3 and 5, so id,
        // connectionId, entityId, capabilityId and createdAt are required. For example, n = 0x0F
        // lacks createdAt and goes to throwMissingFields.
        if (47 != (n & 47)) {
            tq6.a(n, 47, HomeActionSerializer.INSTANCE.descriptor());
            throw null;
        }

        this.id = id;
        this.connectionId = connectionId;
        this.entityId = entityId;
        this.capabilityId = capabilityId;
        // Absent optional fields take defaults: an empty map for parameters and expectedValues,
        // the empty string for the two binding fields, and entityId for identity. For n = 0x2F
        // every optional field is absent, so identity equals entityId.
        Map emptyMap = EmptyValueMap.INSTANCE;
        this.parameters = (n & 0x10) == 0 ? emptyMap : parameters;
        this.createdAt = createdAt;
        this.identity = (n & 0x40) == 0 ? entityId : identity;
        this.connectionBinding = (n & 0x80) == 0 ? "" : connectionBinding;
        this.expectedValues = (n & 0x100) == 0 ? emptyMap : expectedValues;
        this.capabilityBinding = (n & 0x200) == 0 ? "" : capabilityBinding;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeAction)) {
            return false;
        }
        HomeAction other = (HomeAction)object;
        if (!Objects2.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.connectionId, other.connectionId)) {
            return false;
        }
        if (!Objects2.areEqual(this.entityId, other.entityId)) {
            return false;
        }
        if (!Objects2.areEqual(this.capabilityId, other.capabilityId)) {
            return false;
        }
        if (!Objects2.areEqual(this.parameters, other.parameters)) {
            return false;
        }
        // createdAt is a primitive long compared with !=, while every other field goes through
        // Objects2.areEqual.
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Objects2.areEqual(this.identity, other.identity)) {
            return false;
        }
        if (!Objects2.areEqual(this.connectionBinding, other.connectionBinding)) {
            return false;
        }
        if (!Objects2.areEqual(this.expectedValues, other.expectedValues)) {
            return false;
        }
        if (!Objects2.areEqual(this.capabilityBinding, other.capabilityBinding)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying by 31 at each step. id, parameters,
        // expectedValues and capabilityBinding are dereferenced directly, so they must be non-null
        // here.
        int n = this.id.hashCode() * 31;
        int n2 = HashCodes.hashString(this.connectionId, n, 31);
        int n3 = HashCodes.hashString(this.entityId, n2, 31);
        int n4 = HashCodes.hashString(this.capabilityId, n3, 31);
        int n5 = ComposeUpdater.hashLong((this.parameters.hashCode() + n4) * 31, 31, this.createdAt);
        int n6 = HashCodes.hashString(this.identity, n5, 31);
        int n7 = HashCodes.hashString(this.connectionBinding, n6, 31);
        int n8 = (this.expectedValues.hashCode() + n7) * 31;
        return this.capabilityBinding.hashCode() + n8;
    }

    @Override
    public final String toString() {
        // Renders as HomeAction(id=..., connectionId=..., ...) with the fields in constructor
        // order.
        StringBuilder stringBuilder = ComposeUpdater.builderOf("HomeAction(id=", this.id, ", connectionId=", this.connectionId, ", entityId=");
        HashCodes.appendAll(stringBuilder, this.entityId, ", capabilityId=", this.capabilityId, ", parameters=");
        stringBuilder.append(this.parameters);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        HashCodes.appendAll(stringBuilder, ", identity=", this.identity, ", connectionBinding=", this.connectionBinding);
        stringBuilder.append(", expectedValues=");
        stringBuilder.append(this.expectedValues);
        stringBuilder.append(", capabilityBinding=");
        stringBuilder.append(this.capabilityBinding);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
