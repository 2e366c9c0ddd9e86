/*
 * Describes a callable element by its name, visibility, return type, type and value parameters and
 * suspend flag, and invokes it through callBy with arguments in an ordered map.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

public interface ReflectCallable extends KAnnotatedElement {

    KVisibility getVisibility();

    public String getName();

    public KType getReturnType();

    public List getTypeParameters();

    public boolean isSuspend();

    public List getParameters();


   public Object callBy(LinkedHashMap args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException;
}
