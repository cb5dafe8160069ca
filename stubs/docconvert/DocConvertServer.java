package docconvert;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import localserver.LocalServer;

/**
 * Stand-in of the OCR export's document-conversion service (an API-market image-to-document
 * converter; the real service is not rebuilt), an HTTP server on 127.0.0.1 that tests start. The
 * app reaches it through its own setting: {@link #pointApp} sets the manifest meta-data
 * app.docconvert.url that DocConverter.serviceUrl reads.
 *
 * POST v1/convert_post takes a multipart upload (field "file", form fields "type" = img | docx |
 * txt) signed in the X-Ca-Signature header with {@link #sign} (the backend stand-in's
 * ali/api-market-sign answers the same signature); it answers {code 10000, result{token}}, or
 * code 40003 for a bad signature and 40001 for a missing file. The conversion completes on the
 * second status query: GET v1/query?token= answers status "Processing", then "Done" with pdfurl and
 * fileurl, where GET files/&lt;token&gt; serves the converted file: for type img a one-page PDF
 * holding the uploaded JPEG, otherwise the upload's bytes behind a small header naming the type.
 * An unknown token answers code 40004.
 */
public class DocConvertServer extends LocalServer {
    public static final String META_CONVERT_URL = "app.docconvert.url";
    /** The API-market secret the signature uses; the backend stand-in signs with the same one. */
    public static final String SECRET = "docconvert-stand-in-secret";

    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final List<String> paths = new ArrayList<>();

    static class Job {
        String type;
        byte[] file;
        int queries;
    }

    public static DocConvertServer start() throws IOException {
        DocConvertServer s = new DocConvertServer();
        s.listen();
        return s;
    }

    public void pointApp(android.content.Context context) {
        pointApp(context, META_CONVERT_URL);
    }

    /** Paths requested so far, in order. */
    public List<String> paths() {
        return paths;
    }

    /** The API-market signature of a request: Base64 HMAC-SHA256 over method, content type and path. */
    public static String sign(String method, String contentType, String path) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The API gateway's own signature string is built from the method, Accept,
            // Content-MD5, Content-Type, Date, the signed X-Ca headers, and the path with its
            // query, and it keeps Content-Type as sent. This one joins only the method, the
            // lowercased content type and the path, so a signature made by the gateway's full rule
            // does not match here.
            String text = method + "\n" + contentType.toLowerCase() + "\n" + path;
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        paths.add(path);
        try {
            if (path.equals("v1/convert_post") && exchange.getRequestMethod().equals("POST")) {
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                String signature = exchange.getRequestHeaders().getFirst("X-Ca-Signature");
                byte[] body = readAll(exchange.getRequestBody());
                if (contentType == null || signature == null || !signature.equals(sign("POST", contentType, "/v1/convert_post"))) {
                    // A bad signature is answered with HTTP 200 and code 40003 in the JSON body.
                    // The API gateway itself turns such a request away with HTTP 400 and gives the
                    // reason in its X-Ca-Error-Message header, before the service ever sees it.
                    json(exchange, new JSONObject().put("code", 40003).put("msg", "invalid signature"));
                    return;
                }
                Multipart form = Multipart.parse(contentType, body);
                if (form.file == null || form.file.length == 0) {
                    json(exchange, new JSONObject().put("code", 40001).put("msg", "no file"));
                    return;
                }
                Job job = new Job();
                job.type = form.fields.get("type");
                job.file = form.file;
                String token = UUID.randomUUID().toString();
                jobs.put(token, job);
                json(exchange, new JSONObject().put("code", 10000).put("msg", "ok").put("result", new JSONObject().put("token", token)));
            } else if (path.equals("v1/query")) {
                String query = exchange.getRequestURI().getQuery();
                String token = query == null ? "" : query.replaceFirst("^.*token=", "").replaceFirst("&.*$", "");
                Job job = jobs.get(token);
                if (job == null) {
                    json(exchange, new JSONObject().put("code", 40004).put("msg", "unknown token"));
                    return;
                }
                job.queries++;
                JSONObject result = new JSONObject().put("status", job.queries < 2 ? "Processing" : "Done");
                if (job.queries >= 2) {
                    String fileUrl = url() + "/files/" + token;
                    result.put("pdfurl", fileUrl).put("fileurl", fileUrl);
                }
                json(exchange, new JSONObject().put("code", 10000).put("msg", "ok").put("result", result));
            } else if (path.startsWith("files/") && jobs.containsKey(path.substring(6))) {
                Job job = jobs.get(path.substring(6));
                send(exchange, 200, "application/octet-stream", convert(job));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    static byte[] convert(Job job) throws IOException {
        if ("img".equals(job.type)) {
            return Pdf.withJpeg(job.file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("converted " + job.type + "\n").getBytes(StandardCharsets.UTF_8));
        out.write(job.file);
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, JSONObject body) throws IOException {
        send(exchange, 200, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A multipart/form-data body: its text fields and the bytes of its file part. */
    static class Multipart {
        final Map<String, String> fields = new ConcurrentHashMap<>();
        byte[] file;

        static Multipart parse(String contentType, byte[] body) {
            Multipart m = new Multipart();
            String boundary = contentType.replaceFirst("(?i)^.*boundary=", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd > 0 && headerEnd < next) {
                    String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                    int contentStart = headerEnd + 4;
                    int contentEnd = next - 2;
                    byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
                    String name = headers.replaceFirst("(?s)^.*name=\"", "").replaceFirst("(?s)\".*$", "");
                    if (headers.contains("filename=")) {
                        m.file = content;
                    } else {
                        m.fields.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
            return m;
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /** A one-page PDF showing one JPEG picture at its pixel size. */
    static class Pdf {
        static byte[] withJpeg(byte[] jpeg) throws IOException {
            int[] size = jpegSize(jpeg);
            int w = size[0];
            int h = size[1];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            write(out, "%PDF-1.4\n");
            offsets.add(out.size());
            write(out, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
            offsets.add(out.size());
            write(out, "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n");
            offsets.add(out.size());
            write(out, "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >> endobj\n");
            offsets.add(out.size());
            write(out, "4 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >> stream\n");
            out.write(jpeg);
            write(out, "\nendstream endobj\n");
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            offsets.add(out.size());
            write(out, "5 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n");
            int xref = out.size();
            write(out, "xref\n0 6\n0000000000 65535 f \n");
            for (int offset : offsets) {
                write(out, String.format("%010d 00000 n \n", offset));
            }
            write(out, "trailer << /Size 6 /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return out.toByteArray();
        }

        static int[] jpegSize(byte[] jpeg) {
            int i = 2;
            while (i + 9 < jpeg.length) {
                if ((jpeg[i] & 0xff) != 0xff) {
                    i++;
                    continue;
                }
                int marker = jpeg[i + 1] & 0xff;
                int length = ((jpeg[i + 2] & 0xff) << 8) | (jpeg[i + 3] & 0xff);
                if (marker >= 0xc0 && marker <= 0xc3) {
                    int h = ((jpeg[i + 5] & 0xff) << 8) | (jpeg[i + 6] & 0xff);
                    int w = ((jpeg[i + 7] & 0xff) << 8) | (jpeg[i + 8] & 0xff);
                    return new int[]{w, h};
                }
                i += 2 + length;
            }
            return new int[]{1, 1};
        }

        private static void write(ByteArrayOutputStream out, String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
