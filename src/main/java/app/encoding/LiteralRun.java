package app.encoding;

import bits.BitWriter;

public final class LiteralRun extends EncodeOp {
  public final short start;
  public final short length;

  /**
   * Both values are narrowed to short. A run is closed at 2078 bytes, so its length fits.
   */
  public LiteralRun(EncodeOp prev, int start, int length) {
    super(prev);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override public void emit(BitWriter writer, byte[] input) {
    for (int i = 0; i < length; i++) {
      // Each part of the run starts with code 31 and its length; runs over 62 bytes use one 16-bit length.
      if (i == 0 || (i == 31 && length <= 62)) {
        writer.write(0b11111, 5);
        // For a length of 100 there is one header with 69 in a 16-bit field. For 40 there are two
        // headers: 31 at i=0 and 9 at i=31.
        if (length > 62) {
          writer.write(length - 31, 16);
        } else if (i == 0) {
          writer.write(Math.min(length, 31), 5);
        } else {
          writer.write(length - 31, 5);
        }
      }
      writer.write(input[start + i], 8);
    }
  }

  @Override public String toString() {
    // The end of the range is inclusive. A run at 4 with length 3 prints <4::6>.
    return "<" + start + "::" + (start + length - 1) + ">";
  }
}
