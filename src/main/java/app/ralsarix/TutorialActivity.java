/*
 * Shows the tutorial by setting this activity's Compose content to TutorialScreen.tutorialScreen
 * on create, with no parent composition.
 */
package app.ralsarix;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.activity.compose.ComponentActivityKt;

public final class TutorialActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, TutorialScreen.tutorialScreen);
    }
}
