/*
 * Holds one shared INSTANCE. (Its static block only read v70.l, R8's class-init trigger of
 * another class: a dead read, dropped.)
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
