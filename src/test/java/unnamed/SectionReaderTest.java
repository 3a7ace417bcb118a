/*
 * Tests SectionReader on transport-stream payloads. The sink copies each section it receives, from
 * position to limit, into sections, and feed builds one payload, with a pointer field only for a
 * unit start. The cases cover a split section, two sections in one payload, a section without the
 * syntax bit, a corrupt CRC, stuffing, and skipping before a unit start after seek or reset.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class SectionReaderTest {
    private final List<byte[]> sections = new ArrayList<>();
    private SectionReader reader;

    @Before
    public void setUp() {
        reader = new SectionReader(new PayloadSink() {
            @Override public void init(TimeAdjuster adjuster, ExtractorSink output, IdGenerator ids) { }
            @Override public void consumeSection(ParsableBuffer b) { sections.add(Arrays.copyOfRange(b.data, b.position, b.limit)); }
        });
        reader.seek(new TimeAdjuster(), new ExtractorSink(), new IdGenerator());
    }

    // A section with the syntax bit set, bodyLength bytes of body and its CRC-32/MPEG-2.
    private static byte[] section(int tableId, int bodyLength) {
        byte[] s = new byte[bodyLength + 7];
        s[0] = (byte) tableId;
        // section_length counts the body plus the four CRC bytes, and 0xB0 sets the syntax bit and
        // the two bits above the length's high four. A body of 60 gives length 64, so the bytes
        // are 0xB0 and 0x40.
        s[1] = (byte) (0xB0 | (bodyLength + 4) >> 8);
        s[2] = (byte) (bodyLength + 4);
        for (int i = 0; i < bodyLength; i++) s[3 + i] = (byte) (tableId + i);
        // The CRC runs from all ones over header and body and is stored big-endian after them.
        int crc = Checksums.crc32(0, bodyLength + 3, 0xFFFFFFFF, s);
        for (int i = 0; i < 4; i++) s[bodyLength + 3 + i] = (byte) (crc >>> (24 - 8 * i));
        return s;
    }

    private static byte[] part(byte[] s, int from, int to) {
        return Arrays.copyOfRange(s, from, to);
    }

    private static byte[] noCrc(byte[] s) {
        // The reader is expected to hand sections on without their four CRC bytes.
        return part(s, 0, s.length - 4);
    }

    // pointer < 0: no payload unit start, so no pointer field either.
    private void feed(int pointer, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (pointer >= 0) out.write(pointer);
        for (byte[] p : parts) out.writeBytes(p);
        ParsableBuffer packet = new ParsableBuffer(out.size());
        packet.data = out.toByteArray();
        reader.consume(pointer < 0 ? 0 : 1, packet);
    }

    private void assertSections(byte[]... expected) {
        assertEquals(expected.length, sections.size());
        for (int i = 0; i < expected.length; i++) assertArrayEquals(expected[i], sections.get(i));
    }

    @Test
    public void splitSectionsArriveWithoutTheirCrc() {
        // A program association table with the CRC a muxer wrote for it.
        byte[] pat = HexFormat.of().parseHex("00b00d0001c100000001f0002ab104b2");
        byte[] next = section(2, 6);
        // The 16-byte PAT comes as 2 bytes, then 7, then 7; pointer 7 in the third packet skips
        // exactly that tail before next begins.
        feed(0, part(pat, 0, 2));
        feed(-1, part(pat, 2, 9));
        // A unit start whose pointer field leaves room for the tail of the open section.
        feed(7, part(pat, 9, 16), part(next, 0, 5));
        feed(-1, part(next, 5, next.length));
        assertSections(noCrc(pat), noCrc(next));
    }

    @Test
    public void twoSectionsInOnePacketBothArriveAndALongOneKeepsItsHeader() {
        byte[] longOne = section(0x42, 60), shortOne = section(0x43, 2);
        // One payload holds sections of 67 and 9 bytes; both are expected, split by their length
        // fields.
        feed(0, longOne, shortOne);
        assertSections(noCrc(longOne), noCrc(shortOne));
    }

    @Test
    public void sectionWithoutSyntaxBitIsHandedOverWhole() {
        // Byte 1 is 0x00, so the syntax bit is clear; length 5 covers the last five bytes, and all
        // eight arrive unchanged with no CRC check.
        byte[] plain = {0x70, 0x00, 0x05, 1, 2, 3, 4, 5};
        feed(0, plain);
        assertSections(plain);
    }

    @Test
    public void corruptSectionIsDroppedUntilTheNextUnitStart() {
        byte[] bad = section(2, 8), good = section(3, 4);
        // One flipped body bit breaks the CRC. The bad section, the good one behind it and the
        // next continuation packet are all expected to be dropped.
        bad[5] ^= 0x10;
        feed(0, bad, good);
        feed(-1, good);
        assertSections();
        feed(0, good);
        assertSections(noCrc(good));
    }

    @Test
    public void stuffingWaitsForTheNextUnitStart() {
        byte[] first = section(2, 3), second = section(4, 3);
        // 0xFF where a table id would be is stuffing. second, in the same payload, and the
        // continuation after it are expected to be skipped.
        feed(0, first, new byte[] {(byte) 0xFF, (byte) 0xFF}, second);
        feed(-1, second);
        assertSections(noCrc(first));
        feed(0, second);
        assertSections(noCrc(first), noCrc(second));
    }

    @Test
    public void bytesBeforeAUnitStartAreSkippedAfterSeekAndReset() {
        byte[] s = section(5, 4);
        // Right after seek, a payload without a unit start is expected to be dropped.
        feed(-1, s);
        assertSections();
        // The pointer field skips the tail of a section whose start was never seen.
        feed(3, new byte[] {9, 9, 9}, s);
        feed(0, part(s, 0, 4));
        // reset is expected to discard the half-read section and skip the next payload without a
        // unit start.
        reader.reset();
        feed(-1, part(s, 4, s.length), s);
        reader.seek(new TimeAdjuster(), new ExtractorSink(), new IdGenerator());
        // The same holds after a second seek, so only the copy behind pointer 3 arrives.
        feed(-1, s);
        assertSections(noCrc(s));
    }
}
