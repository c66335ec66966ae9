/* Stand-in for the mod loader (not the real one): reads fabric.mod.json, applies the mixins with the
 * real Mixin library, calls the entrypoints, then drives the stand-in client from typed commands. */
package net.fabricmc.loader.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class StandInLauncher {
    private static TransformingClassLoader loader;

    private StandInLauncher() {
    }

    public static void main(String[] args) throws Exception {
        run(new InputStreamReader(System.in, StandardCharsets.UTF_8), System.out);
    }

    static ClassLoader loader() {
        return loader;
    }

    /** Starts the mod once, then runs the commands read from input until "quit" or the end. */
    public static void run(Reader input, PrintStream out) throws Exception {
        JsonObject mod;
        try (InputStream json = StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            mod = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Mixin and the class loader are set up only on the first call. Later calls reuse them but
        // run the entrypoints again, so static fields of the classes it defines keep values from
        // earlier calls, whereas the real loader starts the game once per process.
        if (loader == null) {
            loader = new TransformingClassLoader(StandInLauncher.class.getClassLoader());
            MixinBootstrap.init();
            // Client mixins apply only on the client side; with no platform agent the side is unknown.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        }
        Thread.currentThread().setContextClassLoader(loader);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((net.fabricmc.api.ModInitializer) instance(name.getAsString())).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((net.fabricmc.api.ClientModInitializer) instance(name.getAsString())).onInitializeClient();
        }
        Class<?> client = Class.forName("net.minecraft.StandInClient", true, loader);
        client.getMethod("run", String.class, BufferedReader.class, PrintStream.class)
            .invoke(null, mod.get("id").getAsString(), new BufferedReader(input), out);
    }

    private static Object instance(String className) throws Exception {
        return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
    }

    /** Defines game, loader-API and mod classes itself, after Mixin's transformer has seen them. */
    static final class TransformingClassLoader extends ClassLoader {
        TransformingClassLoader(ClassLoader parent) {
            super(parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Unlike the default ClassLoader, which asks its parent first, this defines classes in
            // the game, mod and Fabric API packages itself so the mixin transformer can change
            // their bytes.
            if (!name.startsWith("net.minecraft.") && !name.startsWith("nordetro.") && !name.startsWith("net.fabricmc.fabric.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes;
                    try (InputStream input = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        if (input == null) {
                            throw new ClassNotFoundException(name);
                        }
                        bytes = input.readAllBytes();
                    } catch (IOException exception) {
                        throw new ClassNotFoundException(name, exception);
                    }
                    bytes = StandInMixinService.transformer.transformClassBytes(name, name, bytes);
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                if (resolve) {
                    resolveClass(loaded);
                }
                return loaded;
            }
        }
    }
}
