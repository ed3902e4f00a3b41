/*
 * Runs one AR measuring screen for the tool whose MeasureType ordinal arrives in the launch
 * intent. onCreate must finish before anything else here. It builds the view model from the app's
 * database and billing source, loads display units and the projection scale, and registers the
 * ARCore session helper, renderer and view as lifecycle observers. It then hands the GL surface to
 * an ArSceneRenderer and wires buttons and LiveData observers to helper classes by integer code.
 * onResume starts tracking once per launch flagged "started". The Compose card reads the view
 * model's LiveData and the activity's own state holders to pick a status line and a per-tool
 * result table.
 */
package app.ralsarix

import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.preference.PreferenceManager
import app.ralsarix.ar.ArRenderer
import app.ralsarix.ar.ArView
import app.ralsarix.common.helpers.ARCoreSessionLifecycleHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.MeasureBinding
import graphics.RenderContext
import kotlinx.coroutines.launch
import app.ralsarix.model.AngleUnit
import app.ralsarix.model.AreaUnit
import app.ralsarix.model.DistanceUnit
import app.ralsarix.model.MeasureType
import app.ralsarix.model.SpeedUnit
import model.unitLabel
import render.ArSceneRenderer
import result.MeasureResult
import app.measure.ui.ButtonClickListener
import app.measure.ui.DelayedMeasureTask
import app.measure.ui.MeasureActionClickListener
import app.measure.ui.MeasureObserver
import app.measure.ui.MeasureTypeClickListener
import app.measure.ui.MeasureUpdater
import app.measure.ui.MeasureViewModel
import app.measure.ui.NoOpDialogClickListener
import app.ralsarix.model.UnitFormatter
import app.measure.ui.startTracking
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.google.ar.core.Config
import com.google.ar.core.Session

/**
 * Screen state is split: measurement data lives in MeasureViewModel and survives recreation, while
 * the dialogs, Compose state holders and flags below belong to this instance and start fresh with
 * it.
 */
class MeasureActivity : AppCompatActivity() {

    companion object {
        /**
         * Fallback for the typeOrdinal extra, so a launch without it opens the first MeasureType
         * constant.
         */
        const val DEFAULT_FLAG = 0

        /** The status row's hint per step of a tool (before start, while measuring, after the reference); the tutorial lists them too. */
        fun statusHints(type: MeasureType): List<Int> = when (type) {
            // drawStatusRow indexes these lists by step, and reads them only when no message is
            // pending and hasResult is false.
            MeasureType.DISTANCE_HORIZONTAL -> listOf(R.string.hint_distance_horizontal_0, R.string.hint_distance_horizontal_1)
            MeasureType.HEIGHT -> listOf(R.string.hint_height_0, R.string.hint_height_1)
            MeasureType.DISTANCE_3D -> listOf(R.string.hint_distance_3d_0, R.string.hint_distance_3d_1)
            // Only the azimuth has a third step.
            MeasureType.ANGLE_AZIMUTH -> listOf(R.string.hint_azimuth_0, R.string.hint_azimuth_1, R.string.hint_azimuth_2)
            MeasureType.ANGLE_ELEVATION -> listOf(R.string.hint_elevation_0, R.string.hint_elevation_1)
            MeasureType.DISTANCE_POLYGON, MeasureType.AREA_POLYGON -> listOf(R.string.hint_polygon_0, R.string.hint_polygon_1)
            MeasureType.MOVEMENT_PATH -> listOf(R.string.hint_path_0, R.string.hint_path_1)
            MeasureType.MOVEMENT_SPEED -> listOf(R.string.hint_speed_0, R.string.hint_speed_1)
            // The rectangle tool shows the same hint before and while measuring.
            MeasureType.AREA_RECTANGLE -> listOf(R.string.area_rectangle_hint, R.string.area_rectangle_hint)
            MeasureType.AREA_CIRCLE -> listOf(R.string.hint_circle_0, R.string.hint_circle_1)
        }
    }

    /**
     * Assigned in onCreate through a factory; the observers and composables below all read it, and
     * touching a lateinit before assignment throws.
     */
    lateinit var viewModel: MeasureViewModel
    /**
     * The four units are filled from UnitFormatter in onCreate and decide how every number in the
     * result card is formatted and labelled.
     */
    lateinit var distanceUnit: DistanceUnit
    lateinit var angleUnit: AngleUnit
    lateinit var speedUnit: SpeedUnit
    lateinit var areaUnit: AreaUnit
    lateinit var app: MainApp
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var arCoreHelper: ARCoreSessionLifecycleHelper
    lateinit var arView: ArView
    lateinit var arRenderer: ArRenderer
    /**
     * Taken from arView rather than inflated here, so it is valid only after arView is assigned.
     */
    lateinit var binding: MeasureBinding

    @JvmField var pendingDialog: AlertDialog? = null
    /**
     * Holds the caution dialog once shown, so onDestroy can dismiss it.
     */
    var cautionDialog: AlertDialog? = null

    /**
     * Compose state: a non-null message replaces the status hint, swaps the icon, turns the text
     * white, highlights the card and keeps the card visible even when isReady is false.
     */
    @JvmField val pendingState = mutableStateOf<String?>(null)
    /**
     * When true, drawStatusRow shows the generic result hint instead of the step hint.
     */
    @JvmField val hasResult = mutableStateOf(false)
    /**
     * When false and no message is pending, drawMeasureOverlay draws nothing.
     */
    @JvmField val isReady = mutableStateOf(true)

    @JvmField var isStarted = false
    @JvmField var isResumed = false
    /**
     * Starts as cancelled; onResume switches it to RESULT_OK, together with setResult, when the
     * intent carries lastResultIsOK.
     */
    @JvmField var resultCode : Int = RESULT_CANCELED

    /**
     * Integer scale preference held as a float and passed to the polygon and path views.
     */
    var projectionScale = 1.0f

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation bar in immersive mode so the camera view fills the screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        app = application as MainApp
        val database = app.getDatabase()
        val billing = app.getBillingDataSource()
        // values()[ordinal] throws for an ordinal outside the enum; a missing extra gives
        // DEFAULT_FLAG and so the first constant.
        val measureType = MeasureType.values()[intent.getIntExtra("typeOrdinal", DEFAULT_FLAG)]
        val title = intent.getStringExtra("title")
        // After a configuration change the provider returns the existing MeasureViewModel for this
        // activity. The initializer, and with it the measure type, applies only when no instance
        // exists yet.
        viewModel = ViewModelProvider(
            this, viewModelFactory {
                initializer { MeasureViewModel(measureType, database, billing) }
            }
        )[MeasureViewModel::class.java]
        firebaseAnalytics =  FirebaseAnalytics.getInstance(this)

        // Units are read once here, so a change to the unit settings shows only after the activity
        // is created again.
        val units =
            UnitFormatter.create(this)
        distanceUnit = units.distanceUnit
        angleUnit = units.angleUnit
        speedUnit = units.speedUnit
        areaUnit = units.areaUnit


        val preference =
            PreferenceManager.getDefaultSharedPreferences(this)
        // The preference is stored as a string: "2" gives 2.0f, and a missing key falls back to
        // "1", giving 1f.
        projectionScale = preference.getString("scale", "1")?.toInt()?.toFloat() ?: 1f

        // The empty errorCallback does nothing on error. configureSession is the session listener,
        // and registering the helper as an observer lets it follow this activity's lifecycle.
        arCoreHelper = ARCoreSessionLifecycleHelper(this).apply {
            errorCallback = {}
            sessionListener = this@MeasureActivity::configureSession
            lifecycle.addObserver(this)
        }
        // The renderer also observes the lifecycle and is handed to the GL scene renderer below.
        arRenderer = ArRenderer(this).also {
            lifecycle.addObserver(it)
        }

        arView = ArView(this).apply {
            lifecycle.addObserver(this)
        }
        binding = arView.binding

        // Must follow arView creation, since the root comes from its binding.
        setContentView(binding.root)

        // Render state handed to the GL renderer: a 1x1 viewport until the surface reports its size.
        val renderContext = RenderContext().apply {
            viewportWidth = 1
            viewportHeight = 1
            assetManager = assets
        }

        arView.surfaceView.run {
            // Asks GLSurfaceView to keep the EGL context across pause, so GL resources need not be
            // rebuilt on resume; the device may still lose it.
            preserveEGLContextOnPause = true
            // Requests an OpenGL ES 3 context; the config chooser asks for 8-bit RGBA, a 16-bit
            // depth buffer and no stencil.
            setEGLContextClientVersion(3)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            // Must come after the context version and config chooser, which GLSurfaceView only
            // accepts before a renderer is set.
            setRenderer(ArSceneRenderer(renderContext, arRenderer))
            // Draws every frame rather than on request, so the camera image keeps updating.
            renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            setWillNotDraw(false)
        }

        // The three overlay views learn the tool; the polygon and path views also get the
        // projection scale.
        binding.scaleView.setMeasureType(measureType)
        binding.areaView.setMeasureType(measureType)
        binding.polygonView.setMeasureType(measureType)
        binding.polygonView.setProjectionScale(projectionScale)
        binding.pathView.setProjectionScale(projectionScale)
        // All action buttons share MeasureActionClickListener, and the integer selects the action:
        // the buttons use 2 to 5, the reference panel 0 and the polygon legend 1.
        binding.buttonPrimary.setOnClickListener(
            MeasureActionClickListener(
                this,
                2
            )
        )
        binding.buttonSecondary.setOnClickListener(
            MeasureActionClickListener(
                this,
                3
            )
        )
        binding.buttonTertiary.setOnClickListener(
            MeasureActionClickListener(
                this,
                4
            )
        )
        binding.buttonQuaternary.setOnClickListener(
            MeasureActionClickListener(
                this,
                5
            )
        )
        binding.buttonType.setOnClickListener(
            MeasureTypeClickListener(
                measureType,
                this
            )
        )
        binding.referencePanel.setOnClickListener(
            MeasureActionClickListener(
                this,
                0
            )
        )
        binding.polygonLegend.setOnClickListener(
            MeasureActionClickListener(
                this,
                1
            )
        )
        // The intent's title goes into the hint text, and the tool's own title into the status
        // text.
        binding.hintText.text = title
        binding.statusText.text = measureType.getTitle(this)
        // The Compose overlay recomposes by itself when the observed LiveData or the state holders
        // above change.
        binding.composeView.setContent {
            drawMeasureOverlay(measureType)
        }

        // Each LiveData is observed with this activity as owner, so updates arrive only while it
        // is at least started and stop at destroy. MeasureObserver and MeasureUpdater tell their
        // roles apart by the integer, and MeasureUpdater also takes the tool.
        viewModel.isPro.observe(
            this, Observer(
                MeasureObserver(
                    this,
                    0
                )
            )
        )
        viewModel.isBusyView.observe(
            this, Observer(
                MeasureUpdater(
                    0,
                    this,
                    measureType
                )
            )
        )
        viewModel.isSavedView.observe(
            this, Observer(
                MeasureObserver(
                    this,
                    1
                )
            )
        )
        viewModel.measurementLive.observe(
            this, Observer(
                MeasureUpdater(
                    1,
                    this,
                    measureType
                )
            )
        )
        viewModel.hasResultView.observe(
            this, Observer(
                MeasureUpdater(
                    2,
                    this,
                    measureType
                )
            )
        )
        viewModel.sessionState.observe(
            this, Observer(
                MeasureObserver(
                    this,
                    2
                )
            )
        )
        // The caution appears only on a launch not yet flagged started. The dontShowCaution
        // preference suppresses it, and a dialog already showing is not doubled.
        if (!intent.getBooleanExtra("started", false)) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (!preferences.getBoolean("dontShowCaution", false) &&
                (cautionDialog == null || (cautionDialog?.isShowing == false))
            ) {
                val dialog = MaterialAlertDialogBuilder(this).run {
                    setTitle(getString(R.string.caution_title))
                    setMessage(getString(R.string.caution_message))
                    // Not cancelable, so back or a tap outside cannot close it; one of the two
                    // buttons must be pressed.
                    setCancelable(false)
                    setNegativeButton(
                        getString(R.string.no),
                        NoOpDialogClickListener()
                    )
                    // The yes answer sits in the neutral slot and is handled by
                    // ButtonClickListener with code 0.
                    setNeutralButton(
                        getString(R.string.yes),
                        ButtonClickListener(this@MeasureActivity, 0)
                    )
                    create()
                }
                dialog.show()
                cautionDialog = dialog
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A launch flagged started begins tracking on resume. The flag is cleared right after, so
        // later resumes with this same intent skip this block.
        if(intent.getBooleanExtra("started", false)) {
            val model = viewModel
            // viewModelScope ties the tracking coroutine to the view model, not the activity, so
            // recreation does not cancel it.
            model.viewModelScope.launch {
                model.startTracking()
            }
            firebaseAnalytics.logEvent("measurement_start", Bundle().apply {
                // The event parameter is the enum name in lower case, e.g. DISTANCE_3D becomes
                // distance_3d.
                putString("measurement_type", viewModel.measureType.name.lowercase())
            })
            intent.putExtra("started", false)
            // Runs DelayedMeasureTask with code 0 on the main thread 1200 ms after tracking is
            // launched.
            Handler(Looper.getMainLooper()).postDelayed(DelayedMeasureTask(this, 0), 1200L)
        }
        // Checked on every resume; the extra is not cleared, so RESULT_OK is set again each time.
        if(intent.getBooleanExtra("lastResultIsOK", false)) {
            resultCode = RESULT_OK
            setResult(RESULT_OK)
        }
    }

    // A caution or tracking dialog still up goes with the activity; a recreated one shows it again.
    override fun onDestroy() {
        cautionDialog?.dismiss()
        pendingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Configures the AR session before every resume: every feature is off except depth, which is
     * kept only where the device supports it.
     */
    fun configureSession(session: Session) {
        val config = session.config
        config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED)
        config.setLightEstimationMode(Config.LightEstimationMode.DISABLED)
        config.setAugmentedFaceMode(Config.AugmentedFaceMode.DISABLED)
        config.setCloudAnchorMode(Config.CloudAnchorMode.DISABLED)
        config.setGeospatialMode(Config.GeospatialMode.DISABLED)
        // ARCore rejects a configuration with an unsupported depth mode.
        config.setDepthMode(
            if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) Config.DepthMode.AUTOMATIC
            else Config.DepthMode.DISABLED
        )
        config.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED)
        // Applies all the settings in one call; edits to the config object take effect only
        // through it.
        session.configure(config)
    }

    /**
     * Six rows for the generic tools: the three deltas, the straight distance, the horizontal
     * distance and the slope as an angle. Until the LiveData holds a value, every row shows a
     * formatted 0.
     */
    @Composable
    fun drawMeasurements() {
        // observeAsState starts at the LiveData's current value, null if none, and recomposes on
        // every change.
        val measurement by viewModel.measurementLive.observeAsState()
        Column(modifier = Modifier.width(220.dp)) {
            Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                Text(text = stringResource(R.string.triangle_side_a), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.deltaX ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.triangle_side_b), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.deltaY ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.triangle_side_c), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.deltaZ ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.diagonal), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.distance ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.length), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.horizontalDistance ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.inner_angle), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                // Slope is formatted with the angle unit, and its label uses the one-argument
                // unitLabel form.
                Text(
                    text = angleUnit.format(measurement?.slope ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(angleUnit), color = Color.White)
            }
        }
    }

    @Composable
    fun drawCircleResults() {
        val radius = viewModel.measurementLive.observeAsState().value?.horizontalDistance ?: 0f
        Column(modifier = Modifier.width(200.dp)) {
            Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                Text(text = stringResource(R.string.radius), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(radius),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.diameter), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(2 * radius),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.circumference), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                // 2 * PI * radius
                Text(
                    text = distanceUnit.format(6.2831855f * radius),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
        }
    }

    @Composable
    fun drawSpeedResults() {
        val measurement by viewModel.measurementLive.observeAsState()
        Column(modifier = Modifier.width(290.dp)) {
            Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                Text(text = stringResource(R.string.total_distance), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(measurement?.pathLength ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                Text(text = stringResource(R.string.average_speed), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = speedUnit.format(measurement?.averageSpeed ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(speedUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.max_speed), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = speedUnit.format(measurement?.sampledSpeed ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(speedUnit, true), color = Color.White)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.current_speed), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = speedUnit.format(measurement?.currentSpeed ?: 0f),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(speedUnit, true), color = Color.White)
            }
        }
    }

    @Composable
    fun drawPolygonResults() {
        val measurement by viewModel.measurementLive.observeAsState()
        // The current-distance row shows only when isSavedView is exactly false, so a null before
        // the first value also hides it.
        val saved by viewModel.isSavedView.observeAsState()
        val length = measurement?.horizontalDistance ?: 0f
        val totalLength = measurement?.pathLength ?: 0f
        // Defaults to 1 with no measurement, which takes the spacing branch that prints 0.
        val pointCount = measurement?.pointCount ?: 1
        Column(modifier = Modifier.width(240.dp)) {
            Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                Text(text = stringResource(R.string.total_distance), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = distanceUnit.format(totalLength),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
            if (saved == false) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.current_distance), color = Color.White)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = distanceUnit.format(length),
                        modifier = Modifier.padding(end = 2.dp),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = unitLabel(distanceUnit, true), color = Color.White)
                }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.point_count), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = measurement?.pointCount.toString(),
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.average_spacing), color = Color.White)
                Spacer(modifier = Modifier.weight(1f))
                // Spacing between consecutive points; a single point has no gap.
                val spacing = if (pointCount > 1) {
                    // n points have n-1 gaps: a total of 12 with 4 points gives 4 per gap.
                    distanceUnit.format(totalLength / (pointCount - 1))
                } else {
                    "0"
                }
                Text(
                    text = spacing,
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = unitLabel(distanceUnit, true), color = Color.White)
            }
        }
    }

    /**
     * The status row at the top of the result card: a pending message, else the result text once
     * hasResult is set, else the tool's hint for the step: before measuring, while measuring, or
     * after the azimuth reference.
     */
    @Composable
    fun drawStatusRow(type: MeasureType, referenceTaken: Boolean, measuring: Boolean) {
        // Reading .value inside the composable subscribes to it, so setting pendingState redraws
        // this row.
        val pending = pendingState.value
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(if (pending != null) R.drawable.ic_status_pending else R.drawable.ic_status),
                contentDescription = null,
                modifier = Modifier.width(24.dp).height(24.dp),
                tint = Color.Unspecified
            )
            val hints = statusHints(type)
            // A taken reference wins over measuring: both true gives step 2, only measuring gives
            // 1, and neither gives 0.
            val step = if (referenceTaken) 2 else if (measuring) 1 else 0
            Text(
                text = pending ?: stringResource(if (hasResult.value) R.string.hint_result else hints[step]),
                modifier = Modifier.padding(start = 12.dp),
                color = if (pending != null) Color.White else Color(getColor(R.color.status_text)),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    fun drawMeasureOverlay(type: MeasureType) {
        // A pending message keeps the card on screen even when isReady is false; otherwise, not
        // ready means no overlay at all.
        if (!isReady.value && pendingState.value == null) {
            return
        }
        val busy by viewModel.isBusyView.observeAsState()
        val active by viewModel.hasResultView.observeAsState()
        // The card takes 70 percent of the width and switches to the highlight color while a
        // message is pending.
        Card(
            modifier = Modifier.fillMaxWidth(0.7f).padding(horizontal = 24.dp),
            shape = RoundedCornerShape(20),
            colors = CardDefaults.cardColors(
                containerColor = Color(
                    getColor(
                        if (pendingState.value != null) R.color.overlay_highlight
                        else R.color.overlay_background
                    )
                )
            )
        ) {
            // hasResultView stands for the reference step and isBusyView for measuring; null
            // counts as false for both.
            drawStatusRow(type, active == true, busy == true)
            // Results appear only once active and not busy, with a null busy counted as idle. The
            // circle, speed and polygon-distance tools get their own tables; every other tool,
            // AREA_POLYGON included, uses the generic six rows.
            if (active == true && busy != true) {
                when (type) {
                    MeasureType.AREA_CIRCLE -> drawCircleResults()
                    MeasureType.MOVEMENT_SPEED -> drawSpeedResults()
                    MeasureType.DISTANCE_POLYGON -> drawPolygonResults()
                    else -> drawMeasurements()
                }
            }
        }
    }
}
