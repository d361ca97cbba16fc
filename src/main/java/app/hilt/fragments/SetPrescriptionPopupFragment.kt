/*
 * Provides a wheel-picker popup that edits one value of the prescription form held by the
 * activity-wide AddPrescriptionsViewModel. onViewCreated wires three pickers to sign,
 * prescriptionType and text on SetPrescriptionViewModel. Then, by the prefix of currentType, it
 * fills the watcher lists and sends DismissPopupEvent; the collector in onDataReady answers that
 * event by loading the lists into the pickers. SelectPrescriptionTypeEvent joins the picked parts
 * into one string, stores it in the form field named by currentType, clears the picks, validates
 * the form and closes the popup. The form outlives the popup; the picker state does not.
 */
package app.hilt.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.SetPrescriptionBinding
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel
import kotlinx.coroutines.flow.onEach

class SetPrescriptionPopupFragment : HiltSetPrescriptionPopupFragment<SetPrescriptionBinding>() {
    /**
     * Scoped to the activity, so values written to its formState stay after the popup closes and
     * are seen by other fragments in the activity that use it.
     */
    val addPrescriptionsViewModel: AddPrescriptionsViewModel by activityViewModels()
    /**
     * Scoped to this popup, so each new popup instance starts with its own sign, prescriptionType
     * and text.
     */
    val setPrescriptionViewModel: SetPrescriptionViewModel by viewModels()

    override fun onDataReady() {

        setPrescriptionViewModel.eventFlow.onEach { event ->
            when (event) {
                is SetPrescriptionViewModel.SetPrescriptionEvent.DismissPopupEvent -> {
                    // Here the event only loads the lists. dayPicker gets the signs, monthPicker
                    // the whole part (or the single value list), and yearPicker the fraction.
                    binding.dayPicker.data = setPrescriptionViewModel.watcher.plusMinusList
                    binding.monthPicker.data = setPrescriptionViewModel.watcher.leftEyeNumberList
                    binding.yearPicker.data = setPrescriptionViewModel.watcher.rightEyeNumberList
                }
                is SetPrescriptionViewModel.SetPrescriptionEvent.SelectPrescriptionTypeEvent -> {
                    Log.e("TAG", "SelectAndDismissPrescriptionPopup: ${setPrescriptionViewModel.sign}  ${setPrescriptionViewModel.prescriptionType}." +
                            setPrescriptionViewModel.text)
                    Log.e("TAG", "prescriptionPopupTitle: ${addPrescriptionsViewModel.currentType}")
                    // Value is built as sign + whole part + "." + fraction and stored in the field the popup was opened for
                    when {
                        // For sign "-", whole part "2" and fraction "25" the result is "-2.25".
                        // With only fraction "50" picked and the default sign it is "+0.50". With
                        // only "3" it is "+3.0". With both parts empty it is "0", without a sign.
                        // The same four cases repeat for SPH2, CYL1 and CYL2.
                        addPrescriptionsViewModel.currentType == "SPH1" -> {
                            if (setPrescriptionViewModel.prescriptionType.isEmpty() && setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalRightData = "0"
                            } else if (setPrescriptionViewModel.prescriptionType.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalRightData = setPrescriptionViewModel.sign + "0." + setPrescriptionViewModel.text
                            } else if (setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalRightData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + ".0"
                            } else {
                                addPrescriptionsViewModel.formState.sphericalRightData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + "." + setPrescriptionViewModel.text
                            }
                        }
                        addPrescriptionsViewModel.currentType == "SPH2" -> {
                            if (setPrescriptionViewModel.prescriptionType.isEmpty() && setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalLeftData = "0"
                            } else if (setPrescriptionViewModel.prescriptionType.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalLeftData = setPrescriptionViewModel.sign + "0." + setPrescriptionViewModel.text
                            } else if (setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.sphericalLeftData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + ".0"
                            } else {
                                addPrescriptionsViewModel.formState.sphericalLeftData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + "." + setPrescriptionViewModel.text
                            }

                        }
                        addPrescriptionsViewModel.currentType == "CYL1" -> {
                            if (setPrescriptionViewModel.prescriptionType.isEmpty() && setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalRightData = "0"
                            } else if (setPrescriptionViewModel.prescriptionType.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalRightData = setPrescriptionViewModel.sign + "0." + setPrescriptionViewModel.text
                            } else if (setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalRightData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + ".0"
                            } else {
                                addPrescriptionsViewModel.formState.cylendricalRightData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + "." + setPrescriptionViewModel.text
                            }
                            // Only the both-empty result "0" is a single character, so any picked
                            // cylinder shows the axis option. For example, "+0.25" has length 5,
                            // giving true.
                            addPrescriptionsViewModel.formState.axisOptionVisibility = addPrescriptionsViewModel.formState.cylendricalRightData.length > 1
                        }
                        addPrescriptionsViewModel.currentType == "CYL2" -> {
                            if (setPrescriptionViewModel.prescriptionType.isEmpty() && setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalLeftData = "0"
                            } else if (setPrescriptionViewModel.prescriptionType.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalLeftData = setPrescriptionViewModel.sign + "0." + setPrescriptionViewModel.text
                            } else if (setPrescriptionViewModel.text.isEmpty()) {
                                addPrescriptionsViewModel.formState.cylendricalLeftData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + ".0"
                            } else {
                                addPrescriptionsViewModel.formState.cylendricalLeftData = setPrescriptionViewModel.sign + setPrescriptionViewModel.prescriptionType + "." + setPrescriptionViewModel.text
                            }
                            // The flag is one field for both eyes, so it follows whichever
                            // cylinder was set last.
                            addPrescriptionsViewModel.formState.axisOptionVisibility = addPrescriptionsViewModel.formState.cylendricalLeftData.length > 1
                        }
                        // AXIS, ADD and PD use only the middle picker. With nothing picked, axis
                        // falls back to "1", add to "0.00" and PD to "0". A currentType not
                        // matched here writes no field but still clears, validates and closes.
                        addPrescriptionsViewModel.currentType == "AXIS1" -> {
                            if (setPrescriptionViewModel.prescriptionType.isNotEmpty()) {
                                addPrescriptionsViewModel.formState.axisRightData = setPrescriptionViewModel.prescriptionType
                            } else {
                                addPrescriptionsViewModel.formState.axisRightData = "1"
                            }
                        }
                        addPrescriptionsViewModel.currentType == "AXIS2" -> {
                            if (setPrescriptionViewModel.prescriptionType.isNotEmpty()) {
                                addPrescriptionsViewModel.formState.axisLeftData = setPrescriptionViewModel.prescriptionType
                            } else {
                                addPrescriptionsViewModel.formState.axisLeftData = "1"
                            }
                        }
                        addPrescriptionsViewModel.currentType == "ADD1" -> {
                            if (setPrescriptionViewModel.prescriptionType.isNotEmpty()) {
                                addPrescriptionsViewModel.formState.addRightData = setPrescriptionViewModel.prescriptionType
                            } else {
                                addPrescriptionsViewModel.formState.addRightData = "0.00"
                            }
                        }
                        addPrescriptionsViewModel.currentType == "ADD2" -> {
                            if (setPrescriptionViewModel.prescriptionType.isNotEmpty()) {
                                addPrescriptionsViewModel.formState.addLeftData = setPrescriptionViewModel.prescriptionType
                            } else {
                                addPrescriptionsViewModel.formState.addLeftData = "0.00"
                            }
                        }
                        addPrescriptionsViewModel.currentType == "PD1" -> {
                            if (setPrescriptionViewModel.prescriptionType.isNotEmpty()) {
                                addPrescriptionsViewModel.formState.pdRightData = setPrescriptionViewModel.prescriptionType
                            } else {
                                addPrescriptionsViewModel.formState.pdRightData = "0"
                            }
                        }
                    }

                    // Clears the stored picks once their value has been copied into the form.
                    setPrescriptionViewModel.sign = ""
                    setPrescriptionViewModel.prescriptionType = ""
                    setPrescriptionViewModel.prescriptionType = ""

                    Log.e("TAG",
                            "axisOptionVisibility: ${
                                addPrescriptionsViewModel.formState.axisOptionVisibility}")

                    // Runs after the field is written, so validation sees the new value.
                    addPrescriptionsViewModel.validateForm()

                    this@SetPrescriptionPopupFragment.dismiss()
                }
            }
        }.observeInLifecycle(this)
    }






    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout gets both view models, and formState as its handler.
            setAddViewModel(addPrescriptionsViewModel)
            viewModel = setPrescriptionViewModel
            handler = addPrescriptionsViewModel.formState
            // Each wheel writes its selection as a string. dayPicker sets sign, monthPicker sets
            // prescriptionType (the whole part, or the single value for AXIS, ADD and PD), and
            // yearPicker sets text (the fraction).
            dayPicker.setOnItemSelectedListener { _, data, _ ->
                setPrescriptionViewModel.sign = data.toString()
            }
            monthPicker.setOnItemSelectedListener { _, data, _ ->
                setPrescriptionViewModel.prescriptionType = data.toString()
            }
            yearPicker.setOnItemSelectedListener { _, data, _ ->
                setPrescriptionViewModel.text = data.toString()
            }
        }

        Log.e("TAG", " prescriptionPopupType: ${addPrescriptionsViewModel.currentType}")
        // Fill the three pickers with the values allowed for the field type
        when {
            addPrescriptionsViewModel.currentType.startsWith("SPH")
                    || addPrescriptionsViewModel.currentType.startsWith("CYL") -> {
                 // The sign defaults to "+", so a value picked without touching the sign wheel is
                 // stored with "+".
                 setPrescriptionViewModel.apply {
                    sign = "+"
                    text = ""
                    prescriptionType = ""
                }

                 val plusMinusList: ArrayList<String> = ArrayList()
                var leftEyeNumbers: ArrayList<String> = ArrayList()
                var rightEyeNumbers: ArrayList<String> = ArrayList()

                plusMinusList.add("+")
                plusMinusList.add("-")
                // Makes 21 whole parts, "0" to "20". With the four fractions this covers 0.00 to
                // 20.75 in quarter steps with either sign; for example "-", "20", "75" gives
                // "-20.75".
                for (i in 0..20) {
                    leftEyeNumbers.add("" + i)
                }

                rightEyeNumbers.add("00")
                rightEyeNumbers.add("25")
                rightEyeNumbers.add("50")
                rightEyeNumbers.add("75")

                setPrescriptionViewModel.watcher.plusMinusList = plusMinusList
                setPrescriptionViewModel.watcher.leftEyeNumberList = leftEyeNumbers
                setPrescriptionViewModel.watcher.rightEyeNumberList = rightEyeNumbers
                setPrescriptionViewModel.onEvent(SetPrescriptionViewModel.SetPrescriptionEvent.DismissPopupEvent)
            }
            addPrescriptionsViewModel.currentType.startsWith("PD") -> {
                 setPrescriptionViewModel.apply {
                    sign = "+"
                    text = ""
                    prescriptionType = ""
                }

                 val plusMinusList: ArrayList<String> = ArrayList()
                var leftEyeNumbers: ArrayList<String> = ArrayList()
                var rightEyeNumbers: ArrayList<String> = ArrayList()

                // The sign and fraction wheels each hold one empty entry. PD1 stores only
                // prescriptionType, so the value is one of "1" to "300".
                plusMinusList.add("")
                rightEyeNumbers.add("")
                for (i in 1..300) {
                    leftEyeNumbers.add("$i")
                }

                setPrescriptionViewModel.watcher.plusMinusList = plusMinusList
                setPrescriptionViewModel.watcher.leftEyeNumberList = leftEyeNumbers
                setPrescriptionViewModel.watcher.rightEyeNumberList = rightEyeNumbers
                setPrescriptionViewModel.onEvent(SetPrescriptionViewModel.SetPrescriptionEvent.DismissPopupEvent)
            }
            addPrescriptionsViewModel.currentType.startsWith("AXIS") -> {
                setPrescriptionViewModel.apply {
                    sign = "+"
                    text = ""
                    prescriptionType = ""
                }
                 val plusMinusList: ArrayList<String> = ArrayList()
                var leftEyeNumbers: ArrayList<String> = ArrayList()
                var rightEyeNumbers: ArrayList<String> = ArrayList()

                plusMinusList.add("")
                rightEyeNumbers.add("")
                // Builds 180 entries, "1" to "180". An axis field with nothing picked is stored as
                // "1", the same as the first entry.
                for (i in 1..180) {
                    leftEyeNumbers.add("$i")
                }

                setPrescriptionViewModel.watcher.plusMinusList = plusMinusList
                setPrescriptionViewModel.watcher.leftEyeNumberList = leftEyeNumbers
                setPrescriptionViewModel.watcher.rightEyeNumberList = rightEyeNumbers
                setPrescriptionViewModel.onEvent(SetPrescriptionViewModel.SetPrescriptionEvent.DismissPopupEvent)
            }
            addPrescriptionsViewModel.currentType.startsWith("ADD") -> {
                 setPrescriptionViewModel.apply {
                    sign = "+"
                    text = ""
                    prescriptionType = ""
                }

                 val plusMinusList: ArrayList<String> = ArrayList()
                var leftEyeNumbers: ArrayList<String> = ArrayList()
                var rightEyeNumbers: ArrayList<String> = ArrayList()


                // The 14 values already carry their decimals and are stored as picked, for example
                // "1.25". The sign and fraction lists stay empty for ADD.
                leftEyeNumbers.add("0.00")
                leftEyeNumbers.add("0.50")
                leftEyeNumbers.add("0.75")
                leftEyeNumbers.add("1.00")
                leftEyeNumbers.add("1.25")
                leftEyeNumbers.add("1.50")
                leftEyeNumbers.add("1.75")
                leftEyeNumbers.add("2.00")
                leftEyeNumbers.add("2.25")
                leftEyeNumbers.add("2.50")
                leftEyeNumbers.add("2.75")
                leftEyeNumbers.add("3.00")
                leftEyeNumbers.add("3.25")
                leftEyeNumbers.add("3.50")

                setPrescriptionViewModel.watcher.plusMinusList = plusMinusList
                setPrescriptionViewModel.watcher.leftEyeNumberList = leftEyeNumbers
                setPrescriptionViewModel.watcher.rightEyeNumberList = rightEyeNumbers
                setPrescriptionViewModel.onEvent(SetPrescriptionViewModel.SetPrescriptionEvent.DismissPopupEvent)
            }
        }

    }
    /**
     * Adds nothing beyond the base class's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
