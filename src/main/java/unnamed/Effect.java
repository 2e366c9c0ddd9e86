/*
 * What a screen effect on the app service leaves to be undone when it is disposed (the effect's
 * key changed or its screen left): kind 2 is the Home page's effect on the Live view controller's
 * visibility, so disposing it hides the controller again.
 */
package unnamed;

public final class Effect implements Runnable {
    public final AppService owner;
    public final int kind;

    public Effect(AppService owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.owner.controller().setVisible(false);
    }
}
