/*
 * The about page's document buttons: kind 1 the licence text, 2 the third-party notices, 3 the
 * privacy statement, each opened as its about/<document> settings route (AboutNavigate's form).
 */
package unnamed;

public final class LicenseLink implements ch1 {
    public final StateAction open;
    public final int kind;

    public LicenseLink(StateAction open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return open.invoke(kind == 1 ? "about/LICENSE" : kind == 2 ? "about/NOTICES" : "about/PRIVACY");
    }
}
