/*
 * Builds placeholder media in code: serve picks by file suffix a generated PNG tile, a one-page
 * PDF or a fixed MP4 header, and otherwise throws the backend's not-found error. qr draws a ZXing
 * QR matrix through the same png encoder, which writes unfiltered RGB rows, deflates them and
 * wraps them in CRC-checked chunks. multipart splits a request body on its boundary into parts
 * keyed by form-field name.
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Placeholder media of the local backend (made in code, nothing shipped) and its multipart reader. */
final class Media {
    record Part(String file, String type, byte[] data) { String text() { return new String(data, UTF_8); } }

    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** /media/NAME: .png a 64x64 tile coloured by the name, .pdf a one-page PDF, .mp4 a stub. */
    static LocalBackend.Res serve(String name) throws IOException {
        if (name.endsWith(".png")) {
            int c = 0x808080 | (name.hashCode() & 0x7F7F7F);
            return new LocalBackend.Res(200, "image/png", png(64, 64, (x, y) -> (x - 32) * (x - 32) + (y - 32) * (y - 32) < 300 ? 0xFFFFFF : c));
        }
        if (name.endsWith(".pdf")) return new LocalBackend.Res(200, "application/pdf", pdf(List.of("Zusatzmaterial", name)));
        if (name.endsWith(".mp4")) return new LocalBackend.Res(200, "video/mp4", MP4);
        throw LocalBackend.notFound();
    }

    static byte[] qr(String text) throws Exception {
        BitMatrix b = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
        return png(256, 256, (x, y) -> b.get(x, y) ? 0 : 0xFFFFFF);
    }

    static byte[] png(int w, int h, IntBinaryOperator rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int c = rgb.applyAsInt(x, y); raw.write(c >> 16); raw.write(c >> 8); raw.write(c); }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32(); byte[] t = type.getBytes(ISO_8859_1); crc.update(t); crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array()); out.writeBytes(t); out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** One A4 page of Helvetica lines (Latin-1). */
    static byte[] pdf(List<String> lines) {
        StringBuilder t = new StringBuilder("BT /F1 16 Tf 60 770 Td 24 TL");
        for (String l : lines) t.append(" (").append(l.replaceAll("\\s+", " ").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        t.append(" ET");
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + t.length() + " >>\nstream\n" + t + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n"); int[] off = new int[obj.length];
        for (int k = 0; k < obj.length; k++) { off[k] = s.length(); s.append(k + 1).append(" 0 obj\n").append(obj[k]).append("\nendobj\n"); }
        int xref = s.length();
        s.append("xref\n0 6\n0000000000 65535 f \n");
        for (int o : off) s.append(String.format("%010d 00000 n \n", o));
        s.append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return s.toString().getBytes(ISO_8859_1);
    }

    static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\""),
            TYPE = Pattern.compile("(?i)content-type: *([^\\s;]+)");

    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> out = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return out;
        String b = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        for (String seg : new String(body, ISO_8859_1).split(Pattern.quote(b))) {
            int e = seg.indexOf("\r\n\r\n");
            if (e < 0 || seg.length() < e + 6) continue;
            String head = seg.substring(0, e);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head), t = TYPE.matcher(head);
            if (n.find()) out.put(n.group(1), new Part(f.find() ? f.group(1) : null, t.find() ? t.group(1) : null, seg.substring(e + 4, seg.length() - 2).getBytes(ISO_8859_1)));
        }
        return out;
    }
}
