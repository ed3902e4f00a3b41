/*
 * Shows the pro purchase offer over a looping intro video and sends the user on to MainActivity.
 * onCreate takes the billing data source from MainApp, runs startup and gets a PurchaseViewModel
 * built on that source. It also watches the view model's proActive LiveData, and as soon as that
 * reports true the activity opens MainActivity and finishes. Until then the composables
 * HomeScreen, PurchasePanel and PurchaseButton draw from four view-model LiveData values turned
 * into State. Their buttons call back into the view model to buy, or into openMainActivity to move
 * on. Interstitial ad loading keeps its own two fields.
 */
package app.ralsarix

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ralsarix.billing.BillingDataSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import format.describePeriod
import app.measure.ui.PurchaseViewModel
import model.BillingState
import app.billing.flow.SkuState
import startup.runStartup

class HomeActivity : ComponentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both are lateinit and are set in onCreate before setContent, and the composables read
     * viewModel, so any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var billing: BillingDataSource
    lateinit var viewModel: PurchaseViewModel

    /**
     * Together with isAdLoading this guards loadInterstitialAd: a load starts only when no ad is
     * held and none is loading.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var isAdLoading = false

    /**
     * Draws a full-width accent button whose content row holds the title then the price, with the
     * caption centred beneath at half-opacity white. RoundedCornerShape(40) takes an Int, so each
     * corner is 40 percent of the shorter side, which gives a near pill shape.
     */
    @Composable
    fun PurchaseButton(onClick: () -> Unit, price: String, title: String, caption: AnnotatedString) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                shape = RoundedCornerShape(40),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.accent))
            ) {
                Text(text = title)
                Text(text = price)
            }
            Text(
                text = caption,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White.copy(alpha = 0.5f),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Only a pro value of exactly false shows the offer and the skip link, and any other value
     * gets the Continue button. HomeScreen calls this only once pro is non-null, so the else
     * branch is the pro case. Each State is read through .value, so a change to any of them
     * recomposes the panel.
     */
    @Composable
    fun PurchasePanel(
        offer: State<BillingState?>,
        pro: State<Boolean?>,
        subscriptionState: State<SkuState?>,
        lifetimePurchased: State<Boolean?>
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.End
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = "Measure pro logo",
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                Text(
                    text = stringResource(if (pro.value == true) R.string.pro_headline_pro else R.string.pro_headline),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.3.em
                )
            }
            if (pro.value == false) {
                val details = offer.value
                // While offer is null or not available no buy button is drawn, but the skip link
                // below still is, so the user can leave.
                if (details != null) {
                    if (details.available) {
                        val freeTrial = details.freeTrialPeriod
                        // With a non-empty trial period the button shows the pro_try_free text,
                        // titled with the first part of describePeriod for the trial, and the real
                        // price moves into the caption. With a null or empty trial it shows
                        // details.price, titled with the first part for the billing period.
                        val price = if (!freeTrial.isNullOrEmpty()) stringResource(R.string.pro_try_free) else details.price
                        val title = if (!freeTrial.isNullOrEmpty()) {
                            describePeriod(this@HomeActivity, freeTrial).first
                        } else {
                            describePeriod(this@HomeActivity, details.billingPeriod).first
                        }
                        // In the trial case the caption reads: trial start text, then the price
                        // and the billing period's first part in 80% white (the period also bold),
                        // then the trial end text. Without a trial it is "* ", the billing
                        // period's second part and the caption end string.
                        val caption = buildAnnotatedString {
                            if (!freeTrial.isNullOrEmpty()) {
                                append(stringResource(R.string.pro_trial_caption_start))
                            } else {
                                append(
                                    "* " + describePeriod(this@HomeActivity, details.billingPeriod).second +
                                        stringResource(R.string.pro_caption_end)
                                )
                            }
                            if (!freeTrial.isNullOrEmpty()) {
                                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.8f))) {
                                    append(details.price)
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color.White.copy(alpha = 0.8f),
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(describePeriod(this@HomeActivity, details.billingPeriod).first)
                                }
                                append(stringResource(R.string.pro_trial_caption_end))
                            }
                        }
                        PurchaseButton(
                            onClick = { viewModel.purchaseSubscription(this@HomeActivity) },
                            price = price,
                            title = title,
                            caption = caption
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.skip),
                    modifier = Modifier
                        .padding(top = 14.dp, end = 6.dp, bottom = 18.dp)
                        .clickable { openMainActivity(true) },
                    color = colorResource(R.color.accent),
                    fontWeight = FontWeight.Bold
                )
            } else {
                // Corners here are a fixed 40dp, not the percentage used in PurchaseButton.
                Button(
                    onClick = { openMainActivity(true) },
                    modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 32.dp),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.accent))
                ) {
                    Text(text = "Continue")
                }
                // The renew notice shows only when the subscription state is
                // SKU_STATE_SUBSCRIBED_BUT_CANCELED and lifetimePurchased is exactly false. A null
                // lifetime value hides it just as true does.
                if (subscriptionState.value == SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED &&
                    lifetimePurchased.value == false
                ) {
                    Text(
                        text = stringResource(R.string.subscription_canceled),
                        modifier = Modifier.padding(top = 2.dp, end = 6.dp).wrapContentWidth(),
                        color = colorResource(R.color.notice),
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(R.string.renew_subscription),
                        modifier = Modifier
                            .padding(top = 4.dp, end = 6.dp, bottom = 18.dp)
                            .clickable { viewModel.purchaseSubscription(this@HomeActivity) },
                        color = colorResource(R.color.accent),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Text(
                text = "Version: 0.2.20 (35)",
                modifier = Modifier.fillMaxWidth().wrapContentWidth().padding(bottom = 4.dp),
                color = colorResource(R.color.accent),
                fontSize = 8.sp
            )
        }
    }

    // Plays the intro video in a loop.
    @Composable
    fun IntroVideo() {
        val context = LocalContext.current
        // Remembered, so that a recomposition keeps the one player that onDispose releases.
        val exoPlayer = remember {
            ExoPlayer.Builder(context).build().also { exoPlayer ->
                exoPlayer.setMediaItem(MediaItem.fromUri("asset:///ralsarix-opening-480p-low.mov"))
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        }
        // The factory runs once, when the view is first created, so the player is attached once
        // and later recompositions leave the view as it is.
        AndroidView(factory = { StyledPlayerView(context).apply { player = exoPlayer } })
        // Keyed on Unit, so the effect is set up once and its onDispose runs only when IntroVideo
        // leaves the composition.
        DisposableEffect(Unit) {
            onDispose { exoPlayer.release() }
        }
    }

    // A loading screen until the pro state is known; then the intro video under a gradient, with the
    // purchase panel at the bottom.
    @Composable
    fun HomeScreen() {
        // observeAsState starts from each LiveData's current value, which is null until one is
        // set. A null proActive keeps the spinner up.
        val proActive = viewModel.proActive.observeAsState()
        val offer = viewModel.subscriptionState.observeAsState()
        val subscriptionState = viewModel.subscriptionSkuState.observeAsState()
        val lifetimeState = viewModel.lifetimeState.observeAsState()
        if (proActive.value == null) {
            Box(
                modifier = Modifier.fillMaxSize().background(colorResource(R.color.screen_background)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(bottom = 40.dp),
                    color = colorResource(R.color.accent)
                )
            }
        } else {
            val density = LocalDensity.current
            // The gradient is clear above startY and solid below endY. For example, at density 2.0
            // on an 800dp-tall screen, startY is 400px and endY is (800 − 160) × 2 = 1280px, and
            // the colours blend between them.
            val startY = with(density) { 200.dp.toPx() }
            val endY = with(density) { (LocalConfiguration.current.screenHeightDp - 160).dp.toPx() }
            Box(modifier = Modifier.fillMaxSize()) {
                // The video is drawn first and the gradient column on top, so the video shows
                // through the clear top and fades into the background toward the bottom.
                // Arrangement.Bottom places the panel there.
                IntroVideo()
                Column(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.screen_background_clear), colorResource(R.color.screen_background)), startY, endY
                        )
                    ),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    PurchasePanel(offer, proActive, subscriptionState, lifetimeState)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException unless the application object is a MainApp.
        val mainApp = application as MainApp
        billing = mainApp.billingDataSource
        runStartup()

        // The factory captures this local, and its initializer runs only when the provider holds
        // no PurchaseViewModel yet. After a configuration change the stored view model comes back
        // and the factory is not used.
        val source = billing
        val factory = viewModelFactory {
            initializer { PurchaseViewModel(source) }
        }
        viewModel = ViewModelProvider(this, factory).get(PurchaseViewModel::class.java)

        // Lifecycle-aware observe delivers each change, and the current value if one is set, while
        // the activity is at least started. On true it leaves for MainActivity:
        // openMainActivity(false) followed by finish() acts like openMainActivity(true).
        val proStateObserver = Observer<Boolean> { pro ->
            if (pro) {
                openMainActivity(false)
                finish()
            }
        }
        viewModel.proActive.observe(this, proStateObserver)

        // setContent comes last so that viewModel is already set when HomeScreen first reads it.
        setContent {
            HomeScreen()
        }
    }

    /* =======================
       Ads
       ======================= */

    fun loadInterstitialAd() {
        // Returns at once while a load is in flight or an ad is held, so at most one request runs
        // and a held ad is not replaced.
        if (isAdLoading || interstitialAd != null) return
        isAdLoading = true

        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // Both callbacks reset isAdLoading, so after a failure the next call may try
                // again; interstitialAd stays null on failure.
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    isAdLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    isAdLoading = false
                }
            }
        )
    }

    /* =======================
       Helpers
       ======================= */

    fun openMainActivity(kill: Boolean) {
        // With kill true the activity finishes after starting MainActivity, so it leaves the back
        // stack. With false the caller decides, as the pro observer does by calling finish itself.
        startActivity(Intent(this, MainActivity::class.java))
        if (kill) finish()
    }

}
