/*
 * Shows an upgrade screen that lists the pro features and, once product details arrive, offers a
 * subscription and a lifetime purchase. Each offer's button passes that offer to ClickAction.
 * onCreate takes the billing source from the application and builds the view model through a
 * factory. It then registers observers for messages and unlocking, and only after that sets the
 * Compose content. The composables read the view model's LiveData through observeAsState, so the
 * offers redraw whenever the details change. Both offers share the showProductCard layout, and
 * every resume logs a screen_view analytics event.
 */
package app.ralsarix

import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app.measure.ui.CallbackDispatcher
import app.measure.ui.ClickAction
import app.ralsarix.billing.BillingDataSource

import com.google.firebase.analytics.FirebaseAnalytics

import format.describePeriod

import model.BillingState

import ui.ProViewModel

class ProActivity : ComponentActivity() {
    companion object {
        const val INITIAL_ID = 0
    }

    /**
     * Assigned in onCreate before the view model or any composable needs it, so it is ready
     * whenever the content is drawn.
     */
    lateinit var billing: BillingDataSource

    lateinit var vm: ProViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    // Product button with its title and price, followed by the description text
    @Composable
    fun showProductCard(onClick: () -> Unit, price: String, title: String, description: AnnotatedString) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The button content is a row, so the title and the price sit side by side on the
            // button, with the description placed underneath it.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                shape = RoundedCornerShape(40),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.accent))
            ) {
                Text(text = title, color = Color.White)
                Text(text = price, color = Color.White)
            }
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
        }
    }

    // Screen content laid out in a constraint layout: the pro features at the top, the offers at the
    // bottom (subscription, then lifetime).
    @Composable
    fun ProActivity() {
        // Until the LiveData holds a value, this state is null, so the offers column stays empty
        // rather than failing.
        val productDetails = vm.productDetails.observeAsState()
        val unlocked = vm.unlocked.observeAsState()
        val subscribed = vm.subscribed.observeAsState()
        ConstraintLayout(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            val (features, offers) = createRefs()
            // The features are pinned to the top of the parent and the offers to the bottom, so
            // any free space falls between the two groups.
            Column(modifier = Modifier.constrainAs(features) { top.linkTo(parent.top) }) {
                showCheckItem(getString(R.string.pro_optimized))
                showCheckItem(getString(R.string.pro_white_mark))
                showCheckItem(getString(R.string.pro_multilingual))
                showCheckItem(getString(R.string.pro_exceptions))
            }
            Column(
                modifier = Modifier.fillMaxWidth().constrainAs(offers) { bottom.linkTo(parent.bottom) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Index 0 holds the subscription and index 1 holds the lifetime product. An offer
                // that is null or not available draws nothing, so either card can be missing on
                // its own.
                val subscription = productDetails.value?.get(0)
                if (subscription != null && subscription.available) {
                    SubscriptionCard(subscription)
                }
                val lifetime = productDetails.value?.get(1)
                if (lifetime != null && lifetime.available) {
                    // The heading appears only together with the lifetime card, so it never shows
                    // without an offer under it.
                    Text(text = stringResource(R.string.pro_lifetime_heading), modifier = Modifier.padding(bottom = 8.dp), textAlign = TextAlign.Center)
                    showProductCard(
                        { ClickAction(this@ProActivity, 2, lifetime).invoke() },
                        lifetime.price,
                        stringResource(R.string.pro_lifetime_title),
                        AnnotatedString(stringResource(R.string.pro_lifetime_description))
                    )
                }
            }
        }
    }

    // The subscription's card: with a free trial, the trial period is the title and the price follows
    // in the description.
    @Composable
    fun SubscriptionCard(offer: BillingState) {
        val freeTrial = offer.freeTrialPeriod
        // The pair's first part is used for titles and bold text, and its second part is used in
        // the description when there is no trial.
        val billingPeriod = describePeriod(this, offer.billingPeriod)
        val description = buildAnnotatedString {
            // A null or empty trial counts as no trial. The card then shows the price with the
            // period as its title. With a trial, the button reads try-free under the trial period,
            // and the caption gives the price and the bold billing period.
            if (freeTrial.isNullOrEmpty()) {
                append("* " + billingPeriod.second + stringResource(R.string.pro_caption_end))
            } else {
                append(stringResource(R.string.pro_trial_caption_start))
                append(offer.price)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(billingPeriod.first) }
                append(stringResource(R.string.pro_trial_caption_end))
            }
        }
        showProductCard(
            { ClickAction(this, 1, offer).invoke() },
            if (freeTrial.isNullOrEmpty()) offer.price else stringResource(R.string.pro_try_free),
            if (freeTrial.isNullOrEmpty()) billingPeriod.first else describePeriod(this, freeTrial).first,
            description
        )
    }

    // Row with a check icon followed by the text
    @Composable
    fun showCheckItem(text: String) {
        Row(modifier = Modifier.padding(bottom = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the drawable's own colors unchanged instead of tinting the
            // icon.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "Check",
                modifier = Modifier.padding(end = 16.dp),
                tint = Color.Unspecified
            )
            Text(text = text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billing = (application as MainApp).billingDataSource
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The local copy is what the initializer lambda captures when it builds the view model.
        val source = billing

        val initializers = ArrayList<ViewModelInitializer<*>>()
        initializers.add(ViewModelInitializer(ProViewModel::class.java) { ProViewModel(source) })
        val factory = ViewModelProvider.Factory.from(*initializers.toTypedArray())
        // ViewModelProvider hands back the same instance after a configuration change, so the
        // factory's lambda runs only when no instance exists yet.
        vm = ViewModelProvider(this, factory).get(ProViewModel::class.java)

        // Each message is shown with toString, so any value type can reach the toast.
        vm.showMessage.observe(this) { Toast.makeText(this, it.toString(), Toast.LENGTH_LONG).show() }
        // A completed purchase closes this screen.
        vm.unlocked.observe(this) { CallbackDispatcher(3, this).invoke(it) }
        // The content is set last, after the observers are registered.
        setContent { ProActivity() }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "pro")
        // This is logged on every resume, so returning to the screen counts as another view.
        firebaseAnalytics.logEvent("screen_view", bundle)
    }
}
