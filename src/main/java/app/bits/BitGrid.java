package app.bits;

/** A grid of on/off modules, cells[y][x]. */
public final class BitGrid {
    public final boolean[][] cells;

    public BitGrid(int width, int height) {
        this.cells = new boolean[height][width];
    }
}
