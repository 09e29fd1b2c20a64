/*
 * Stand-in for the daily-card server, which can't be had. A small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) that answers the app's `POST <base>/v1/common/card` ({"cardDate":"yyyyMMdd",
 * "gmtRequest":millis}) with an ApiResponse<CardResponse> JSON (code 1000) whose card it makes from the
 * request's date: words picked from its small table by the date, and an image URL it serves itself
 * (`GET <base>/images/<yyyyMMdd>.png`, a PNG coloured from the date). The app reads the base URL from the
 * system property shineday.cardBaseUrl (see CardViewModel). Run: java -cp target/classes cardserver.CardServer [port]
 */
package cardserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class CardServer {
    public static final String BASE_PATH = "/backend/app/";
    private static final String[][] WORDS = {
            {"Small steps every day add up to big changes.", "每天的小步，汇成大的改变。"},
            {"Shine a little today, and tomorrow will be brighter.", "今天发一点光，明天会更亮。"},
            {"Begin where you are, use what you have.", "从你所在之处开始，用你所有的。"},
            {"Habits are the compound interest of self-improvement.", "习惯是自我提升的复利。"},
            {"Rest if you must, but don't quit.", "累了就歇一歇，但不要放弃。"},
            {"Done is better than perfect.", "完成胜于完美。"},
            {"Every sunrise is an invitation to begin again.", "每一次日出都邀请你重新开始。"},
    };
    private static final DateTimeFormatter KEY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** The code the card endpoint answers with; anything but 1000 answers a failure without a card. */
    public volatile int responseCode = 1000;
    public volatile int requests;

    public CardServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH + "v1/common/card", this::card);
        server.createContext(BASE_PATH + "images/", this::image);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    public void stop() { server.stop(0); }

    private void card(HttpExchange ex) throws IOException {
        requests++;
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", new byte[0]); return; }
        JsonObject req = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Map<String, Object> answer = new LinkedHashMap<>();
        LocalDate date = parse(req == null || !req.has("cardDate") ? null : req.get("cardDate").getAsString());
        int code = date == null ? 4001 : responseCode;
        answer.put("code", code);
        answer.put("message", code == 1000 ? "success" : date == null ? "bad cardDate" : "card service failure");
        if (code == 1000) {
            String key = date.format(KEY);
            String[] words = WORDS[date.getDayOfYear() % WORDS.length];
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("cardDate", key);
            content.put("wordsEn", words[0]);
            content.put("wordsZh", words[1]);
            content.put("cardUrl", baseUrl() + "images/" + key + ".png");
            answer.put("content", content);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring((BASE_PATH + "images/").length());
        LocalDate date = parse(name.endsWith(".png") ? name.substring(0, name.length() - 4) : null);
        if (date == null) { send(ex, 404, "text/plain", new byte[0]); return; }
        BufferedImage img = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(date.getDayOfYear() / 366f, 0.45f, 0.95f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static LocalDate parse(String key) {
        try { return key == null ? null : LocalDate.parse(key, KEY); } catch (RuntimeException e) { return null; }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    public static void main(String[] args) throws IOException {
        CardServer s = new CardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("card server at " + s.baseUrl() + " (start the app with -Dshineday.cardBaseUrl=" + s.baseUrl() + ")");
    }
}
