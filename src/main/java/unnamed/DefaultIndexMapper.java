/*
 * The mapping used when none is given (IndexMapper.DEFAULT): every index maps to itself.
 */
package unnamed;

public final class DefaultIndexMapper implements IndexMapper {
    public static final DefaultIndexMapper INSTANCE = new DefaultIndexMapper();

    private DefaultIndexMapper() {
    }

    @Override
    public int map(int n) {
        return n;
    }
}
