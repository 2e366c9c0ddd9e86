/*
 * Builds a property's JVM signature string once, in the constructor, and asString returns it. When
 * proto has a getter, the signature is the getter's name string followed by its descriptor string,
 * both from the name resolver. Otherwise it finds the field signature and joins four parts: a getter
 * name derived from that signature's name, a suffix chosen by the property's visibility and
 * container, "()", and the field signature's descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.NameUtils;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;

public final class PropertySignatureBuilder extends SignatureBuilder {
    public final PropertyDescriptor property;
    public final ProtoBuf.Property nameResolver;
    public final JvmProtoBuf.JvmPropertySignature proto;
    public final NameResolver stringTable;
    public final TypeTable extensionRegistry;
    public final String signature;

    public PropertySignatureBuilder(PropertyDescriptor property, ProtoBuf.Property nameResolver, JvmProtoBuf.JvmPropertySignature proto, NameResolver stringTable, TypeTable extensionRegistry) {
        super();
        this.property = property;
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.stringTable = stringTable;
        this.extensionRegistry = extensionRegistry;
        if (this.proto.hasGetter()) {
            // Example: name "getX" and descriptor "()I" give "getX()I".
            this.signature = this.stringTable.getString(this.proto.getGetter().getName()).concat(this.stringTable.getString(this.proto.getGetter().getDesc()));
        } else {
            JvmMemberSignature.Field fieldSignature = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(this.nameResolver, this.stringTable, this.extensionRegistry, true);
            if (fieldSignature == null) {
                // Without a getter or a field signature no signature can be built.
                throw new KotlinReflectionInternalError("No field signature for property: " + this.property);
            }
            StringBuilder sb = new StringBuilder(JvmAbi.getterName(fieldSignature.getName()));
            DeclarationDescriptor owner = this.property.getContainingDeclaration();
            // Stays empty for any visibility other than internal or private, or when the container
            // checks below do not match.
            String className = "";
            if ((Intrinsics.areEqual(this.property.getVisibility(), DescriptorVisibilities.INTERNAL)) && ((owner instanceof DeserializedClassDescriptor))) {
                // internal members carry the module name as a suffix
                className = "$";
                ProtoBuf.Class classProto = ((DeserializedClassDescriptor)owner).getClassProto();

                Integer moduleNameId = (Integer)ProtoBufUtilKt.getExtensionOrNull(classProto, JvmProtoBuf.classModuleName);
                // A class proto without the module name extension falls back to "main".
                String moduleName = moduleNameId != null?this.stringTable.getString(moduleNameId):"main";
                // Every character not allowed in a Java identifier is replaced with "_".
                className = className + NameUtils.sanitizeAsJavaIdentifier(moduleName);
            } else if (Intrinsics.areEqual(this.property.getVisibility(), DescriptorVisibilities.PRIVATE)) {
                if (!(owner instanceof PackageFragmentDescriptor)) {
                } else {
                    DeserializedContainerSource containerSource = ((DeserializedPropertyDescriptor)this.property).getContainerSource();
                    if (!(containerSource instanceof JvmPackagePartSource)) {
                    } else {
                        // private top-level members are suffixed with the facade part name
                        if (((JvmPackagePartSource)containerSource).getFacadeClassName() != null) {
                            String internalName = ((JvmPackagePartSource)containerSource).getClassName().getInternalName();
                            // Only the text after the last '/' is used, so "pkg/FileKt" yields
                            // "$FileKt".
                            className = "$" + Name.identifier(kotlin.text.StringsKt.substringAfterLast(internalName, '/', internalName)).asString();
                        }
                    }
                }
            }
            // Example: getter name "getCount", suffix "$main" and id "I" give "getCount$main()I".
            this.signature = sb.append(className).append("()").append(fieldSignature.getDesc()).toString();
        }
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}
