/*
 * The ISO date format (kotlinx-datetime's LocalDate.Formats.ISO), made once on first use: a is
 * the lazy ks2 for yyyy-MM-dd, such as 2024-03-05.
 */
package unnamed;

public final class ls2 {
    public static final jk2 a = mm6.e(xo2.SYNCHRONIZED, () -> {
        js2 builder = new js2(new ne(1, (byte) 0));
        bn0.c(builder);
        dp6.d(builder, '-');
        bn0.h(builder);
        dp6.d(builder, '-');
        zm0.e(builder);
        return new ks2(builder.build());
    });

    private ls2() {
    }
}
