/*
 * HomeAction's companion: hands out the action's serializer.
 */
package unnamed;

public final class HomeActionCompanion {
    public final xd2 serializer() {
        return HomeActionSerializer.INSTANCE;
    }
}
