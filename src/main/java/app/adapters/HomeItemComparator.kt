package app.adapters

import app.home.model.InfluencerState

/**
 * Two states with the same id match even if their other fields differ.
 */
object HomeItemComparator : (InfluencerState, InfluencerState) -> Boolean {
    override fun invoke(p1: InfluencerState, p2: InfluencerState): Boolean {
        return p1.id == p2.id
    }
}
