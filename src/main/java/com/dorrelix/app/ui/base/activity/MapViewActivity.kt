/*
 * Opens a Compose map screen and carries an optional UserPlaces value to it as a Gson JSON string
 * in the "userPlaces" extra. start serializes the value and onCreate parses it back.
 */
package com.dorrelix.app.ui.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.google.gson.Gson
import mapscreen.MapScreen
import places.UserPlaces
import theme.AppTheme

class MapViewActivity : ComponentActivity() {

    companion object {
        fun start(context: Context, userPlaces: UserPlaces?) {
            val intent = Intent(context, MapViewActivity::class.java)
            // A null value puts no extra at all, so onCreate reads null.
            userPlaces?.let { intent.putExtra("userPlaces", Gson().toJson(userPlaces)) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The key must match the one written in start, and a missing extra gives MapScreen null.
        val userPlaces = intent.getStringExtra("userPlaces")?.let {
            Gson().fromJson(it, UserPlaces::class.java)
        }

        setContent {
            AppTheme {
                MapScreen(
                    userPlaces = userPlaces
                )
            }
        }
    }
}
