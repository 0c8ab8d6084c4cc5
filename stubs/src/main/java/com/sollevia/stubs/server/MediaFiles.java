/*
 * Builds each media file from its request path on first use and keeps the bytes in a concurrent
 * map keyed by path, so later calls to get and size return the same array. A subtitle path asked
 * for before its lines are put into subtitles gives null, is not cached and is tried again next
 * time; once made, it no longer follows changes to that map. make() tries the image pattern first,
 * then the sound and video patterns, and the subtitle pattern last. The image pattern gives
 * 320x180 when the size is left out and at least 1 on each side. Sound and video output depends on
 * the extension only. Subtitle lines are spread evenly over the video's 30 seconds. Bytes writes
 * big-endian fields, with little-endian variants for the WAV header. Bits writes H.264 fixed-width
 * and Exp-Golomb fields plus the RBSP stop bit, and nal() then adds emulation-prevention bytes.
 * mp4() builds the moov box twice: the first pass only measures its size, so the second can point
 * the chunk offset just past the mdat header.
 */
package com.sollevia.stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Small media files of the stand-in backend (see BackendServer), made on request from their path:
 * img/NAME[-WxH].png (a plain placeholder, one colour per name), snd/NAME.mp3 (30 seconds of
 * silent MPEG audio), snd/NAME.wav (half a second of a 440 Hz tone), vid/NAME.mp4 (30 seconds of
 * 64x48 H.264 video), sub/NAME.vtt and sub/NAME.srt (one cue per line of the video's subtitles).
 */
final class MediaFiles {
    private static final Pattern IMAGE = Pattern.compile("img/([\\w.-]+?)(?:-(\\d{1,4})x(\\d{1,4}))?\\.png");
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();
    /** Subtitle lines by NAME (OWNER-LANG), from the content of the videos served. */
    final Map<String, List<String>> subtitles = new ConcurrentHashMap<>();

    /** The file's bytes, or null when the path names no media this server makes. */
    byte[] get(String path) {
        byte[] cached = cache.get(path);
        if (cached != null) return cached;
        byte[] made = make(path);
        if (made != null) cache.put(path, made);
        return made;
    }

    long size(String path) {
        byte[] bytes = get(path);
        return bytes == null ? 0 : bytes.length;
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".vtt")) return "text/vtt; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    private byte[] make(String path) {
        Matcher image = IMAGE.matcher(path);
        if (image.matches()) {
            int w = image.group(2) == null ? 320 : Math.max(1, Integer.parseInt(image.group(2)));
            int h = image.group(3) == null ? 180 : Math.max(1, Integer.parseInt(image.group(3)));
            return png(w, h, image.group(1).hashCode());
        }
        if (path.matches("snd/[\\w.-]+\\.mp3")) return mp3();
        if (path.matches("snd/[\\w.-]+\\.wav")) return wav();
        if (path.matches("vid/[\\w.-]+\\.mp4")) return mp4();
        List<String> lines = path.matches("sub/[\\w.-]+\\.(vtt|srt)") ? subtitles.get(path.substring(4, path.length() - 4)) : null;
        if (lines != null) {
            boolean vtt = path.endsWith(".vtt");
            StringBuilder text = new StringBuilder(vtt ? "WEBVTT\n\n" : "");
            for (int i = 0; i < lines.size(); i++) {
                String from = cueTime(i * VIDEO_MILLIS / lines.size(), vtt), to = cueTime((i + 1) * VIDEO_MILLIS / lines.size(), vtt);
                text.append(vtt ? "" : (i + 1) + "\n").append(from).append(" --> ").append(to).append("\n").append(lines.get(i)).append("\n\n");
            }
            return text.toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A cue's time within the video's 30 seconds: 00:00:07.500 (00:00:07,500 in SRT). */
    private static String cueTime(int millis, boolean vtt) {
        return String.format(Locale.ROOT, "00:00:%02d%s%03d", millis / 1000, vtt ? "." : ",", millis % 1000);
    }

    // ---- PNG: one solid colour, light enough for dark text to stay readable

    private static byte[] png(int w, int h, int seed) {
        int r = 150 + Math.floorMod(seed, 100), g = 150 + Math.floorMod(seed >> 8, 100), b = 150 + Math.floorMod(seed >> 16, 100);
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0; y < h; y++) {
            int row = y * (w * 3 + 1);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        Bytes out = new Bytes();
        out.raw(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        Bytes ihdr = new Bytes().u32(w).u32(h).u8(8).u8(2).u8(0).u8(0).u8(0);
        chunk(out, "IHDR", ihdr.toArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toArray();
    }

    private static void chunk(Bytes out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.u32(data.length).raw(t).raw(data).u32((int) crc.getValue());
    }

    // ---- Sound

    /** 1149 MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono) whose side info is all zero: silence. */
    private static byte[] mp3() {
        int frameLength = 144 * 32000 / 44100;
        byte[] out = new byte[frameLength * 1149];
        for (int f = 0; f < 1149; f++) {
            int o = f * frameLength;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x10;
            out[o + 3] = (byte) 0xC4;
        }
        return out;
    }

    private static byte[] wav() {
        int rate = 8000, n = rate / 2;
        Bytes out = new Bytes();
        out.raw("RIFF".getBytes(StandardCharsets.US_ASCII)).u32le(36 + n).raw("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .u32le(16).u16le(1).u16le(1).u32le(rate).u32le(rate).u16le(1).u16le(8)
                .raw("data".getBytes(StandardCharsets.US_ASCII)).u32le(n);
        for (int i = 0; i < n; i++) out.u8(128 + (int) Math.round(60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return out.toArray();
    }

    // ---- Video: H.264 baseline, one IDR frame of I_PCM macroblocks then P frames that skip every
    // macroblock, in an MP4 container

    private static final int MB_W = 4, MB_H = 3, FRAMES = 300, FPS = 10, VIDEO_MILLIS = FRAMES * 1000 / FPS;

    private static byte[] mp4() {
        byte[] sps = nal(0x67, sps());
        byte[] pps = nal(0x68, pps());
        byte[][] samples = new byte[FRAMES][];
        for (int i = 0; i < FRAMES; i++) {
            byte[] slice = i == 0 ? nal(0x65, idrSlice()) : nal(0x41, pSlice(i));
            samples[i] = new Bytes().u32(slice.length).raw(slice).toArray();
        }
        byte[] ftyp = box("ftyp", new Bytes().raw(ascii("isom")).u32(512).raw(ascii("isomiso2avc1mp41")).toArray());
        byte[] moov = moov(sps, pps, samples, 0);
        int dataOffset = ftyp.length + moov.length + 8;
        moov = moov(sps, pps, samples, dataOffset);
        Bytes mdat = new Bytes();
        for (byte[] s : samples) mdat.raw(s);
        return new Bytes().raw(ftyp).raw(moov).raw(box("mdat", mdat.toArray())).toArray();
    }

    private static byte[] moov(byte[] sps, byte[] pps, byte[][] samples, int dataOffset) {
        int w = MB_W * 16, h = MB_H * 16, durationMs = VIDEO_MILLIS;
        byte[] matrix = new Bytes().u32(0x10000).u32(0).u32(0).u32(0).u32(0x10000).u32(0).u32(0).u32(0).u32(0x40000000).toArray();
        byte[] mvhd = fullBox("mvhd", 0, new Bytes().u32(0).u32(0).u32(1000).u32(durationMs).u32(0x10000).u16(0x100)
                .raw(new byte[10]).raw(matrix).raw(new byte[24]).u32(2).toArray());
        byte[] tkhd = fullBox("tkhd", 3, new Bytes().u32(0).u32(0).u32(1).u32(0).u32(durationMs).raw(new byte[8])
                .u16(0).u16(0).u16(0).u16(0).raw(matrix).u32(w << 16).u32(h << 16).toArray());
        byte[] mdhd = fullBox("mdhd", 0, new Bytes().u32(0).u32(0).u32(FPS).u32(FRAMES).u16(0x55C4).u16(0).toArray());
        byte[] hdlr = fullBox("hdlr", 0, new Bytes().u32(0).raw(ascii("vide")).raw(new byte[12]).raw(ascii("VideoHandler\0")).toArray());
        byte[] vmhd = fullBox("vmhd", 1, new byte[8]);
        byte[] dinf = box("dinf", fullBox("dref", 0, new Bytes().u32(1).raw(fullBox("url ", 1, new byte[0])).toArray()));
        byte[] avcC = box("avcC", new Bytes().u8(1).u8(66).u8(0xC0).u8(10).u8(0xFF).u8(0xE1).u16(sps.length).raw(sps)
                .u8(1).u16(pps.length).raw(pps).toArray());
        byte[] avc1 = box("avc1", new Bytes().raw(new byte[6]).u16(1).raw(new byte[16]).u16(w).u16(h).u32(0x480000).u32(0x480000)
                .u32(0).u16(1).raw(new byte[32]).u16(0x18).u16(0xFFFF).raw(avcC).toArray());
        byte[] stsd = fullBox("stsd", 0, new Bytes().u32(1).raw(avc1).toArray());
        byte[] stts = fullBox("stts", 0, new Bytes().u32(1).u32(FRAMES).u32(1).toArray());
        byte[] stss = fullBox("stss", 0, new Bytes().u32(1).u32(1).toArray());
        byte[] stsc = fullBox("stsc", 0, new Bytes().u32(1).u32(1).u32(FRAMES).u32(1).toArray());
        Bytes sizes = new Bytes().u32(0).u32(FRAMES);
        for (byte[] s : samples) sizes.u32(s.length);
        byte[] stsz = fullBox("stsz", 0, sizes.toArray());
        byte[] stco = fullBox("stco", 0, new Bytes().u32(1).u32(dataOffset).toArray());
        byte[] stbl = box("stbl", concat(stsd, stts, stss, stsc, stsz, stco));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, box("minf", concat(vmhd, dinf, stbl))));
        return box("moov", concat(mvhd, box("trak", concat(tkhd, mdia))));
    }

    private static byte[] sps() {
        Bits b = new Bits();
        b.u(66, 8).u(0xC0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1).ue(MB_W - 1).ue(MB_H - 1).u(1, 1).u(1, 1).u(0, 1).u(0, 1);
        return b.trailing();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2).se(0).se(0).se(0).u(0, 1).u(0, 1).u(0, 1);
        return b.trailing();
    }

    private static byte[] idrSlice() {
        Bits b = new Bits();
        // first_mb, slice_type I, pps id, frame_num (4 bits), idr_pic_id, no_output_of_prior_pics,
        // long_term_reference, slice_qp_delta
        b.ue(0).ue(7).ue(0).u(0, 4).ue(0).u(0, 1).u(0, 1).se(0);
        for (int mb = 0; mb < MB_W * MB_H; mb++) {
            b.ue(25).align();
            int luma = 60 + 12 * mb;
            for (int i = 0; i < 256; i++) b.u(luma + (i % 16) * 2, 8);
            for (int i = 0; i < 64; i++) b.u(100 + mb * 4, 8);
            for (int i = 0; i < 64; i++) b.u(170 - mb * 3, 8);
        }
        return b.trailing();
    }

    private static byte[] pSlice(int frameNum) {
        Bits b = new Bits();
        // first_mb, slice_type P, pps id, frame_num, num_ref_idx_override, ref_pic_list_modification,
        // adaptive_ref_pic_marking, slice_qp_delta, then one run skipping every macroblock
        b.ue(0).ue(5).ue(0).u(frameNum % 16, 4).u(0, 1).u(0, 1).u(0, 1).se(0).ue(MB_W * MB_H);
        return b.trailing();
    }

    /** NAL unit: header byte, then the payload with emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            int v = value & 0xFF;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[] payload) {
        return new Bytes().u32(payload.length + 8).raw(ascii(type)).raw(payload).toArray();
    }

    private static byte[] fullBox(String type, int flags, byte[] payload) {
        return box(type, new Bytes().u32(flags).raw(payload).toArray());
    }

    private static byte[] concat(byte[]... parts) {
        Bytes out = new Bytes();
        for (byte[] p : parts) out.raw(p);
        return out.toArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static final class Bytes {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Bytes u8(int v) { out.write(v); return this; }
        Bytes u16(int v) { return u8(v >>> 8).u8(v); }
        Bytes u32(int v) { return u16(v >>> 16).u16(v); }
        Bytes u16le(int v) { return u8(v).u8(v >>> 8); }
        Bytes u32le(int v) { return u16le(v).u16le(v >>> 16); }
        Bytes raw(byte[] b) { out.write(b, 0, b.length); return this; }
        byte[] toArray() { return out.toByteArray(); }
    }

    /** Bit writer for H.264 syntax elements. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits u(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(0, len - 1).u(v + 1, len);
        }

        Bits se(int v) {
            return ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        Bits align() {
            while (count != 0) u(0, 1);
            return this;
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }
}
