/*
 * Treats two InfluencerState items as the same entry when their ids are equal.
 */
package app.adapters

import app.home.model.InfluencerState

object HomeItemComparator : (InfluencerState, InfluencerState) -> Boolean {
    override fun invoke(oldItem: InfluencerState, newItem: InfluencerState): Boolean {
        return oldItem.id == newItem.id
    }
}
