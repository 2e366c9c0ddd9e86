/*
 * The restart block of SourcesSection: composes the section again with the same arguments when a
 * state it read changes.
 */
package unnamed;

public final class SourcesSectionLambda implements ph1 {
    public final int changed;
    public final int kind;
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final Clock clock;

    public SourcesSectionLambda(int changed, int kind, SignalState state, LocationViewModel viewModel, Clock clock) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.clock = clock;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PresetSectionsKt.SourcesSection(state, viewModel, clock, (ComposerState) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
