/*
 * A feature of AICore (a model the service can run, such as Gemini Nano): its id, the name it is
 * known by and its version. Features are equal when all three are.
 */
package unnamed;

public final class ay6 {
    public final int id;
    public final String name;
    public final int version;

    public ay6(int id, String name, int version) {
        this.id = id;
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ay6 && ((ay6) o).id == id && ((ay6) o).version == version && ((ay6) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return (id * 31 + version) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "Feature{id=" + id + ", name=" + name + ", version=" + version + "}";
    }
}
