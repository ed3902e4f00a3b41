@file:JvmName("PreviewComposables")

package app.ralsarix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

/**
 * The tutorial screen's body. The code holds no more of it than this call from TutorialActivity's
 * surface, so it shows nothing of its own.
 */
@Composable
fun TutorialContent() {
}

/** TutorialActivity's content: a full-size surface in colour 2131100340 around the tutorial. */
@JvmField
val previewThemed: @Composable () -> Unit = {
    Surface(Modifier.fillMaxSize(), color = colorResource(2131100340)) {
        TutorialContent()
    }
}
