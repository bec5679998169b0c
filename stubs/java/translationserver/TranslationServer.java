/* Stand-in for the Google translation web services (not served here): a local HTTP server that hands on to Apertium,
   and speaks the audio URL's text with espeak-ng. */
package translationserver;

import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TranslationServer {
    private static final Map<String, String> TWO_LETTER = Map.of("eng", "en", "spa", "es", "fra", "fr");
    /** Apertium's modes by language pair, e.g. "en>es" -> "eng-spa", read once from `apertium -l`. */
    private static Map<String, String> modes;

    private final HttpServer server;

    private TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static TranslationServer start() throws IOException {
        return new TranslationServer(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean single = path.equals("/translate_a/single");
        boolean speech = path.equals("/translate_tts");
        // Only these three paths are served, and every other path gets a 404; the API key and any
        // parameters beyond q, sl, tl, source and target are ignored.
        if (!single && !speech && !path.equals("/language/translate/v2")) {
            reply(exchange, 404, error(404, "no such path: " + path));
            return;
        }
        try {
            // Only the query string is read, never a POST body. A repeated q keeps its last value,
            // so one request always gives one translation, whereas v2 takes several.
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String text = query.getOrDefault("q", "");
            if (speech) {
                // Speech comes back as WAV from espeak-ng, not as the MP3 that the Google service
                // sends.
                reply(exchange, 200, "audio/wav", output(text, "espeak-ng", "-v", language(query.get("tl")), "--stdout"));
                return;
            }
            String source = language(query.get(single ? "sl" : "source"));
            String target = language(query.get(single ? "tl" : "target"));
            if (source.isEmpty() || source.equals("auto") || source.equals("und")) {
                source = FirebaseLanguageIdentification.detect(text);
                if (source.equals("und")) {
                    throw new IllegalArgumentException("could not detect the source language");
                }
            }
            String translated = translate(text, source, target);
            if (single) {
                JSONArray segment = new JSONArray().put(translated).put(text).put(JSONObject.NULL).put(JSONObject.NULL);
                // This single answer holds only the translated segment and the source code, far
                // less than Google's array.
                JSONArray answer = new JSONArray().put(new JSONArray().put(segment)).put(JSONObject.NULL).put(source);
                reply(exchange, 200, answer.toString());
            } else {
                // Unlike v2, no detectedSourceLanguage is added, even when the source was
                // detected.
                JSONArray translations = new JSONArray().put(new JSONObject().put("translatedText", translated));
                JSONObject data = new JSONObject().put("translations", translations);
                reply(exchange, 200, new JSONObject().put("data", data).toString());
            }
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, error(400, e.getMessage()));
        } catch (IOException | InterruptedException | JSONException e) {
            reply(exchange, 500, error(500, String.valueOf(e.getMessage())));
        }
    }

    /** Translates through one Apertium mode, or two chained through a third language. */
    private static String translate(String text, String source, String target)
            throws IOException, InterruptedException {
        if (source.equals(target) || text.isEmpty()) {
            return text;
        }
        Map<String, String> pairs = modes();
        String direct = pairs.get(source + ">" + target);
        List<String> route = direct == null ? List.of() : List.of(direct);
        for (String first : pairs.keySet()) {
            String second = pairs.get(first.substring(first.indexOf('>') + 1) + ">" + target);
            if (route.isEmpty() && first.startsWith(source + ">") && second != null) {
                route = List.of(pairs.get(first), second);
            }
        }
        // Only pairs that the installed Apertium modes cover, directly or through one middle
        // language, can be translated; any other pair fails with a 400.
        if (route.isEmpty()) {
            throw new IllegalArgumentException("cannot translate from '" + source + "' to '" + target + "'");
        }
        for (String mode : route) {
            text = run(text, "apertium", "-u", mode);
        }
        return text;
    }

    private static synchronized Map<String, String> modes() throws IOException, InterruptedException {
        if (modes == null) {
            Map<String, String> found = new HashMap<>();
            for (String line : run("", "apertium", "-l").split("\n")) {
                String mode = line.trim();
                if (mode.matches("[a-z]{2,3}-[a-z]{2,3}")) {
                    String[] parts = mode.split("-");
                    found.put(language(parts[0]) + ">" + language(parts[1]), mode);
                }
            }
            modes = found;
        }
        return modes;
    }

    /** Runs a command as output() does and returns its standard output as text. */
    private static String run(String input, String... command) throws IOException, InterruptedException {
        return new String(output(input, command), StandardCharsets.UTF_8);
    }

    /** Runs a command with the text on its standard input and returns its standard output. */
    private static byte[] output(String input, String... command) throws IOException, InterruptedException {
        File in = File.createTempFile("input", ".txt");
        try {
            Files.write(in.toPath(), input.getBytes(StandardCharsets.UTF_8));
            ProcessBuilder builder = new ProcessBuilder(command).redirectInput(in)
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("LC_ALL", "C.UTF-8");
            Process process = builder.start();
            byte[] output = process.getInputStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new IOException(String.join(" ", command) + " failed");
            }
            return output;
        } finally {
            in.delete();
        }
    }

    /** "en-US" -> "en", "eng" -> "en", null -> "". */
    private static String language(String code) {
        String language = code == null ? "" : code.trim().toLowerCase(Locale.ROOT).split("[-_]")[0];
        return TWO_LETTER.getOrDefault(language, language);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}}";
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
