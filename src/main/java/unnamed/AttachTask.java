/*
 * The content a DeferredAttach composes: block, with the attached view and its context provided,
 * while the DeferredAttach is not disposed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AttachTask implements Function2<Object, Object, Object> {
    private final DeferredAttach attach;
    private final AttachEvent event;
    private final ub0 block;

    public AttachTask(DeferredAttach attach, AttachEvent event, ub0 block) {
        this.attach = attach;
        this.event = event;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (!attach.disposed) {
            LocalProviders.provide(new ProvidedValue[] {
                    Locals.view.provides(event.view),
                    Locals.context.provides(event.view.getContext()),
            }, block, (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
