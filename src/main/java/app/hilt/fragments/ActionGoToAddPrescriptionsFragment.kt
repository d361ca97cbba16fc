/*
 * Describes a navigation action to the add-prescriptions destination. It carries an optional
 * UpdateManualData and packs it into the arguments Bundle under the key "bundleData", which is the
 * same key and type that AddPrescriptionsFragmentArgs.fromBundle reads back.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.UpdateManualData
import java.io.Serializable

data class ActionGoToAddPrescriptionsFragment(val bundleData: UpdateManualData?) : NavDirections {
    override val actionId: Int = R.id.action_go_to_add_prescriptions_fragment
    /**
     * A new Bundle is built on every read of arguments. The checks test the class, not the value,
     * so a null bundleData still goes through the Parcelable branch and is stored as a null entry.
     * putParcelable compiles only for a Parcelable type, so that branch is the one taken.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
            putParcelable("bundleData", this@ActionGoToAddPrescriptionsFragment.bundleData)
        } else if (Serializable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
            putSerializable("bundleData", this@ActionGoToAddPrescriptionsFragment.bundleData as Serializable?)
        } else {
            throw UnsupportedOperationException(UpdateManualData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
