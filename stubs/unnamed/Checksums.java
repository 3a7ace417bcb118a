// Stand-in for the media library's CRC helper: CRC-32/MPEG-2 (poly 0x04C11DB7, MSB first, no final xor).
package unnamed;

public final class Checksums {
    private Checksums() {
    }

    public static int crc32(int start, int end, int initial, byte[] data) {
        int crc = initial;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
