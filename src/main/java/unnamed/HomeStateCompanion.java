/*
 * HomeState's companion: hands out the home state's serializer.
 */
package unnamed;

public final class HomeStateCompanion {
    public final xd2 serializer() {
        return HomeStateSerializer.INSTANCE;
    }
}
