/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
