/*
 * Base of a backward-linked chain of encoding steps, each writing its own bits for the input
 * through emit.
 */
package app.encoding;

import bits.BitWriter;

public abstract class EncodeOp {
  public final EncodeOp prev;

  public EncodeOp(EncodeOp prev) {
    this.prev = prev;
  }

  public abstract void emit(BitWriter writer, byte[] input);

  public static final BitFieldOp NOOP = new BitFieldOp(null, 0, 0);
}
