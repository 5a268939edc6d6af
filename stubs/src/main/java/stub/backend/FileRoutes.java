// Stand-in for the platform backend's file service and its Aliyun OSS bucket (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;

/**
 * Stands in for the platform backend's file service and its Aliyun OSS bucket: multipart
 * uploads, the STS configuration the app's OSS SDK uses (an endpoint on this server, which the SDK
 * addresses path-style as /bucket/key because it is an IP address), the object PUT, registering an
 * uploaded object, previews, downloads and templates.
 */
final class FileRoutes {
    private static final String P = "bms-api/app/";

    private FileRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.add("POST " + P + "file/upload", c -> {
            Object[] part = c.part("file");
            if (part == null || ((byte[]) part[1]).length == 0) {
                return Json.fail("未收到上传的文件");
            }
            String id = s.addFile((String) part[0], (byte[]) part[1]);
            s.files.get(id).addProperty("folder", c.q("path"));
            return Json.ok(s.file(id), "上传成功");
        });

        b.add("GET " + P + "bms/ossConfig/get", c -> {
            String sts = Store.random(24);
            s.stsTokens.add(sts);
            return Json.ok(Json.obj("endPoint", s.baseUrl.substring(0, s.baseUrl.length() - 1), "accessKey", "STS." + Store.random(8),
                    "secretKey", Store.random(16), "stsToken", sts, "bucket", Store.BUCKET));
        });

        b.open("PUT " + Store.BUCKET + "/*", c -> {
            // Only the x-oss-security-token header is checked against the tokens handed out by
            // ossConfig/get. The Authorization signature the SDK sends is never verified here,
            // unlike OSS, which rejects a mismatched signature with 403 SignatureDoesNotMatch. So
            // an upload that OSS would refuse for a bad signature still succeeds against this
            // stub.
            if (!s.stsTokens.contains(String.valueOf(c.header("x-oss-security-token")))) {
                return ossError(403, "InvalidAccessKeyId", "The security token you provided is invalid.");
            }
            byte[] data = c.body();
            s.objects.put(c.tail, data);
            StubBackend.Raw raw = new StubBackend.Raw(200, "application/xml", new byte[0]);
            raw.headers.put("ETag", "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))) + "\"");
            raw.headers.put("x-oss-request-id", Store.random(12));
            return raw;
        });

        b.add("POST " + P + "file/uploadByUrl", c -> {
            String key = Json.s0(c.json(), "url");
            if (!s.objects.containsKey(key)) {
                return Json.fail("对象存储中没有该文件");
            }
            String id = s.addFile(key.substring(key.lastIndexOf('/') + 1), s.objects.get(key));
            s.files.get(id).addProperty("objectKey", key);
            return Json.ok(s.file(id), "上传成功");
        });

        b.add("GET " + P + "file/transPreview", c -> {
            JsonObject f = s.file(c.q("fileId"));
            return f == null ? Json.fail("文件不存在") : Json.ok(f);
        });

        b.add("GET " + P + "template/ossDownload/*", c -> {
            JsonObject f = s.file(c.tail);
            return f == null ? Json.fail("模板不存在") : Json.ok(f);
        });

        b.add("GET " + P + "file/preview/*", c -> download(s, c.tail));

        b.open("GET files/*", c -> {
            String id = c.tail.contains("/") ? c.tail.substring(0, c.tail.indexOf('/')) : c.tail;
            if (!c.tail.endsWith("/preview.html") || !s.files.containsKey(id)) {
                return download(s, id);
            }
            String name = Json.s0(s.files.get(id), "name").replace("<", "&lt;");
            String type = String.valueOf(URLConnection.guessContentTypeFromName(name));
            String url = s.fileUrl(id);
            String body = type.startsWith("text/") || name.endsWith(".txt")
                    ? "<pre>" + new String(s.blobs.get(id), "UTF-8").replace("<", "&lt;") + "</pre>"
                    : type.startsWith("video/") || name.endsWith(".mp4") ? "<video controls src=\"" + url + "\"></video>"
                    : "<p><a href=\"" + url + "\">下载 " + name + "</a></p>";
            return StubBackend.Raw.text(200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h3>" + name + "</h3>" + body + "</body></html>");
        });
    }

    static Object download(Store s, String id) {
        if (!s.files.containsKey(id)) {
            return StubBackend.Raw.text(404, "text/plain", "file not found");
        }
        String name = Json.s0(s.files.get(id), "name");
        String type = URLConnection.guessContentTypeFromName(name);
        return new StubBackend.Raw(200, type == null ? "application/octet-stream" : type, s.blobs.get(id));
    }

    private static StubBackend.Raw ossError(int status, String code, String message) {
        return StubBackend.Raw.text(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + message + "</Message><RequestId>" + Store.random(12) + "</RequestId></Error>");
    }
}
