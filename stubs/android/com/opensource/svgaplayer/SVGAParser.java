// Stand-in for SVGAPlayer's SVGAParser (the library is not served). It reads both .svga forms:
// 1.x (a zip of movie.spec JSON and PNG images) and 2.x (a zlib-deflated protobuf MovieEntity:
// params fps/frames/view box and an images map of PNG bytes). Sprites and audio are not read:
// the movie plays as its images in turn (see SVGADrawable). Parsing runs on the calling thread
// and ends in the completion's onComplete or onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.ByteArrayInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * The context is ignored here; the library keeps it for loading assets and for its file cache.
     */
    public SVGAParser(Context context) {
    }

    /**
     * cacheKey is ignored and nothing is cached, whereas the library keeps decoded movies under
     * that key.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity;
        try {
            entity = decode(readAll(inputStream));
        } catch (Exception e) {
            entity = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (callback == null) return;
        if (entity != null) {
            callback.onComplete(entity);
        } else {
            callback.onError();
        }
    }

    static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return decodeZip(data);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buffer, 0, n);
        }
        inflater.end();
        return decodeMovie(out.toByteArray());
    }

    private static SVGAVideoEntity decodeZip(byte[] data) throws Exception {
        TreeMap<String, Bitmap> images = new TreeMap<>();
        JSONObject params = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                byte[] bytes = readAll(zip);
                String name = entry.getName();
                // Only movie.spec is read, so a zip holding just movie.binary fails below, while
                // the library parses movie.binary as a protobuf MovieEntity before falling back to
                // movie.spec.
                if (name.endsWith("movie.spec")) {
                    params = new JSONObject(new String(bytes, "UTF-8")).optJSONObject("movie");
                } else if (name.endsWith(".png")) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) images.put(name, bitmap);
                }
            }
        }
        if (params == null) throw new IOException("no movie.spec");
        JSONObject viewBox = params.optJSONObject("viewBox");
        SVGAVideoEntity entity = new SVGAVideoEntity(params.optInt("fps"), params.optInt("frames"),
                viewBox == null ? 0 : (float) viewBox.optDouble("width"), viewBox == null ? 0 : (float) viewBox.optDouble("height"));
        // The images play in the TreeMap's name order, so img_10.png comes before img_2.png; the
        // library instead draws each image where the movie's sprites place it.
        entity.images.addAll(images.values());
        return entity;
    }

    /** MovieEntity: 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 images {1 key, 2 png}. */
    private static SVGAVideoEntity decodeMovie(byte[] data) throws IOException {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        float width = 0, height = 0;
        int fps = 0, frames = 0;
        TreeMap<String, Bitmap> images = new TreeMap<>();
        while (movie.next()) {
            if (movie.field == 2 && movie.wire == 2) {
                ProtoReader p = movie.message();
                while (p.next()) {
                    if (p.field == 1 && p.wire == 5) width = Float.intBitsToFloat(p.fixed32());
                    else if (p.field == 2 && p.wire == 5) height = Float.intBitsToFloat(p.fixed32());
                    else if (p.field == 3 && p.wire == 0) fps = (int) p.varint();
                    else if (p.field == 4 && p.wire == 0) frames = (int) p.varint();
                    else p.skip();
                }
            } else if (movie.field == 3 && movie.wire == 2) {
                ProtoReader e = movie.message();
                String key = "";
                Bitmap bitmap = null;
                while (e.next()) {
                    if (e.field == 1 && e.wire == 2) {
                        key = new String(e.data, e.lengthStart(), e.length, "UTF-8");
                        e.pos += e.length;
                    } else if (e.field == 2 && e.wire == 2) {
                        bitmap = BitmapFactory.decodeByteArray(e.data, e.lengthStart(), e.length);
                        e.pos += e.length;
                    } else e.skip();
                }
                if (bitmap != null) images.put(key, bitmap);
            } else {
                movie.skip();
            }
        }
        if (frames <= 0 && images.isEmpty()) throw new IOException("not an svga movie");
        SVGAVideoEntity entity = new SVGAVideoEntity(fps, frames, width, height);
        entity.images.addAll(images.values());
        return entity;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static final class ProtoReader {
        final byte[] data;
        int pos;
        final int end;
        int field, wire, length;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) return false;
            long tag = varint();
            field = (int) (tag >>> 3);
            wire = (int) (tag & 7);
            if (wire == 2) length = (int) varint();
            return true;
        }

        int lengthStart() {
            return pos;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated");
                byte b = data[pos++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
            throw new IOException("bad varint");
        }

        int fixed32() {
            int v = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        ProtoReader message() {
            ProtoReader r = new ProtoReader(data, pos, pos + length);
            pos += length;
            return r;
        }

        void skip() throws IOException {
            if (wire == 0) varint();
            else if (wire == 1) pos += 8;
            else if (wire == 2) pos += length;
            else if (wire == 5) pos += 4;
            else throw new IOException("bad wire type " + wire);
        }
    }
}
