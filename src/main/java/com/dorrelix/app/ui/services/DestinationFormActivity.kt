/*
 * Shows the destination form as its own activity and returns to the caller through an
 * activity-result launcher. start packs an optional existing place and map position as Gson JSON
 * extras together with a hospital flag, and onCreate unpacks them under the same keys. During
 * composition, the view model's two state flows drive the screen, while a one-time effect seeds
 * the view model and then waits for its close event. Edit mode depends only on whether an existing
 * place was passed in.
 */
package com.dorrelix.app.ui.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import destinationform.DestinationFormAction
import destinationform.DestinationFormEvent
import destinationform.DestinationFormViewModel
import destinationui.DestinationFormScreen
import model.UserPlace
import theme.AppTheme

/**
 * Activity สำหรับ DestinationFormScreen
 *
 * - รับ existedUserPlace, isHospitalType, initialLatLng ผ่าน Intent extras
 */
@AndroidEntryPoint(ComponentActivity::class)
class DestinationFormActivity : Hilt_DestinationFormActivity() {

    companion object {
        fun start(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>,
            existingPlace: UserPlace? = null,
            isHospitalType: Boolean = false,
            latLng: LatLng? = null
        ) {
            // Each key must match the one read in onCreate. Absent optional values are not
            // written, and onCreate reads them back as null.
            val intent = Intent(context, DestinationFormActivity::class.java).apply {
                existingPlace?.let { place ->
                    putExtra("extra_existed_user_place", Gson().toJson(place, UserPlace::class.java))
                }
                putExtra("extra_is_hospital_type", isHospitalType)
                latLng?.let { ll ->
                    putExtra("extra_lat_lng", Gson().toJson(ll, LatLng::class.java))
                }
            }
            // Launching through the caller's launcher, rather than startActivity, lets the
            // caller's registered result callback run when this activity finishes.
            resultLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val gson = Gson()
        val existedUserPlaceJson = intent.getStringExtra("extra_existed_user_place")
        // A missing extra yields null here, which selects create mode for isEdit below.
        val existingPlace = existedUserPlaceJson?.let {
            gson.fromJson(it, UserPlace::class.java)
        }
        // If the extra is absent, the form defaults to the non-hospital type.
        val isHospitalType = intent.getBooleanExtra("extra_is_hospital_type", false)
        val latLngJson = intent.getStringExtra("extra_lat_lng")
        val initialLatLng = latLngJson?.let { gson.fromJson(it, LatLng::class.java) }

        setContent {
            AppTheme {

                val viewModel: DestinationFormViewModel = hiltViewModel()
                val placeState by viewModel.state.collectAsStateWithLifecycle()
                val formState by viewModel.form.collectAsStateWithLifecycle()

                val isEdit = existingPlace != null

                // โหลดข้อมูลจาก existedUserPlace (edit mode)
                LaunchedEffect(Unit) {
                    // This effect starts again whenever the activity is recreated, for example
                    // after rotation, while hiltViewModel returns the retained view model. The
                    // seeding calls can therefore run more than once on the same instance.
                    existingPlace?.let {
                        viewModel.loadExistingPlace(it)
                    }
                    // ตั้งค่า hospital type
                    viewModel.setHospitalType(
                        isHospital = isHospitalType,
                    )

                    // collect suspends for as long as the effect lives, so any step placed after
                    // it would never run; the seeding calls must stay above it.
                    viewModel.events.collect { event ->
                        when (event) {
                            is DestinationFormEvent.Close -> finish()
                        }
                    }
                }

                // Submit is routed separately because the view model needs isEdit for it; every
                // other action is forwarded unchanged.
                DestinationFormScreen(
                    isEdit = isEdit,
                    uiModel = placeState,
                    formModel = formState,
                    initialLatLng = initialLatLng,
                    onAction = { action ->
                        when (action) {
                            is DestinationFormAction.Submit -> viewModel.submit(isEdit)
                            else -> viewModel.onAction(action)
                        }
                    }
                )
            }
        }
    }
}
