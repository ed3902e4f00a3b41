/*
 * Builds the home screen: it inflates the layout, checks that every required view is there, wires
 * the tutorial image and the pro button to click listeners, and feeds pro state and events from a
 * BillingViewModel into updaters. A Compose strip of recent tools is set into a ComposeView in the
 * layout. That strip observes vm.types, and each entry is mapped to a MeasureType for its icon,
 * title and tap action. All lateinit properties are set in onCreateView, so the composables and
 * observers depend on that method having run first.
 */
package app.ralsarix.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.viewbinding.ViewBindings
import app.ralsarix.MainApp
import app.ralsarix.R
import app.ralsarix.billing.BillingDataSource
import app.ralsarix.view.MenuCard
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentHomeBinding
import app.ralsarix.home.BillingViewModel
import app.ralsarix.home.HomeCardClickListener
import app.ralsarix.home.HomeProStateUpdater
import app.ralsarix.home.MeasureAction
import app.measure.ui.MeasurementType
import app.ralsarix.model.MeasureType

class HomeFragment : Fragment() {

    @JvmField
    var started = false

    /**
     * These lateinit properties are assigned only in onCreateView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: MainApp
    lateinit var binding: FragmentHomeBinding
    lateinit var vm: BillingViewModel

    lateinit var analytics: FirebaseAnalytics

    @JvmField
    val callbacks = HashMap<MenuCard, MeasureType>()
    /**
     * A HashMap from MeasureType to a Boolean, also exposed as a raw field.
     */
    @JvmField
    val extras = HashMap<MeasureType, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment has no activity, or if the application is not a MainApp.
        application = activity?.application as MainApp
        val database = application.database
        val billingDataSource: BillingDataSource = application.billingDataSource
        // The factory holds a single initializer, and its lambda runs only when this fragment's
        // ViewModelStore has no BillingViewModel yet. A view recreated while the fragment lives
        // gets the same instance back.
        val initializers = ArrayList<ViewModelInitializer<*>>()
        val modelClass = BillingViewModel::class.java
        initializers.add(ViewModelInitializer(modelClass) { BillingViewModel(database, billingDataSource) })
        val factory = ViewModelProvider.Factory.from(*initializers.toTypedArray())
        vm = ViewModelProvider(this, factory).get(BillingViewModel::class.java)
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // Binds the inflated layout, reporting the first view that is missing
        val view = inflater.inflate(R.layout.fragment_home, null, false)
        // This is declared outside the run block because the elvis throw below reads it. It always
        // holds the last id looked up, which is the one that failed.
        var missingId = R.id.get_pro_button
        // Each return@bind null leaves the labelled lambda with null, and the elvis then throws.
        // For example, if tutorial_image is absent, missingId was just set to R.id.tutorial_image,
        // so the message names that view.
        binding = run bind@{
            missingId = R.id.get_pro_button
            val getProButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.get_pro_button) ?: return@bind null
            missingId = R.id.tutorial_image
            val image =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.tutorial_image) ?: return@bind null
            missingId = R.id.pro_badge
            val proBadge = ViewBindings.findChildViewById<ImageView>(view, R.id.pro_badge) ?: return@bind null
            missingId = R.id.card_distance_horizontal
            val distanceHorizontalCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_distance_horizontal) ?: return@bind null
            missingId = R.id.card_height
            val heightCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_height) ?: return@bind null
            missingId = R.id.card_distance_3d
            val distance3dCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_distance_3d) ?: return@bind null
            missingId = R.id.card_angle_azimuth
            val angleAzimuthCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_angle_azimuth) ?: return@bind null
            missingId = R.id.card_angle_elevation
            val angleElevationCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_angle_elevation) ?: return@bind null
            missingId = R.id.card_distance_polygon
            val distancePolygonCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_distance_polygon) ?: return@bind null
            missingId = R.id.card_movement_path
            val movementPathCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_movement_path) ?: return@bind null
            missingId = R.id.card_movement_speed
            val movementSpeedCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_movement_speed) ?: return@bind null
            missingId = R.id.card_area_circle
            val areaCircleCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_area_circle) ?: return@bind null
            missingId = R.id.card_area_polygon
            val areaPolygonCard = ViewBindings.findChildViewById<MenuCard>(view, R.id.card_area_polygon) ?: return@bind null
            missingId = R.id.recent_tools
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.recent_tools) ?: return@bind null
            // The root must be a ConstraintLayout or the cast throws ClassCastException. The
            // arguments are positional, so their order must match the FragmentHomeBinding
            // constructor.
            FragmentHomeBinding(
                view as ConstraintLayout, getProButton, image, proBadge, distanceHorizontalCard,
                heightCard, distance3dCard, angleAzimuthCard, angleElevationCard, distancePolygonCard,
                movementPathCard, movementSpeedCard, areaCircleCard, areaPolygonCard, composeView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Composes BuildMenuRow into the recent_tools view. It recomposes on its own as vm.types
        // changes.
        binding.recentTools.setContent {
            BuildMenuRow()
        }
        // The integer argument picks the behaviour inside HomeCardClickListener: the tutorial
        // image passes 1 and the pro button passes 0.
        binding.tutorialImage.setOnClickListener(HomeCardClickListener(this, 1))
        binding.getProButton.setOnClickListener(HomeCardClickListener(this, 0))
        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed even if the fragment lives on. They are registered after binding is set, so
        // the updaters can reach it.
        vm.status.observe(viewLifecycleOwner, HomeProStateUpdater(this, 1)::invoke)
        vm.events.observe(viewLifecycleOwner, HomeProStateUpdater(this, 0)::invoke)
        return binding.root
    }

    /**
     * Emits one clickable card, 174 wide and 70 tall, for a single measurement type, inside its
     * own restart group. It shows the type's icon and title; a tap starts measuring that type
     * (MeasureAction kind 0), pro-gated like the cards.
     */
    @Composable
    fun BuildMenuItems(type: MeasurementType) {
        // The mapping goes by position. MeasurementType entry 3 becomes MeasureType.values()[3],
        // so both enums must list their entries in the same order. An ordinal beyond MeasureType's
        // size throws ArrayIndexOutOfBoundsException.
        val measureType = MeasureType.values()[type.ordinal]
        // requireContext throws IllegalStateException if the fragment is detached when this
        // composes.
        val colors = CardDefaults.cardColors(containerColor = Color(requireContext().getColor(R.color.recent_card)))
        // The end padding comes after the fixed width, so it takes 12 of the 174. This leaves a
        // gap before the next card in the row.
        Card(
            Modifier.height(70.dp).width(174.dp).padding(end = 12.dp)
                .clickable { MeasureAction(this@HomeFragment, 0, measureType).invoke() },
            colors = colors
        ) {
            // The same 12 is both the inner padding of the row and the gap between the icon and
            // its label.
            val padding = 12.dp
            Row(Modifier.padding(padding).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified leaves the drawable's own colours untinted. The icon has no
                // content description.
                Icon(painterResource(measureType.iconRes), null, Modifier.size(36.dp), tint = Color.Unspecified)
                // Falls back to an empty label when there is no context.
                Text(
                    context?.getString(measureType.titleRes) ?: "", Modifier.padding(start = padding),
                    fontSize = 12.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Emits a column with a title and a horizontal list, but only while vm.types holds at least
     * one entry. Reading it through observeAsState ties this composable to that data.
     */
    @Composable
    fun BuildMenuRow() {
        // The State holds null until the LiveData first emits, which the null check below relies
        // on.
        val types = vm.types.observeAsState()
        // A null or empty list emits nothing. The composable is still observing, so the
        // column appears once the list fills.
        if (types.value != null && types.value!!.size > 0) {
            // Modifiers are immutable, so every chain built from this base starts fresh and they
            // do not affect one another.
            val modifier = Modifier
            // Column holding the title and the horizontal list
            Column(modifier.padding(bottom = 22.dp), horizontalAlignment = Alignment.Start) {
                val title = stringResource(R.string.recent_tools)
                val fontSize = 16.sp
                val weight = FontWeight.Bold
                val startPadding = 16.dp
                // The title's 16 start padding matches the LazyRow's start content padding, so the
                // first card lines up under the title text.
                Text(title, modifier.padding(start = startPadding, bottom = 12.dp), fontSize = fontSize, fontWeight = weight)
                val noPadding = 0.dp
                // Newest first: the repository keeps the newest type last.
                LazyRow(modifier, contentPadding = PaddingValues(startPadding, noPadding, noPadding, noPadding)) {
                    // asReversed returns a reversed view over the list rather than a sorted copy.
                    // Items are keyed by position.
                    items(types.value!!.asReversed()) { BuildMenuItems(it) }
                }
            }
        }
    }

}
