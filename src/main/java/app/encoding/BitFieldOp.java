/*
 * A bit-field encoding step that writes value in its low width bits; both numbers are narrowed to
 * short when built.
 */
package app.encoding;

import bits.BitWriter;

public final class BitFieldOp extends EncodeOp {
  public final short value;
  public final short width;

  public BitFieldOp(EncodeOp prev, int value, int width) {
    super(prev);
    this.value = (short) value;
    this.width = (short) width;
  }

  @Override public void emit(BitWriter writer, byte[] input) {
    writer.write(value, width);
  }

  @Override public String toString() {
    // A bit set just above the field keeps leading zeros and is then cut off: value 5 with width 4
    // gives 10101, shown as <0101>.
    return "<" + Integer.toBinaryString(value & ((1 << width) - 1) | (1 << width) | (1 << width))
        .substring(1) + ">";
  }
}
