package app.ralsarix;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import compose.ContentSetter;

import app.measure.ui.PreviewComposables;

/**
 * Sets the Compose content only after super.onCreate has initialized the activity.
 */
public final class TutorialActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentSetter.setContent(this, PreviewComposables.previewThemed);
    }
}
