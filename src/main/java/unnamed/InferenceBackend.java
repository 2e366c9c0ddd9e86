/*
 * The processor the local-model service asks LiteRT-LM to run a model on. The engine maker
 * (SwitchingFunction kind 9) turns GPU into LiteRT-LM's GPU backend and CPU into its CPU backend;
 * declaration order is the order the service tries them in, fastest first.
 */
package unnamed;

public enum InferenceBackend {
    GPU,
    CPU
}
