/*
 * The restart block of PresetsSection: composes the section again with the same arguments when a
 * state it read changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds every argument of one PresetsSection call so that invoke can run the section again with
 * whatever composer it is handed; the changed flags are the only value altered on the way, with
 * bit 1 set and passed through ChangedFlags.update.
 */
public final class PresetsSectionBody implements ph1 {
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final Function1 function1;
    public final Clock clock;
    public final Clock clock2;
    public final Clock clock3;
    /**
     * The caller's changed flags, ORed with 1 in invoke before they are updated.
     */
    public final int changed;
    public final int kind;

    public PresetsSectionBody(SignalState state, LocationViewModel viewModel, Function1 function1, Clock clock, Clock clock2, Clock clock3,
            int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.function1 = function1;
        this.clock = clock;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is cast to ComposerState; the second is not read.
        PresetSectionsKt.PresetsSection(state, viewModel, function1, clock, clock2, clock3, (ComposerState) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
