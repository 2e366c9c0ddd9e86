/*
 * Maps one int to another; DEFAULT points at DefaultIndexMapper.INSTANCE.
 */
package unnamed;

public interface IndexMapper {
    public static final DefaultIndexMapper DEFAULT = DefaultIndexMapper.INSTANCE;

    int map(final int n);
}
