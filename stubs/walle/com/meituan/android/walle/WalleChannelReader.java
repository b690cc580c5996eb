// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle): reads the channel written into the APK's
// signing block (ID 0x71777777, a JSON object with "channel"); null when the APK carries none, as here.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WalleChannelReader {
    private static final int CHANNEL_ID = 0x71777777;
    private static final String MAGIC = "APK Sig Block 42";

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(file);
            if (cdOffset < 32) {
                return null;
            }
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            if (!MAGIC.equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
                return null;
            }
            // The block: its size, the ID-value pairs, its size again, the magic.
            ByteBuffer pairs = read(file, cdOffset - blockSize, (int) blockSize - 24);
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong();
                int id = pairs.getInt();
                if (id == CHANNEL_ID) {
                    String json = new String(pairs.array(), pairs.position(), length - 4, StandardCharsets.UTF_8);
                    return new JSONObject(json).optString("channel", null);
                }
                pairs.position(pairs.position() + length - 4);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** From the End of Central Directory record, found by its signature near the end of the file. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws Exception {
        int tail = (int) Math.min(file.length(), 22 + 0xFFFF);
        ByteBuffer end = read(file, file.length() - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == 0x06054b50) {
                return end.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        throw new IllegalStateException("Not a zip file");
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
