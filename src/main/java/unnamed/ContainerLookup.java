/*
 * The shared cache of resolved containers: lookup gives the one ResolvedContainer kept for a Java
 * class, made the first time that class is asked for (LabelUtilsKt.resolveContainer reads it).
 */
package unnamed;

public final class ContainerLookup {
    public static final ContainerLookup shared = new ContainerLookup();

    private final ClassValue<ResolvedContainer> containers = new ClassValue<ResolvedContainer>() {
        @Override
        protected ResolvedContainer computeValue(Class<?> type) {
            return new ResolvedContainer(type);
        }
    };

    private ContainerLookup() {
    }

    public Object lookup(Class javaClass) {
        return containers.get(javaClass);
    }
}
