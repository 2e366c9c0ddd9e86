/*
 * What a screen effect on the app service leaves to be undone when it is disposed (the effect's
 * keys changed or its screen left): disposing it hides the app's controller again, the one the
 * Home page's effect (kind 2) shows. kind tells which effect made it.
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
