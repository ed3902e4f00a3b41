package app.ralsarix.ui.home

import analytics.AnalyticsAccess
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.V_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ralsarix.MainApp
import app.ralsarix.billing.BillingDataSource
import app.ralsarix.view.MenuCard
import cards.CardStyles
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import compat.Helpers
import composition.ComposableFactories
import databinding.FragmentHomeBinding
import factory.InitializerFactory
import foundation.Clickables
import foundation.Lists
import graphics.Colors
import groups.GroupEnds
import app.ralsarix.home.BillingViewModel
import initializer.ClassInitializer
import app.measure.ui.MeasurementType
import layout.Arrangements
import layout.ColumnPolicies
import layout.Insets
import layout.Sizes
import livedata.LiveStates
import material.Texts
import app.ralsarix.model.MeasureType
import node.NodeSetters
import padding.Paddings
import provider.ModelProvider
import runtime.GroupComposer
import runtime.NodeUpdates
import support.ComposeOutlines
import text.FontWeights
import ui.Alignments
import ui.Modifiers

/**
 * Home screen. Inflates a layout with a button, two images, ten menu cards and a Compose area. The
 * Compose area shows the measurement types published by the view model.
 */
class HomeFragment : Fragment() {

    var started = false

    lateinit var application: MainApp
    lateinit var binding: FragmentHomeBinding
    lateinit var vm: BillingViewModel

    lateinit var analytics: FirebaseAnalytics

    val stateMap = HashMap<Any?, Any?>()
    val keyMap = HashMap<Any?, Any?>()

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
        val initializers = ArrayList<ClassInitializer<*>>()
        val modelClass = BillingViewModel::class.java
        // Registers one factory lambda keyed by BillingViewModel's class, so the get call below
        // must ask for that same class.
        initializers.add(ClassInitializer(modelClass) { BillingViewModel(database, billingDataSource) })
        val factory = InitializerFactory(*initializers.toTypedArray())
        vm = ModelProvider(this, factory).get(BillingViewModel::class.java)
        analytics = AnalyticsAccess.instance()

        // Binds the inflated layout, reporting the first view that is missing
        val view = inflater.inflate(2131558462, null, false)
        var missingId = 2131361906
        binding = run bind@{
            // Each id is recorded before its lookup, so when a lookup returns null the exception
            // message names that exact view.
            missingId = 2131361906
            val button = Helpers.findChildViewById<MaterialButton>(view, 2131361906) ?: return@bind null
            missingId = 2131362088
            val appCompatImageView =
                Helpers.findChildViewById<AppCompatImageView>(view, 2131362088) ?: return@bind null
            missingId = 2131362094
            val imageView = Helpers.findChildViewById<ImageView>(view, 2131362094) ?: return@bind null
            missingId = 2131362153
            val menuCard1 = Helpers.findChildViewById<MenuCard>(view, 2131362153) ?: return@bind null
            missingId = 2131362154
            val menuCard2 = Helpers.findChildViewById<MenuCard>(view, 2131362154) ?: return@bind null
            missingId = 2131362155
            val menuCard3 = Helpers.findChildViewById<MenuCard>(view, 2131362155) ?: return@bind null
            missingId = 2131362156
            val menuCard4 = Helpers.findChildViewById<MenuCard>(view, 2131362156) ?: return@bind null
            missingId = 2131362157
            val menuCard5 = Helpers.findChildViewById<MenuCard>(view, 2131362157) ?: return@bind null
            missingId = 2131362158
            val menuCard6 = Helpers.findChildViewById<MenuCard>(view, 2131362158) ?: return@bind null
            missingId = 2131362159
            val menuCard7 = Helpers.findChildViewById<MenuCard>(view, 2131362159) ?: return@bind null
            missingId = 2131362160
            val menuCard8 = Helpers.findChildViewById<MenuCard>(view, 2131362160) ?: return@bind null
            missingId = 2131362161
            val menuCard9 = Helpers.findChildViewById<MenuCard>(view, 2131362161) ?: return@bind null
            missingId = 2131362162
            val menuCard10 = Helpers.findChildViewById<MenuCard>(view, 2131362162) ?: return@bind null
            missingId = 2131362420
            val composeView = Helpers.findChildViewById<ComposeView>(view, 2131362420) ?: return@bind null
            FragmentHomeBinding(
                view as ConstraintLayout, button, appCompatImageView, imageView, menuCard1,
                menuCard2, menuCard3, menuCard4, menuCard5, menuCard6, menuCard7, menuCard8,
                menuCard9, menuCard10, composeView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // The top-level call passes 0 for changed, so nothing about the inputs is treated as
        // already known.
        binding.compose.setContent(
            ComposableFactories.lambdaInstance(-2042213052, true, { content: GroupComposer, _: Int ->
                BuildMenuRow(0, content)
            })
        )
        binding.image.setOnClickListener { }
        binding.button.setOnClickListener { }
        vm.status.observe(viewLifecycleOwner) { }
        vm.events.observe(viewLifecycleOwner) { }
        return binding.root
    }

    /**
     * Emits one clickable card, 174 wide and 70 tall, for a single measurement type, inside its
     * own restart group.
     */
    fun BuildMenuItems(type: MeasurementType, composer: GroupComposer, changed: Int) {
        composer.startRestartGroup(440469734)
        // Maps by ordinal, so MeasureType must declare its constants in the same order as
        // MeasurementType. An ordinal past MeasureType's size throws
        // ArrayIndexOutOfBoundsException.
        val measureType = MeasureType.values()[type.ordinal]
        val colors = CardStyles.colors(Colors.fromArgb(requireContext().getColor(2131100305)), composer, 0, 14)
        Helpers.card(
            Clickables.clickable(
                Paddings.padding(Sizes.width(Sizes.height(Modifiers.empty, 70f), 174f), 0f, 0f, 12f, 0f, 11),
                { }
            ),
            null,
            colors,
            null,
            ComposableFactories.lambda(composer, 1510028760, { _: Any?, _: GroupComposer, _: Int -> }),
            composer,
            196608,
            26
        )
        // The scope is null when nothing inside needs restarting. Otherwise the block re-runs this
        // function with the same type and bit 0 of changed set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { recomposer, _ -> BuildMenuItems(type, recomposer, changed or 1) }
        }
    }

    /**
     * Emits a column with a title and a horizontal list, but only while vm.types holds at least
     * one entry. Reading it through LiveStates.observe ties this group to that data.
     */
    fun BuildMenuRow(changed: Int, composer: GroupComposer) {
        composer.startRestartGroup(34477341)
        val types = LiveStates.observe(vm.types, composer)
        // A null or empty list emits nothing. The restart group is still closed below, so the
        // column appears once the list fills.
        if (types.value != null && types.value!!.size > 0) {
            val modifier = Modifiers.empty
            val columnModifier = Paddings.padding(modifier, 0f, 0f, 0f, 22f, 7)
            // Column holding the title and the horizontal list
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangements.top
            val measurePolicy = ColumnPolicies.of(Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(V_2.e)
            val layoutDirection = composer.consume(V_2.k)
            val viewConfiguration = composer.consume(V_2.o)
            val nodeFactory = NodeSetters.create
            val materializer = ComposableFactories.materializer(columnModifier)
            composer.startReusableNode()
            // A new layout node is created only on first insertion. On recomposition the existing
            // node is reused and only its settings are reapplied.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdates.set(composer, NodeSetters.setDensity, density)
            NodeUpdates.set(composer, NodeSetters.setLayoutDirection, layoutDirection)
            ComposeOutlines.materialize(
                0,
                materializer,
                ComposeOutlines.update(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer),
                composer,
                2058660585
            )
            composer.startReplaceableGroup(-1163856341)
            val title = g1_2.R(2132017544, composer)
            val fontSize = Helpers.sp(16)
            val weight = FontWeights.titleWeight
            // The same start offset is used for the title padding and the row insets, so the title
            // lines up with the first list item.
            val startPadding = 16f
            Texts.text(
                title, Paddings.padding(modifier, startPadding, 0f, 0f, 12f, 6), 0L, fontSize, null, weight,
                null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65492
            )
            val noPadding = 0f
            Lists.row(
                modifier, null, Insets(startPadding, noPadding, noPadding, noPadding), false, null, null, null,
                false, { }, composer, 390
            )
            GroupEnds.close(composer, false, false, true, false)
            composer.end(false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { recomposer, _ -> BuildMenuRow(changed or 1, recomposer) }
        }
    }

}
