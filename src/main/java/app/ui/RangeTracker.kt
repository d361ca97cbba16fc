package app.ui

abstract class RangeTracker {
    private var lastLeft: Int = -1
    private var lastRight: Int = -1

    /**
     * Treats position + positionOffset as a fractional position between adjacent items left and right.
     */
    fun updateRange(position: Int, positionOffset: Float) {
        var position = position + positionOffset
        val lastIndex = (count - 1).toFloat()

        // Keep the position just below the last item so that a right neighbour exists
        if (position == lastIndex) {
            // With count 5, position 4.0 becomes 3.9999, giving left 3, right 4 and a fraction
            // near 1.
            position = lastIndex - 0.0001f
        }

        val left = position.toInt()
        val right = left + 1

        // Positions outside 0..count-1 are ignored and leave the stored range unchanged.
        if (right > lastIndex || left < 0) return
        onRangeScrolled(position % 1, left, right)

        // The first accepted call only records the range; nothing is reported as dropped.
        if (lastLeft != -1) {
            if (left > lastLeft) {
                // Items that dropped out on the left
                (lastLeft until left).forEach {
                    onItemSelectionChanged(it)
                }
            }
            if (right < lastRight) {
                // Items that dropped out on the right
                onItemSelectionChanged(lastRight)

                (right + 1).until(lastRight).forEach {
                    onItemSelectionChanged(it)
                }
            }
        }

        lastLeft = left
        lastRight = right
    }

    abstract val count: Int
    abstract fun onRangeScrolled(offset: Float, left: Int, right: Int)
    abstract fun onItemSelectionChanged(index: Int)
}
