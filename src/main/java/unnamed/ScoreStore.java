/*
 * The Live view's store: index holds every item the scans saw and the user's notes, clock reads the
 * time (epoch milliseconds), and current is the live state the screen shows. update makes a new
 * live state current and hands it on (to the app's state) when a listener is set.
 */
package unnamed;

public final class ScoreStore {
    public final ScoredItemIndex index;
    public final c7 clock;
    public LiveState current;
    public mh1 onUpdate;

    public ScoreStore(ScoredItemIndex index, c7 clock, LiveState current) {
        this.index = index;
        this.clock = clock;
        this.current = current;
    }

    public void update(LiveState live) {
        this.current = live;
        if (onUpdate != null) {
            onUpdate.G(live);
        }
    }
}
