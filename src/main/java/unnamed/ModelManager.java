/*
 * Three values held together for one job. For an activity it is the view-model provider: primary is
 * the owner's MigrationSet (models by key), secondary the ViewModelFactory and tertiary the wj0
 * creation extras, and resolveCached hands back the model stored under a key or has the factory
 * make and store one. The local-model service builds one from its engine maker (primary, an mh1 from
 * InferenceBackend to an initialised Engine), its backend supplier (secondary, an Action giving the
 * backends in trial order) and its failure logger (tertiary, a TriFunction of backend, Stage and
 * error); answer and close are its side, used only on the service's worker thread.
 */
package unnamed;

import com.google.ai.edge.litertlm.Conversation;
import com.google.ai.edge.litertlm.ConversationConfig;
import com.google.ai.edge.litertlm.Engine;
import com.google.ai.edge.litertlm.SamplerConfig;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ModelManager {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    // The service's engine kept loaded between answers, the backend it runs on and the key of the
    // model file it was loaded from; all null when none is loaded.
    public Engine loadedEngine;
    public InferenceBackend loadedBackend;
    public String loadedModel;

    public ModelManager(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The model of the class stored under the key; a missing one, or one of another class, is
     * replaced by a new one from the factory.
     */
    public Object resolveCached(KClass<?> modelClass, String key) {
        MigrationSet store = (MigrationSet) this.primary;
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        Object model = store.get(key);
        if (javaClass.isInstance(model)) {
            return model;
        }
        model = ((ViewModelFactory) this.secondary).create(javaClass, (wj0) this.tertiary);
        store.put(key, model);
        return model;
    }

    /**
     * Answers the prompt on the model whose key is given (its path, size and modification time, so a
     * replaced file is loaded again), trying the backends in the supplier's order and skipping the
     * GPU when cpuOnly. A loaded engine is reused while its model and backend still fit. Each failed
     * load or answer is logged with its stage and the next backend is tried; after an answer fails
     * the engine is closed. When every backend has failed, the last failure is thrown.
     */
    public String answer(String modelKey, String prompt, boolean cpuOnly) {
        Throwable failure = null;
        for (Object item : (List<?>) ((Action) this.secondary).invoke()) {
            InferenceBackend backend = (InferenceBackend) item;
            if (cpuOnly && backend == InferenceBackend.GPU) {
                continue;
            }
            Engine engine = this.loadedEngine;
            if (engine == null || backend != this.loadedBackend || !modelKey.equals(this.loadedModel)) {
                close();
                try {
                    engine = (Engine) ((mh1) this.primary).G(backend);
                } catch (Throwable error) {
                    ((TriFunction) this.tertiary).invoke(backend, Stage.LOAD, error);
                    failure = error;
                    continue;
                }
                this.loadedEngine = engine;
                this.loadedBackend = backend;
                this.loadedModel = modelKey;
            }
            // One conversation per prompt, with the sampler and reply length the app's own
            // questions use (SwitchLambda kind 9); it is closed once the reply is read.
            try {
                Conversation conversation = engine.createConversation(new ConversationConfig(new SamplerConfig(20, 0.9, 0.3), 512));
                try {
                    return conversation.sendMessage(prompt).trim();
                } finally {
                    conversation.close();
                }
            } catch (Throwable error) {
                ((TriFunction) this.tertiary).invoke(backend, Stage.ANSWER, error);
                failure = error;
                close();
            }
        }
        throw sneakyThrow(failure);
    }

    /** Closes the loaded engine, if any, and forgets it. */
    public void close() {
        Engine engine = this.loadedEngine;
        this.loadedEngine = null;
        this.loadedBackend = null;
        this.loadedModel = null;
        if (engine != null) {
            engine.close();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
