/*
 * Rebuilds sections that are split across packets and hands each complete one to the target.
 * consume() waits for a packet flagged as a payload unit start, jumps by its pointer field,
 * gathers a 3-byte header, takes the section length from it, grows the buffer and copies the body;
 * sections with the top header bit set are CRC-checked and passed on without their 4 CRC bytes.
 * Stuffing or a CRC mismatch sets awaitingSync, which drops data until the next unit start; seek()
 * and reset() also resync.
 */
package unnamed;

public final class SectionReader implements PayloadConsumer {
  public final PayloadSink target;
  public final ParsableBuffer buffer;
  public int sectionLength;
  public int bytesRead;
  public boolean hasCrc;
  public boolean awaitingSync;

  @Override
  public void seek(TimeAdjuster adjuster, ExtractorSink output, IdGenerator idGenerator) {
    target.init(adjuster, output, idGenerator);
    awaitingSync = true;
  }

  public SectionReader(PayloadSink target) {
    this.target = target;
    // Starts at 32 bytes; consume() grows it for longer sections.
    buffer = new ParsableBuffer(32);
  }

  @Override
  public void reset() {
    awaitingSync = true;
  }

  @Override
  public void consume(int flags, ParsableBuffer data) {
    boolean isPayloadUnitStart = (flags & FLAG_PAYLOAD_UNIT_START_INDICATOR) != 0;
    int payloadUnitStartPosition = -1;
    if (isPayloadUnitStart) {
      int pointerField = data.readUnsignedByte();
      // The pointer counts bytes after itself: position 5 after reading a pointer of 10 puts the
      // section start at 15.
      payloadUnitStartPosition = data.position + pointerField;
    }
    if (awaitingSync) {
      if (!isPayloadUnitStart) {
        return;
      }
      awaitingSync = false;
      // Bytes before that start end a section whose beginning was never seen, so they are skipped.
      data.setPosition(payloadUnitStartPosition);
      bytesRead = 0;
    }
    while (data.bytesLeft() > 0) {
      if (bytesRead < SectionReader.SECTION_HEADER_LENGTH) {
        if (bytesRead == 0) {
          int tableId = data.readUnsignedByte();
          // Only a peek: stepping back leaves the table id in data so it is copied into the header
          // below.
          data.setPosition(data.position - 1);
          // A table id of 0xFF marks stuffing up to the next payload unit start.
          if (tableId == 0xFF) {
            awaitingSync = true;
            return;
          }
        }
        // A header can span packets; bytesRead keeps the progress between calls.
        int bytesToRead = Math.min(data.bytesLeft(), SectionReader.SECTION_HEADER_LENGTH - bytesRead);
        data.readBytes(buffer.data, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead == SectionReader.SECTION_HEADER_LENGTH) {
          buffer.setPosition(0);
          buffer.setLimit(SectionReader.SECTION_HEADER_LENGTH);
          buffer.skipBytes(1);
          int secondByte = buffer.readUnsignedByte();
          int thirdByte = buffer.readUnsignedByte();
          hasCrc = (secondByte & 0x80) != 0;
          // The length is the low 12 bits of the second and third bytes: 0xB0 0x0D gives hasCrc
          // true and 13, plus 3 header bytes makes 16.
          sectionLength = ((secondByte & 0x0F) << 8) | thirdByte;
          sectionLength += SectionReader.SECTION_HEADER_LENGTH;
          if (buffer.data.length < sectionLength) {
            int capacity = buffer.data.length;
            // Doubles capacity but takes at least the section length and at most 4098, the largest
            // value 4095 plus the header can reach; capacity 32 and a 40-byte section give 64.
            int newCapacity = Math.min(SectionReader.MAX_SECTION_LENGTH, Math.max(sectionLength, capacity * 2));
            buffer.ensureCapacity(newCapacity);
          }
        }
      } else {
        int readLength = Math.min(data.bytesLeft(), sectionLength - bytesRead);
        data.readBytes(buffer.data, bytesRead, readLength);
        bytesRead += readLength;
        if (bytesRead == sectionLength) {
          if (!hasCrc) {
            buffer.setLimit(sectionLength);
            buffer.setPosition(0);
            target.consumeSection(buffer);
            // Resetting bytesRead lets another section in the same packet start again at its
            // header.
            bytesRead = 0;
          } else {
            // A section with a valid trailing CRC-32 checks to zero.
            int fullcrc =
                Checksums.crc32(0, sectionLength, 0xFFFFFFFF, buffer.data);
            // On a mismatch the rest of the packet is dropped and reading resumes at the next unit
            // start.
            if (fullcrc != 0) {
              awaitingSync = true;
              return;
            } else {
              // The limit leaves off the 4 CRC bytes, so the target sees only the section body.
              buffer.setLimit(sectionLength - 4);
              buffer.setPosition(0);
              target.consumeSection(buffer);
              bytesRead = 0;
            }
          }
        }
      }
    }
  }

  private static final int SECTION_HEADER_LENGTH = 3;
  private static final int MAX_SECTION_LENGTH = 4098;
  private static final int FLAG_PAYLOAD_UNIT_START_INDICATOR = 1;
}
