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

/**
 * Home screen. Inflates a layout with a button, two images, ten menu cards and a Compose area. The
 * Compose area shows the measurement types published by the view model.
 */
class HomeFragment : Fragment() {

    @JvmField
    var started = false

    lateinit var application: MainApp
    lateinit var binding: FragmentHomeBinding
    lateinit var vm: BillingViewModel

    lateinit var analytics: FirebaseAnalytics

    @JvmField
    val callbacks = HashMap<MenuCard, MeasureType>()
    @JvmField
    val extras = HashMap<MeasureType, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the fragment to be attached to an activity whose application is MainApp.
        // Otherwise the cast throws before anything is inflated.
        application = activity?.application as MainApp
        val database = application.database
        val billingDataSource: BillingDataSource = application.billingDataSource
        val initializers = ArrayList<ViewModelInitializer<*>>()
        val modelClass = BillingViewModel::class.java
        // Registers one factory lambda keyed by BillingViewModel's class, so the get call below
        // must ask for that same class.
        initializers.add(ViewModelInitializer(modelClass) { BillingViewModel(database, billingDataSource) })
        val factory = ViewModelProvider.Factory.from(*initializers.toTypedArray())
        vm = ViewModelProvider(this, factory).get(BillingViewModel::class.java)
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // Binds the inflated layout, reporting the first view that is missing
        val view = inflater.inflate(2131558462, null, false)
        var missingId = 2131361906
        binding = run bind@{
            // Each id is recorded before its lookup, so when a lookup returns null the exception
            // message names that exact view.
            missingId = 2131361906
            val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131361906) ?: return@bind null
            missingId = 2131362088
            val appCompatImageView =
                ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362088) ?: return@bind null
            missingId = 2131362094
            val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362094) ?: return@bind null
            missingId = 2131362153
            val menuCard1 = ViewBindings.findChildViewById<MenuCard>(view, 2131362153) ?: return@bind null
            missingId = 2131362154
            val menuCard2 = ViewBindings.findChildViewById<MenuCard>(view, 2131362154) ?: return@bind null
            missingId = 2131362155
            val menuCard3 = ViewBindings.findChildViewById<MenuCard>(view, 2131362155) ?: return@bind null
            missingId = 2131362156
            val menuCard4 = ViewBindings.findChildViewById<MenuCard>(view, 2131362156) ?: return@bind null
            missingId = 2131362157
            val menuCard5 = ViewBindings.findChildViewById<MenuCard>(view, 2131362157) ?: return@bind null
            missingId = 2131362158
            val menuCard6 = ViewBindings.findChildViewById<MenuCard>(view, 2131362158) ?: return@bind null
            missingId = 2131362159
            val menuCard7 = ViewBindings.findChildViewById<MenuCard>(view, 2131362159) ?: return@bind null
            missingId = 2131362160
            val menuCard8 = ViewBindings.findChildViewById<MenuCard>(view, 2131362160) ?: return@bind null
            missingId = 2131362161
            val menuCard9 = ViewBindings.findChildViewById<MenuCard>(view, 2131362161) ?: return@bind null
            missingId = 2131362162
            val menuCard10 = ViewBindings.findChildViewById<MenuCard>(view, 2131362162) ?: return@bind null
            missingId = 2131362420
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362420) ?: return@bind null
            FragmentHomeBinding(
                view as ConstraintLayout, button, appCompatImageView, imageView, menuCard1,
                menuCard2, menuCard3, menuCard4, menuCard5, menuCard6, menuCard7, menuCard8,
                menuCard9, menuCard10, composeView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        binding.recentTools.setContent {
            BuildMenuRow()
        }
        binding.tutorialImage.setOnClickListener(HomeCardClickListener(this, 1))
        binding.getProButton.setOnClickListener(HomeCardClickListener(this, 0))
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
        // Maps by ordinal, so MeasureType must declare its constants in the same order as
        // MeasurementType. An ordinal past MeasureType's size throws
        // ArrayIndexOutOfBoundsException.
        val measureType = MeasureType.values()[type.ordinal]
        val colors = CardDefaults.cardColors(containerColor = Color(requireContext().getColor(2131100305)))
        Card(
            Modifier.height(70.dp).width(174.dp).padding(end = 12.dp)
                .clickable { MeasureAction(this@HomeFragment, 0, measureType).invoke() },
            colors = colors
        ) {
            // The same 12 is used as the padding around the row and as the label's start
            // padding, so the icon-to-label gap always equals the outer padding.
            val padding = 12.dp
            Row(Modifier.padding(padding).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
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
        val types = vm.types.observeAsState()
        // A null or empty list emits nothing. The composable is still observing, so the
        // column appears once the list fills.
        if (types.value != null && types.value!!.size > 0) {
            val modifier = Modifier
            // Column holding the title and the horizontal list
            Column(modifier.padding(bottom = 22.dp), horizontalAlignment = Alignment.Start) {
                val title = stringResource(2132017544)
                val fontSize = 16.sp
                val weight = FontWeight.Bold
                // The same start offset is used for the title padding and the row insets, so the title
                // lines up with the first list item.
                val startPadding = 16.dp
                Text(title, modifier.padding(start = startPadding, bottom = 12.dp), fontSize = fontSize, fontWeight = weight)
                val noPadding = 0.dp
                // Newest first: the repository keeps the newest type last.
                LazyRow(modifier, contentPadding = PaddingValues(startPadding, noPadding, noPadding, noPadding)) {
                    items(types.value!!.asReversed()) { BuildMenuItems(it) }
                }
            }
        }
    }

}
