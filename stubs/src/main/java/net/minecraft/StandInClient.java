/* Stand-in for the game's client loop (not the real one): runs typed commands, one a line, and prints
 * what the HUD draws and what the key-binds rows show. Loaded through the launcher's class loader. */
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public final class StandInClient {
    private StandInClient() {
    }

    @SuppressWarnings("unchecked")
    public static void run(String modId, BufferedReader input, PrintStream out) throws Exception {
        try (InputStream lang = StandInClient.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                class_2561.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
            }
        }
        class_310 client = new class_310();
        out.println("started");
        String line;
        while ((line = input.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("quit")) {
                break;
            }
            try {
                command(client, words, out);
            } catch (RuntimeException exception) {
                out.println("error: " + exception);
            }
            // One end-of-tick event fires for each command line, whereas the game fires it twenty
            // times a second regardless of input.
            client.method_1574();
        }
        out.flush();
    }

    private static void command(class_310 client, String[] words, PrintStream out) throws IOException {
        switch (words[0]) {
            case "join" -> {
                client.field_1724 = new class_746();
                client.field_1687 = new class_638();
            }
            case "leave" -> {
                client.field_1724 = null;
                client.field_1687 = null;
            }
            case "hit" -> client.method_1562().method_49034(new class_8143(client.field_1724 == null ? 0 : client.field_1724.method_5628()));
            case "jump" -> pressKey(client.field_1690.field_1903);
            case "key" -> {
                for (class_304 key : client.field_1690.field_1839) {
                    if (key.method_1431().equals(words[1])) {
                        pressKey(key);
                    }
                }
            }
            case "wait" -> sleep(Long.parseLong(words[1]));
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "render" -> {
                // A fixed 480 by 270 context stands in for the GUI, whose size in the game follows
                // the window and the GUI scale.
                class_332 context = new class_332(class_310.GUI_WIDTH, class_310.GUI_HEIGHT);
                HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {
                });
                if (client.field_1755 != null) {
                    client.field_1755.method_25394(context, 0, 0, 0.0F);
                }
                context.drawn.forEach(out::println);
                out.println("end render");
            }
            case "keybinds" -> client.method_1507(new class_6599(client.field_1755, client.field_1690));
            case "rows" -> {
                class_459 list = ((class_6599) client.field_1755).list;
                for (int index = 0; index < list.method_25396().size(); ++index) {
                    class_332 context = new class_332(class_310.GUI_WIDTH, class_310.GUI_HEIGHT);
                    list.renderEntry(context, index);
                    StringBuilder row = new StringBuilder("row " + index + ":");
                    context.drawn.forEach(drawn -> row.append(' ').append(drawn.substring(drawn.indexOf('"') + 1, drawn.lastIndexOf('"'))));
                    out.println(row);
                }
            }
            case "click" -> widgets(client, words[1], class_4185.class).get(Integer.parseInt(words[2])).method_25306();
            case "type" -> widgets(client, words[1], class_342.class).get(0).method_1867(words[2]);
            case "clear" -> widgets(client, words[1], class_342.class).get(0).method_1852("");
            case "press" -> client.field_1755.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "drag" -> client.field_1755.method_25403(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0, 0.0D, 0.0D);
            case "release" -> client.field_1755.method_25406(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "scroll" -> client.field_1755.method_25401(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0.0D, Double.parseDouble(words[3]));
            case "close" -> client.field_1755.method_25419();
            case "screen" -> out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
            default -> out.println("unknown command: " + words[0]);
        }
    }

    private static void pressKey(class_304 key) {
        // The key goes down and up at once, before the next tick, so a held state is never visible
        // at tick end and only the press count carries it; in the game a key stays down until its
        // release event.
        key.press(true);
        key.press(false);
    }

    private static <T> List<T> widgets(class_310 client, String row, Class<T> type) {
        class_459 list = ((class_6599) client.field_1755).list;
        return list.method_25396().get(Integer.parseInt(row)).method_25396().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        }
    }
}
