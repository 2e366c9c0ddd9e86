/*
 * Launches requests for one registered key: e(input) marks the key launched and has the registry
 * start the contract's request under the key's code. Built with kind 0, the registry launcher.
 */
package unnamed;

public final class RegisteredLauncher {
    public final ResultKeyRegistry registry;
    public final String key;
    public final PermissionRequestContract contract;

    /**
     * kind 0 is the only launcher there is, the one that goes through the registry.
     */
    public RegisteredLauncher(ResultKeyRegistry registry, String key, PermissionRequestContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Launches the request for the input. A key with no code (unregistered) throws; a launch that
     * fails takes the key off the launched list again before the failure goes on.
     */
    public void e(Object input) {
        ResultKeyRegistry registry = this.registry;
        Integer code = registry.keyToCode.get(this.key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + this.contract + " and input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.launchedKeys.add(this.key);
        try {
            registry.onLaunch(code, this.contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(this.key);
            throw e;
        }
    }
}
