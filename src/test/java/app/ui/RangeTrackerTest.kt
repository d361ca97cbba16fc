/*
 * Unit tests of RangeTracker through a subclass that records each callback, checking the neighbour
 * pairs and offsets reported for given positions.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeTrackerTest {
    private class Recorder(override val count: Int) : RangeTracker() {
        val scrolled = mutableListOf<Triple<Float, Int, Int>>()
        val dropped = mutableListOf<Int>()
        override fun onRangeScrolled(offset: Float, left: Int, right: Int) {
            scrolled += Triple(offset, left, right)
        }
        override fun onItemSelectionChanged(index: Int) {
            dropped += index
        }
    }

    @Test
    fun scrollingReportsTheNeighboursAndTheItemsThatDropOutOnTheLeft() {
        val tracker = Recorder(count = 5)
        tracker.updateRange(position = 0, positionOffset = 0.5f)
        tracker.updateRange(position = 2, positionOffset = 0.25f)
        // Positions 0 then 2 report the pairs (0,1) and (2,3); items 0 and 1 are reported as
        // dropped.
        assertEquals(listOf(Triple(0.5f, 0, 1), Triple(0.25f, 2, 3)), tracker.scrolled)
        assertEquals(listOf(0, 1), tracker.dropped)
    }

    @Test
    fun theLastPageKeepsARightNeighbourAndPositionsOutsideAreIgnored() {
        val tracker = Recorder(count = 5)
        // On the last of five pages, position 4 comes back as the pair (3,4) at offset 1; position
        // 7 reports nothing.
        tracker.updateRange(position = 4, positionOffset = 0f)
        tracker.updateRange(position = 7, positionOffset = 0f)
        assertEquals(1, tracker.scrolled.size)
        assertEquals(3, tracker.scrolled[0].second)
        assertEquals(4, tracker.scrolled[0].third)
        assertEquals(1f, tracker.scrolled[0].first, 0.001f)
    }
}
