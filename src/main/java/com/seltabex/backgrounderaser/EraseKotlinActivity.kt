/*
 * Sets up the activity's window to draw edge to edge, then gives the whole screen to the
 * EraseBackground composable.
 */
package com.seltabex.backgrounderaser

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class EraseKotlinActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is switched on before setContent, so the content is laid out behind the
        // system bars from the start.
        enableEdgeToEdge()
        setContent { EraseBackground() }
    }
}
