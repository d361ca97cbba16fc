package util.matrix;

/**
 * Grid of byte cells, indexed by column and row.
 * A cell holds 0 or 1; any other value is printed as empty.
 */
public final class BitMatrix {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    /**
     * Access rule: COLUMN THEN ROW
     */
    public final byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Access rule: COLUMN THEN ROW
     */
    public final void set(int x, int y, int value) {
        // The cast keeps only the low 8 bits. For example, 257 is stored as 1, and 2 is stored as
        // 2 and prints blank.
        cells[y][x] = (byte) value;
    }

    /**
     * Access rule: COLUMN THEN ROW
     */
    public final void setBit(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Sized as two characters per cell plus two. The builder grows if the row newlines need
        // more room.
        StringBuilder result = new StringBuilder(width * 2 * height + 2);

        byte[] row;
        byte value;

        for (int y = 0; y < height; y++) {
            row = cells[y];
            for (int x = 0; x < width; x++) {
                value = row[x];
                if (value == 0) {
                    result.append(" 0");
                } else if (value == 1) {
                    result.append(" 1");
                } else {
                    // Two spaces keep the columns aligned with the " 0" and " 1" cells.
                    result.append("  ");
                }
            }
            result.append('\n');
        }

        return result.toString();
    }

}
