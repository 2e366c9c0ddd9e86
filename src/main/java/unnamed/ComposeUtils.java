/*
 * Static helpers for Kotlin type and view plumbing. mergeTypes joins two types as a flexible type
 * (kotlin-reflect's own classes). createSubstitution links two substitution steps running in
 * opposite directions. readProperty and writeProperty are mirror codecs for an MQTT 5
 * acknowledgement (PUBACK and its kin): the packet identifier always comes first, and the reason
 * code (endpoint) and property fields follow only when they differ from the default (Success, no
 * reason string, no user properties). requireView finds the View above an attached modifier node.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.SystemPropertiesKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.types.AbstractKType;
import kotlin.reflect.jvm.internal.types.DescriptorKType;
import kotlin.reflect.jvm.internal.types.FlexibleKType;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeUtils
{
    public static final ToolCallUtils MERGE_CACHE = new ToolCallUtils(26);
    public static final TypeResolver TYPE_RESOLVER = new TypeResolver();
    public static final TypeSystemContext PROPERTY_CODEC = new TypeSystemContext(26);
    public static final QueryConfig VIEW_CACHE = new QueryConfig(26);
   
    /**
     * kotlin-reflect's flexible type of two bounds. Both arguments are null-checked first. Without
     * the K1 implementation, equal bounds return the first one unchanged and unequal ones make a
     * FlexibleKType (raw when condition is set). With it, both must be DescriptorKTypes holding
     * simple types, and the condition chooses between a raw type (its bounds checked with the
     * type checker) and the standard flexible type.
     */
    public static final AbstractKType mergeTypes(RigidTypeMarker first, RigidTypeMarker second, boolean condition)
    {
        first.getClass();
        second.getClass();
        if (!SystemPropertiesKt.getUseK1Implementation())
        {
            AbstractKType firstAbstractResult = (AbstractKType) first;
            AbstractKType secondAbstractResult = (AbstractKType) second;
            if (firstAbstractResult.equals(secondAbstractResult))
            {
                return firstAbstractResult;
            }
            return FlexibleKType.Companion.create(firstAbstractResult, secondAbstractResult, condition, null);
        }
        KotlinType firstType = ((DescriptorKType) first).getType();
        firstType.getClass();
        SimpleType firstSimpleType = (SimpleType) firstType;
        KotlinType secondType = ((DescriptorKType) second).getType();
        secondType.getClass();
        SimpleType secondSimpleType = (SimpleType) secondType;
        UnwrappedType newTypeFlexible;
        if (condition)
        {
            newTypeFlexible = new RawTypeImpl(firstSimpleType, secondSimpleType);
            KotlinTypeChecker.DEFAULT.isSubtypeOf(firstSimpleType, secondSimpleType);
        }
        else
        {
            newTypeFlexible = KotlinTypeFactory.flexibleType(firstSimpleType, secondSimpleType);
        }
        return new DescriptorKType(newTypeFlexible, null, false);
    }
      
    public static final LinkedSubstitution createSubstitution(SourceHolder first, TypeKey second)
    {
        // Each step is built with the arguments swapped relative to the other, giving one step per
        // direction over the first source's config.
        return new LinkedSubstitution(second, first.source.config, new SubstitutionStep(second, first), new SubstitutionStep(first, second));
    }

    /**
     * Counterpart of writeProperty. After the code, the isNull test decides whether an endpoint
     * and property list follow; when they do not, the result uses the default endpoint, a null
     * name and the default options.
     */
    public static final Session readProperty(MessageReader messageSource, ServiceFactory2 provider)
    {
        messageSource.getClass();
        short tag = messageSource.readShort();
        boolean isNull = messageSource.isNull();
        if (!isNull) 
        {
            byte it = messageSource.readByte();
            Endpoint type = EndpointCodec.fromByte(it, EndpointDefaults.DEFAULT);
            List children;
            // An absent child list is read as the shared empty list, which yields a null name and
            // options built from no entries.
            if (!messageSource.isNull())
            {
                children = NodeKt.readList(messageSource);
            } 
            else 
            {
                children = EmptyLists.EMPTY;
            } 
            // Only NameProperty children give the name: none means null, and more than one is
            // reported as an error with the count, since a name may appear once.
            ArrayList properties = new ArrayList();
            for (Object element : children)
            {
                if (element instanceof NameProperty)
                {
                    properties.add(element);
                }
            }

            PropertyItem property;
            if (properties.isEmpty())
            {
                property = null;
            } 
            else
            {
                if (properties.size() != 1)
                {            
                    ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(properties, new StringBuilder("A property which may appear only once, exists "), " times: ", properties));
                    return null;
                }
                property = (PropertyItem) CollectionUtils.getSingle(properties);
            }
            NameProperty nameProperty = (NameProperty) property;
            String name = nameProperty != null ? nameProperty.value : null;
            RequestOptions defaultOptions = RequestOptions.DEFAULT;
            // All children, not only the name, are passed to PreferenceSection.fromList to build
            // the options.
            return provider.create(tag, type, name, PreferenceSection.fromList(children));
        }
        return provider.create(tag, EndpointDefaults.DEFAULT, null, RequestOptions.DEFAULT);
    }

    public static final View requireView(ModifierNode self)
    {
        // A failure is reported when the node's coordinator is not attached.
        if (!self.coordinator.layoutNode.isAttached()) 
        {
            Errors.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewCasts.cast(NodeKt.findAncestorView(self));
    }

    /**
     * The short code is always written. The endpoint byte and property fields follow only when the
     * endpoint differs from the default or a name or options are present, which matches the isNull
     * branch in readProperty.
     */
    public static final void writeProperty(MessageWriter target, Session session)
    {
        RequestOptions options = session.options;
        String name = session.name;
        short code = session.code;
        target.writeShort(code);
        Endpoint endpoint = session.endpoint;
        // Nothing more is written for the default endpoint without a name or options
        if (Intrinsics.areEqual(endpoint, EndpointDefaults.DEFAULT) && name == null && options.entries.isEmpty()) 
        {
            return;
        }
        target.writeByte((byte) endpoint.id);
        ItemList list = new ItemList(2);
        // The name slot is added even when there is no name, as a null element, before the option
        // entries are spread in after it.
        list.add(name != null ? new NameProperty(name) : null);
        list.addSpread(OptionArrays.toArray(options));
        ArrayList items = list.items;
        NodeKt.writeFields(target, (PropertyItem[]) items.toArray(new PropertyItem[items.size()]));
    }
}
