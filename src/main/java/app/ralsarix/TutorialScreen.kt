/*
 * Renders the tutorial as a scrollable list built from MeasureType itself, so every tool in the
 * enum gets a section in enum order. Each section has a header row with the tool's icon and title,
 * followed by numbered steps from MeasureActivity.statusHints. For example, hints [a, b, b] become
 * "1. a" and "2. b". tutorialScreen wraps this body in a full-size surface, and the JvmName lets
 * Java reach both members as statics of TutorialScreen.
 */
@file:JvmName("TutorialScreen")

package app.ralsarix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ralsarix.model.MeasureType

/**
 * The tutorial screen's body: every tool with its icon and title, then the steps that the measuring
 * screen's status row gives for it.
 */
@Composable
fun TutorialContent() {
    // verticalScroll comes before padding, so the 16dp padding lies inside the scrolling content
    // and scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        for (type in MeasureType.values()) {
            Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified draws the icon in its own colours instead of the content tint.
                // The description is null because the title next to it names the tool.
                Icon(painterResource(type.iconRes), null, Modifier.size(36.dp), tint = Color.Unspecified)
                // The 12dp start padding after the 36dp icon puts the title at 48dp, which matches
                // the 48dp indent of the step lines below.
                Text(stringResource(type.titleRes), Modifier.padding(start = 12.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            // The rectangle's status row shows one hint for both steps.
            MeasureActivity.statusHints(type).distinct().forEachIndexed { index, hint ->
                Text("${index + 1}. " + stringResource(hint), Modifier.padding(start = 48.dp, top = 4.dp))
            }
        }
    }
}

/** TutorialActivity's content: a full-size surface in the notice colour around the tutorial. */
@JvmField
val tutorialScreen: @Composable () -> Unit = {
    Surface(Modifier.fillMaxSize(), color = colorResource(R.color.notice)) {
        TutorialContent()
    }
}
