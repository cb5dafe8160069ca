package recognition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;

import javax.imageio.ImageIO;

/**
 * Stand-in of the recognition API's custom counting models (rpc/2.0/ai_custom/v1/detection/
 * count-rebar and count-legumes; the real trained models are not rebuilt), added to the
 * recognition stand-in with {@link #install}. It counts the dark blobs on a light picture: each
 * 4-connected region of pixels darker than the picture's mean brightness, at least minArea pixels
 * large, is one object, answered with its bounding box.
 */
public class CountRoutes {

    /** Regions smaller than this many pixels are noise. */
    public static int minArea = 9;

    public static void install(RecognitionServer server) {
        RecognitionServer.Route count = (request, srv) -> count(request.image());
        server.route("rpc/2.0/ai_custom/v1/detection/count-rebar", count);
        server.route("rpc/2.0/ai_custom/v1/detection/count-legumes", count);
    }

    static JSONObject count(byte[] picture) throws Exception {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
        int w = image.getWidth();
        int h = image.getHeight();
        int[] luma = new int[w * h];
        long sum = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = image.getRGB(x, y);
                int l = (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
                luma[y * w + x] = l;
                sum += l;
            }
        }
        int threshold = (int) (sum / Math.max(1, luma.length));
        boolean[] seen = new boolean[w * h];
        JSONArray results = new JSONArray();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < luma.length; start++) {
            if (seen[start] || luma[start] >= threshold) {
                continue;
            }
            int minX = w, minY = h, maxX = -1, maxY = -1, area = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int i = queue.poll();
                int x = i % w;
                int y = i / w;
                area++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && luma[n] < threshold) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (area >= minArea) {
                // Every object gets the name "object" and the fixed score 0.9, and any threshold
                // sent in the request body is never read, whereas the real custom model gives each
                // box its own label and confidence.
                results.put(new JSONObject().put("name", "object").put("score", 0.9)
                        .put("location", new JSONObject().put("left", minX).put("top", minY)
                                .put("width", maxX - minX + 1).put("height", maxY - minY + 1)));
            }
        }
        return new JSONObject().put("log_id", System.nanoTime()).put("results", results);
    }
}
