/*
 * Shows the saved-measurements tab as a Compose screen inside a Fragment. onCreateView builds a
 * SavedViewModel from the application's database and billing source, loads the unit settings into
 * measurementUnit, and then sets SavedScreen as the content. measurementUnit has to be set before
 * anything is composed, because the formatter extension and DetailsCard both read it. SavedScreen
 * observes the view model's measurements and pro flag and lists the items through SavedList and
 * MeasurementItem. The tapped item is held in one MutableState that DetailsDialog and DetailsCard
 * both read and clear to close. ValueRow and TimeLabel draw the single label/value rows used in
 * the list and in the dialog.
 */
package app.ralsarix.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ralsarix.MainApp
import app.ralsarix.Measurement
import app.ralsarix.R
import app.measure.ui.MeasurementType
import app.ralsarix.home.MeasureAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.ralsarix.model.MeasureType
import app.ralsarix.model.UnitFormatter
import saved.SavedViewModel
import units.MeasurementUnit

/**
 * The composables are member functions, so they can read measurementUnit and call requireContext
 * and findNavController on this fragment.
 */
class SavedFragment : Fragment() {

    /**
     * Assigned in onCreateView before the content is composed, and passed to SavedScreen as vm.
     */
    lateinit var viewModel: SavedViewModel
    // The unit settings, read again each time the tab's view is made (onCreateView).
    lateinit var measurementUnit: MeasurementUnit

    // The unit a type's main value (Measurement.value) is shown in.
    private val MeasureType.formatter: UnitFormatter
        get() = when (this) {
            // Both angle types use angleUnit, speed uses speedUnit and the three area types use
            // areaUnit; every other type falls back to distanceUnit. Since measurementUnit is
            // lateinit, reading this getter before onCreateView has assigned it throws.
            MeasureType.ANGLE_AZIMUTH, MeasureType.ANGLE_ELEVATION -> measurementUnit.angleUnit
            MeasureType.MOVEMENT_SPEED -> measurementUnit.speedUnit
            MeasureType.AREA_RECTANGLE, MeasureType.AREA_CIRCLE, MeasureType.AREA_POLYGON -> measurementUnit.areaUnit
            else -> measurementUnit.distanceUnit
        }

    /**
     * One list row: the type icon, the type title with its main value in that type's unit, and the
     * timestamp underneath. A Divider follows every row, and SavedList and SelectedMeasurementCard
     * both use it.
     */
    @Composable
    fun MeasurementItem(
        item: Measurement,
        onClicked: () -> Unit,
    ) {
        // remember keeps the same interaction source across recompositions, so the ripple state
        // attached to the click modifier persists.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Converts the stored MeasurementType to MeasureType by position, so it relies on both
        // enums declaring matching constants in the same order.
        val type = MeasureType.values()[item.type.ordinal]

        // A white container replaces the theme's default list item background, matching the white
        // screen behind it.
        val colors = ListItemDefaults.colors(containerColor = Color.White)

        // The supporting line passes an empty label, so TimeLabel shows only the timestamp,
        // formatted as a local date and time.
        ListItem(
            headlineContent = {
                ValueRow(
                    label = stringResource(id = type.titleRes),
                    value = item.value,
                    unit = type.formatter,
                )
            },
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClicked
            ),
            supportingContent = {
                TimeLabel(text = "", time = item.timestamp)
            },
            leadingContent = {
                Icon(painter = painterResource(id = type.iconRes), contentDescription = null)
            },
            colors = colors,
        )
        Divider()
    }

    /**
     * A null list composes an empty LazyColumn. Each row's click hands that row's own Measurement
     * to onItemClicked.
     */
    @Composable
    fun SavedList(
        list: List<Measurement>?,
        onItemClicked: (Measurement) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        LazyColumn(modifier = modifier) {
            if (list != null) {
                items(list) { item ->
                    MeasurementItem(item = item, onClicked = { onItemClicked(item) })
                }
            }
        }
    }

    /**
     * Dismissing the dialog, for example with back or by tapping outside it, sets the shared state
     * to null. SavedScreen only composes this dialog while the state is non-null, so it then
     * disappears.
     */
    @Composable
    fun DetailsDialog(state: MutableState<Measurement?>) {
        Dialog(
            onDismissRequest = { state.value = null }
        ) {
            DetailsCard(state = state)
        }
    }

    /**
     * Shows the selected measurement as a single row in an elevated card, and tapping that row
     * clears the selection. With a null state the card is drawn with no content.
     */
    @Composable
    fun SelectedMeasurementCard(modifier: Modifier = Modifier, state: MutableState<Measurement?>) {
        val measurement = state.value

        Card(
            modifier = modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            if (measurement != null) {
                MeasurementItem(item = measurement, onClicked = { state.value = null })
            }
        }
    }

    /**
     * The details card of a saved measurement: the rows its type has, then delete (MeasureAction,
     * which removes the bookmark through RemoveBookmarkJob and closes the dialog) and close.
     */
    @Composable
    fun DetailsCard(modifier: Modifier = Modifier, state: MutableState<Measurement?>) {
        val measurement = state.value
        // Every row below formats its value through this one snapshot of the unit settings.
        val units = measurementUnit

        Card {
            Column(modifier = modifier.background(Color.White)) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                    Text(
                        text = stringResource(R.string.measurement_details),
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // A null measurement shows no rows, only the title and the buttons.
                    if (measurement != null) {
                        // Each group of types shows a fixed set of rows. Types that fall into the
                        // else branch show only the title and the buttons.
                        when (measurement.type) {
                            // Distance and angle types share the same six rows: the three axis
                            // components, straight distance, horizontal distance, then elevation.
                            MeasurementType.TYPE_DISTANCE_HORIZONTAL, MeasurementType.TYPE_HEIGHT, MeasurementType.TYPE_DISTANCE_3D,
                            MeasurementType.TYPE_ANGLE_AZIMUTH, MeasurementType.TYPE_ANGLE_ELEVATION -> {
                                ValueRow(stringResource(R.string.axis_x), measurement.distanceX, units.distanceUnit)
                                ValueRow(stringResource(R.string.axis_y), measurement.distanceY, units.distanceUnit)
                                ValueRow(stringResource(R.string.axis_z), measurement.distanceZ, units.distanceUnit)
                                ValueRow(stringResource(R.string.straight_distance), measurement.distance, units.distanceUnit)
                                ValueRow(stringResource(R.string.horizontal_distance), measurement.distanceHorizontal, units.distanceUnit)
                                // Elevation is shown in the angle unit.
                                ValueRow(stringResource(R.string.value_elevation), measurement.elevation, units.angleUnit)
                            }

                            MeasurementType.TYPE_DISTANCE_POLYGON, MeasurementType.TYPE_AREA_POLYGON -> {
                                ValueRow(stringResource(R.string.tool_area_polygon), measurement.area, units.areaUnit)
                                ValueRow(stringResource(R.string.value_total_length), measurement.distanceCumulative, units.distanceUnit)
                                // The point count is shown with no unit.
                                ValueRow(stringResource(R.string.point_count), measurement.numOfPoints.toFloat(), null)
                                // The average segment needs at least two points.
                                if (measurement.numOfPoints > 1) {
                                    // Average spacing is the total length divided by the number of
                                    // segments between the points. For example, 12 m over 4 points
                                    // gives 12 / 3 = 4 m, and the guard keeps the divisor from
                                    // reaching zero when there is one point.
                                    ValueRow(
                                        stringResource(R.string.average_spacing),
                                        measurement.distanceCumulative / (measurement.numOfPoints - 1),
                                        units.distanceUnit
                                    )
                                }
                            }

                            MeasurementType.TYPE_AREA_CIRCLE -> {
                                // The radius is the horizontal distance; 6.2831855f is 2π.
                                ValueRow(stringResource(R.string.radius), measurement.distanceHorizontal, units.distanceUnit)
                                // With a radius of 2 m, the diameter row shows 4 m and the
                                // circumference row shows 2 × 6.2831855 ≈ 12.57 m.
                                ValueRow(stringResource(R.string.diameter), measurement.distanceHorizontal * 2, units.distanceUnit)
                                ValueRow(stringResource(R.string.circumference), measurement.distanceHorizontal * 6.2831855f, units.distanceUnit)
                            }

                            MeasurementType.TYPE_MOVEMENT_PATH, MeasurementType.TYPE_MOVEMENT_SPEED -> {
                                ValueRow(stringResource(R.string.value_total_length), measurement.distanceCumulative, units.distanceUnit)
                                ValueRow(stringResource(R.string.value_speed), measurement.speed, units.speedUnit)
                                ValueRow(stringResource(R.string.speed_average), measurement.speedAverage, units.speedUnit)
                                // Start time is shown as a local date and time, while elapsed time
                                // uses TimeLabel's relative mode and is shown as a duration.
                                TimeLabel(text = stringResource(R.string.start_time), time = measurement.startedTime)
                                TimeLabel(text = stringResource(R.string.elapsed_time), time = measurement.elapsedTime, relative = true)
                            }

                            else -> {}
                        }
                    }
                }
                // The two action buttons sit under the value rows, spaced evenly across the card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The delete button passes the selection state and this fragment to
                    // MeasureAction and invokes it immediately on click.
                    TextButton(onClick = { MeasureAction(state, 1, this@SavedFragment).invoke() }) {
                        Text(
                            text = stringResource(R.string.apply_plan),
                            modifier = Modifier.padding(vertical = 5.dp),
                            color = Color.Red,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Close only clears the selection, which removes the dialog in the same way a
                    // dismiss does.
                    TextButton(onClick = { state.value = null }) {
                        Text(
                            text = stringResource(R.string.close_dialog),
                            modifier = Modifier.padding(vertical = 5.dp),
                            color = colorResource(R.color.screen_background),
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }

    /**
     * The screen has a title, then either the reversed list or a centered placeholder, and the
     * details dialog on top whenever an item is selected.
     */
    @Composable
    fun SavedScreen(modifier: Modifier = Modifier, vm: SavedViewModel) {
        // observeAsState yields null until the LiveData first emits, and the size check below
        // treats that null as an empty list.
        val measurements = vm.measurements.observeAsState()
        // selected is the one piece of state shared by the list clicks, the dialog and its
        // buttons. remember keeps it across recompositions only.
        val selected = remember {
            mutableStateOf<Measurement?>(null)
        }
        // Until the pro flag emits, pro.value is null, so the screen takes the non-pro branch and
        // shows the upsell.
        val pro = vm.isProUser.observeAsState()

        Column(modifier = modifier.background(Color.White)) {
            Text(
                text = stringResource(R.string.saved),
                modifier = Modifier.padding(16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // The saved list is only shown to pro users
            if ((measurements.value?.size ?: 0) > 0 && pro.value == true) {
                // asReversed gives a reversed view of the list, so the last element of the view
                // model's list appears at the top.
                SavedList(
                    list = measurements.value?.asReversed(),
                    onItemClicked = { selected.value = it }
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Pro users with no saved items see the two gray messages. All other users
                        // see a prompt text and the crown image.
                        if (pro.value == true) {
                            Text(
                                text = stringResource(R.string.no_ads),
                                color = Color.Gray.copy(alpha = 0.5f),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = stringResource(R.string.ads),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.Gray.copy(alpha = 0.5f),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.measure_regularly),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.Gray.copy(alpha = 0.5f),
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_crown),
                                contentDescription = "Button Get Pro",
                                modifier = Modifier
                                    .padding(top = 20.dp)
                                    .clickable {
                                        // Tapping the crown navigates through the generated
                                        // SavedFragmentDirections action from this fragment's
                                        // NavController.
                                        findNavController().navigate(SavedFragmentDirections.openPro())
                                    },
                            )
                        }
                    }
                }
            }

            // The dialog is composed only while an item is selected, so clearing selected from any
            // path closes it.
            if (selected.value != null) {
                DetailsDialog(state = selected)
            }
        }
    }

    /**
     * Places the label on the left and the formatted time, pushed right by a weighted Spacer, on
     * the right.
     */
    @Composable
    fun TimeLabel(
        text: String,
        time: Long,
        relative: Boolean = false,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            Text(text = text)

            Spacer(modifier = Modifier.weight(1f))

            // In relative mode, time is a duration in milliseconds, formatted as a UTC clock so no
            // zone offset is added. For example, 125000 ms gives 02:05, while 3725000 ms reaches
            // the 3600000 ms (one hour) threshold and gives 01:02:05.
            val template = if (relative) {
                val pattern = if (time >= 3600000) {
                    "HH:mm:ss"
                } else {
                    "mm:ss"
                }

                SimpleDateFormat(pattern, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(time)
            } else {
                // Otherwise time is an epoch timestamp. It is shown in the device locale's medium
                // date format followed by its time format, which follows the user's 12/24-hour
                // setting.
                val context = requireContext()
                val mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context)
                val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
                val date = Date(time)
                mediumDateFormat.format(date) + " " + timeFormat.format(date)
            }
            Text(
                text = template,
                modifier = Modifier.padding(end = 2.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * With a unit, the unit formats the number and its symbol follows in a third Text. With a null
     * unit, the value is truncated to an Int (7.9 becomes 7) and the symbol text is empty. value
     * must be non-null, because the !! throws otherwise.
     */
    @Composable
    fun ValueRow(label: String, value: Float?, unit: UnitFormatter?) {
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            Text(text = label)

            Spacer(modifier = Modifier.weight(1f))

            val floatValue = value!!
            Text(
                text = if (unit != null) unit.formatValue(floatValue) else floatValue.toInt().toString(),
                modifier = Modifier.padding(end = 2.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = unit?.formatUnitSymbol(false, LocalContext.current) ?: ""
            )
        }
    }

    /**
     * Runs each time the view is created. ViewModelProvider calls the factory only when no
     * SavedViewModel exists yet for this fragment, and otherwise returns the existing one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both casts require the hosting activity's application to be MainApp.
        val db = (activity?.application as MainApp).database
        val pro = (activity?.application as MainApp).billingDataSource
        val factory = viewModelFactory {
            initializer {
                SavedViewModel(db, pro)
            }
        }
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(SavedViewModel::class.java)

        // Assigned before setContent, so every composable that reads measurementUnit sees the
        // current unit settings.
        measurementUnit = UnitFormatter.create(requireContext())

        return ComposeView(requireContext()).apply {
            setContent {
                SavedScreen(vm = viewModel)
            }
        }
    }
}
