/*
 * Immutable search state for choosing an encoding: the step chain, the current mode, the length of
 * the open literal run and the total cost in bits. Each method returns a new state with steps
 * appended, so states grown from one parent can be compared through isCheaperThan. Pending run
 * bytes only enter the chain once closeRun is called.
 */
package app.encoding;

public final class EncodeState {
  public final EncodeOp op;
  public final int mode;
  public final int count;
  public final int cost;

  public EncodeState(EncodeOp op, int mode, int count, int cost) {
    this.op = op;
    this.mode = mode;
    this.count = count;
    this.cost = cost;
  }

  /**
   * Charges 8 bits per byte, or 18 when the byte opens a 31-byte part (5-bit code, 5-bit length,
   * byte), or 9 at the 63rd byte. A 63-byte run thus pays 10+10+1 header bits, matching one 5-bit
   * code plus a 16-bit length.
   */
  public EncodeState addSymbol(int index) {
    var op = this.op;
    var mode = this.mode;
    var cost = this.cost;
    // Modes 2 and 4 switch to mode 0 before a byte run.
    if (mode == 4 || mode == 2) {
      // The table entry holds the width in its upper 16 bits and the code in its lower 16.
      int data = EncodingTables.TRANSITIONS[mode][0];
      int width = data >> 16;
      op = new BitFieldOp(op, 0xffff & data, width);
      cost += width;
      mode = 0;
    }
    int count = this.count;
    int costDelta = 8;
    if (count == 0 || count == 31) {
      costDelta = 18; // A new run header comes before this byte.
    } else if (count == 62) {
      costDelta = 9; // The run length moves to a wider field.
    }
    count++;
    var result = new EncodeState(op, mode, count, costDelta + cost);
    if (count == 2078) { // The run is full and gets closed here.
      // index is this byte's position, so index + 1 is the exclusive end that closeRun expects.
      return result.closeRun(index + 1);
    } else {
      return result;
    }
  }

  public EncodeState closeRun(int end) {
    if (count == 0) {
      return this;
    } else {
      var op = this.op;
      // The run ends just before end: end 10 with count 3 covers bytes 7 to 9.
      op = new LiteralRun(op, end - count, count);
      return new EncodeState(op, mode, 0, cost);
    }
  }

  /**
   * Adds the cost of switching to end's mode, plus 10 bits when end has an open run and this state
   * has none or a longer one; ties count as cheaper.
   */
  public boolean isCheaperThan(EncodeState end) {
    int data = EncodingTables.TRANSITIONS[mode][end.mode];
    int width = data >> 16;
    int cost = this.cost + width;
    if (end.count > 0 && (count == 0 || count > end.count)) {
      cost += 10;
    }
    return cost <= end.cost;
  }

  /**
   * The transition code is written only on a real mode change; the result has count 0, so a run
   * must be closed beforehand or its bytes are lost.
   */
  public EncodeState switchMode(int newMode, int param) {
    int cost = this.cost;
    var op = this.op;
    int mode = this.mode;

    if (newMode != mode) {
      int data = EncodingTables.TRANSITIONS[mode][newMode];
      int width = data >> 16;
      op = new BitFieldOp(op, 0xffff & data, width);
      cost += width;
    }

    int bitCount = newMode == 2 ? 4 : 5;
    op = new BitFieldOp(op, param, bitCount);

    return new EncodeState(op, newMode, 0, cost + bitCount);
  }

  /**
   * The prefix comes from the current mode's row, 4 bits wide in mode 2 and 5 otherwise; the mode
   * is kept and the run count resets.
   */
  public EncodeState addDistanceCode(int mode, int code) {
    var op = this.op;
    var currentMode = this.mode;
    int length = currentMode == 2 ? 4 : 5;
    int value = EncodingTables.DISTANCE_CODES[currentMode][mode];
    op = new BitFieldOp(op, value, length);
    op = new BitFieldOp(op, code, 5);
    return new EncodeState(op, this.mode, 0, cost + length + 5);
  }

  @Override public String toString() {
    return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], cost, count);
  }

  public static final EncodeState INITIAL = new EncodeState(EncodeOp.NOOP, 0, 0, 0);
}
