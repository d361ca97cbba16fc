/*
 * Treats two info tiles as the same item when their ids match.
 */
package app.ui.adapters2

import app.model.InfoTile

object OnboardingDiffCallback : Function2<InfoTile, InfoTile, Boolean> {
    override fun invoke(oldItem: InfoTile, newItem: InfoTile): Boolean {
        return oldItem.id == newItem.id
    }
}
