/*
 * Builds a property's JVM signature string once, in the constructor, and asString returns it. When
 * proto has a getter, the signature is the getter's name string followed by its descriptor string,
 * both from stringTable. Otherwise it finds the field signature and joins four parts: a getter
 * name derived from that signature's type, a suffix chosen by the property's visibility and
 * container, "()", and the field signature's id.
 */
package unnamed;

public final class PropertySignatureBuilder extends SignatureBuilder {
    public final ProtoProperty property;
    public final PropertyProto nameResolver;
    public final ProtoMessage proto;
    public final StringLookup stringTable;
    public final ProtoTables extensionRegistry;
    public final String signature;

    public PropertySignatureBuilder(ProtoProperty property, PropertyProto nameResolver, ProtoMessage proto, StringLookup stringTable, ProtoTables extensionRegistry) {
        super();
        this.property = property;
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.stringTable = stringTable;
        this.extensionRegistry = extensionRegistry;
        if (this.proto.hasGetter()) {
            // Example: name "getX" and descriptor "()I" give "getX()I".
            this.signature = this.stringTable.getString(this.proto.getter.name).concat(this.stringTable.getString(this.proto.getter.desc));
        } else {
            StringPairKey fieldSignature = ProtoSignatureUtil.findFieldSignature(this.nameResolver, this.stringTable, this.extensionRegistry, true);
            if (fieldSignature == null) {
                Assert.fail("No field signature for property: ", this.property);
                // Reached only if fail returns; without a getter or a field signature no signature
                // can be built.
                throw null;
            }
            StringBuilder sb = new StringBuilder(AccessorNames.getterName(fieldSignature.type));
            ContainerDeclaration owner = this.property.getContainer();
            // Stays empty for any visibility other than internal or private, or when the container
            // checks below do not match.
            String className = "";
            if ((ObjectChecks.areEqual(this.property.getVisibility(), VisibilityKinds.internalVisibility)) && ((owner instanceof DeserializedClassRef))) {
                // internal members carry the module name as a suffix
                className = "$";
                ClassProtoRef classProto = ((DeserializedClassRef)owner).classProto;

                ProtoExtension moduleNameExtension = JvmProtoExtensions.classModuleName;
                Integer moduleNameId = (Integer)ProtoExtensionAccess.getOrNull(classProto, moduleNameExtension);
                // A class proto without the module name extension falls back to "main".
                String moduleName = moduleNameId != null?this.stringTable.getString(moduleNameId):"main";
                // Every match of the NameMangling pattern in the module name is replaced with "_".
                className = className + NameMangling.instance.pattern.matcher(moduleName).replaceAll("_");
            } else if (ObjectChecks.areEqual(this.property.getVisibility(), VisibilityKinds.privateVisibility)) {
                if (!(owner instanceof PackageFragmentRef)) {
                } else {
                    ContainerSourceRef containerSource = ((DeserializedPropertyRef)this.property).containerSource;
                    if (!(containerSource instanceof PackagePartSourceRef)) {
                    } else {
                        // private top-level members are suffixed with the facade part name
                        if (((PackagePartSourceRef)containerSource).facadeName != null) {
                            String internalName = ((PackagePartSourceRef)containerSource).className.internalName;
                            if (internalName == (String)null) {
                                NullChecks.reportNull(10);
                                throw null;
                            }
                            // Only the text after the last '/' is used, so "pkg/FileKt" yields
                            // "$FileKt" when asText returns the identifier unchanged.
                            className = "$" + NameRef.identifier(StringScan.afterLast(internalName, '/')).asText();
                        }
                    }
                }
            }
            // Example: getter name "getCount", suffix "$main" and id "I" give "getCount$main()I".
            this.signature = StringJoin.appendAll(sb, className, "()", fieldSignature.id);
        }
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}
