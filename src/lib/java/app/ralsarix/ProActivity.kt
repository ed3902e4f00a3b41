// The compiled-Compose form that ProActivity's composables (showProductCard, ProActivity, showCheckItem) had,
// with the imports of its obfuscated names. Out of the build: ProActivity.kt holds them as @Composable
// functions (GUIDE.md convention 3).

import A.k_2
import B1.x_2
import G.Y_2
import I.A_2
import I.a0_2
import I.z_2
import Z.p_2
import androidx.activity.g_2
import androidx.compose.ui.platform.V_2
import androidx.compose.ui.platform.y0_2
import com.google.android.gms.internal.measurement.b1
import com.google.android.gms.internal.measurement.g1_2
import e6.a_2
import f6.h
import n0.v_2
import u0.e
import u0.w_2
import x.C_2
import x.f_2
import x.n_2

    // Product button with its title and price, followed by the description text
    fun showProductCard(onClick: a_2, price: String, title: String, description: e, composer: z_2, changed: Int) {
        composer.T(-1988959952)
        // Each parameter owns three bits of changed. A zero group means the caller gave no state,
        // so the composer compares the value itself: 4 means changed and 2 unchanged. The same
        // pair is 32/16 for price, 256/128 for title and 2048/1024 for description.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.e(onClick)) 4 else 2) or changed
        } else {
            // Both branches fold all of changed into dirty, so bit 0 and any groups the caller set
            // reach the skip test unchanged.
            changed
        }
        // Each test reads changed, not dirty, so a group counts as given only when the caller set
        // it; for example, changed = 0x10 keeps price at 16 without comparing it.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.e(price)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.e(title)) 256 else 128
        }
        // flags adds description's group the same way, with 2048 or 1024. The mask below, 0x16db,
        // is bit 0 plus the lowest and highest bit of each three-bit group, so a caller group with
        // its top bit set, such as 8 for onClick, also prevents skipping.
        val flags = if ((changed and 0x1c00) == 0) dirty or (if (composer.e(description)) 2048 else 1024) else dirty
        // 1170 is 2 + 16 + 128 + 1024, with every parameter unchanged, so the body is skipped only
        // then and only if the composer allows it. Bit 0 is inside the mask but not in 1170, so a
        // call with bit 0 set never skips.
        if ((flags and 0x16db) == 1170 && composer.w()) {
            composer.M()
        } else {
            // This branch emits one layout node holding the button and then the description, both
            // using modifier as their base.
            val alignment = U.a_2.x
            composer.S(-483455358)
            val modifier = U.i_2.a
            val arrangement = f_2.a
            val measurePolicy = n_2.a(alignment, composer)
            composer.S(-1323940314)
            val density = composer.j(V_2.e) as G0.b_2
            val layoutDirection = composer.j(V_2.k) as G0.i_2
            val viewConfiguration = composer.j(V_2.o) as y0_2
            val nodeFactory = p0.i_2.b
            // content is built from modifier and handed to h.l below, after the node's properties
            // are written.
            val content = w4.a_2.N(modifier)
            composer.V()
            // While inserting, a new layout node is made; otherwise the existing one is reused.
            // Either way, the measure policy, density and layout direction are then written onto
            // it.
            if (composer.L) {
                composer.k(nodeFactory)
            } else {
                composer.g0()
            }
            composer.x = false
            // The three properties are written in this order after the node is made or reused,
            // each keyed by a p0.i_2 member.
            A_2.K(composer, p0.i_2.e, measurePolicy)
            A_2.K(composer, p0.i_2.d, density)
            A_2.K(composer, p0.i_2.f, layoutDirection)
            h.l(0, content, h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585)
            composer.S(-1163856341)
            val buttonModifier = w_2.d(C_2.c(modifier), 0f, 6f, 1)
            val shape = B.e.a(40)
            val buttonDefaults = G.b_2.a
            // title is emitted before price in the button's content lambda, both passing p_2.g and
            // the same other arguments.
            g1_2.a(onClick, buttonModifier, false, shape,
                G.b_2.a(android.support.v4.media.session.b_2.h(2131100319, composer), composer, 14), null,
                null, null, w4.a_2.v(composer, -1141983990, { _: Any?, buttonComposer: z_2, _: Int ->
                    Y_2.c(title, null, p_2.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        buttonComposer, 0, 0, 65530)
                    Y_2.c(price, null, p_2.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        buttonComposer, 0, 0, 65530)
                }), composer, flags and 0xe or 0x30000030, 484)
            val descriptionColor = p_2.a(p_2.c, 0.5f)
            Y_2.b(description, w_2.e(modifier, 0f, 0f, 0f, 8f, 7), descriptionColor, 0L, null, null, null, 0L,
                null, F0.g_2(3), 0L, 0, false, 0, null, null, null, composer, flags shr 9 and 0xe or 0x1b0)
            x_2.q(composer, false, false, true, false)
            composer.p(false)
        }
        // The scope is read after both branches, so a restart lambda is set whether the body ran
        // or was skipped.
        val scope = composer.r()
        if (scope != null) {
            // On restart the same arguments are replayed with bit 0 set, which makes the body run
            // instead of skipping.
            scope.d = { restartComposer: z_2, _: Int ->
                showProductCard(onClick, price, title, description, restartComposer, changed or 1)
            }
        }
    }

    // Screen content laid out in a constraint layout
    fun ProActivity(changed: Int, composer: z_2) {
        // No skip test reads changed here, so this body runs on every call, and changed only
        // reaches the restart lambda.
        composer.T(225997576)
        // The three view model values are read through y4.f_2.L on each composition, before any
        // cached slot is read.
        val productDetails = y4.f_2.L(vm.productDetails, composer)
        val unlocked = y4.f_2.L(vm.unlocked, composer)
        val subscribed = y4.f_2.L(vm.subscribed, composer)
        composer.S(-270267587)
        composer.S(-3687241)
        // Each cached object is created once, stored with e0 and read back on recomposition, so
        // the measurer, scope and state persist between recompositions. The empty sentinel marks a
        // slot that was never filled.
        var cachedMeasurer = composer.y()
        // The sentinel is read once and compared against each of the four cached slots and the
        // policy slot below.
        val empty = I.j_2.a
        if (cachedMeasurer == empty) {
            cachedMeasurer = J0.n_2()
            composer.e0(cachedMeasurer)
        }
        composer.p(false)
        // Each cast expects the type stored in the same block, so these blocks must keep their
        // order for the values read back to match.
        val measurer = cachedMeasurer as J0.n_2
        composer.S(-3687241)
        var cachedScope = composer.y()
        if (cachedScope == empty) {
            cachedScope = J0.j_2()
            composer.e0(cachedScope)
        }
        composer.p(false)
        val layoutScope = cachedScope as J0.j_2
        composer.S(-3687241)
        var cachedRemeasureState = composer.y()
        if (cachedRemeasureState == empty) {
            cachedRemeasureState = A_2.D(false, a0_2.u)
            composer.e0(cachedRemeasureState)
        }
        composer.p(false)
        val remeasureRequesterState = cachedRemeasureState as I.f0_2
        composer.S(-441911751)
        composer.S(-3687241)
        var cachedConstraintSet = composer.y()
        if (cachedConstraintSet == empty) {
            // The constraint set is built over layoutScope, the cached scope from the block above,
            // so both persist together.
            cachedConstraintSet = J0.l_2(layoutScope)
            composer.e0(cachedConstraintSet)
        }
        composer.p(false)
        val constraintSet = cachedConstraintSet as J0.l_2
        // The key is constant, so the measure policy pair is built on the first composition only
        // and reused after that.
        val key: Any = 257
        composer.S(-3686930)
        val keyChanged = composer.e(key)
        var cachedPolicy = composer.y()
        if (keyChanged || cachedPolicy == empty) {
            // policy and onHelpersChanged share measurer, constraintSet and the remeasure state,
            // so they are built and cached as one S5.f_2 pair.
            val policy = J0.g_2(measurer, constraintSet, remeasureRequesterState)
            val onHelpersChanged = k_2(remeasureRequesterState, 1, constraintSet)
            cachedPolicy = S5.f_2(policy, onHelpersChanged)
            composer.e0(cachedPolicy)
        }
        composer.p(false)
        val policyPair = cachedPolicy as S5.f_2<*, *>
        // This closes the group opened with -270267587. Every S must be matched by p(false) in
        // reverse order, or the composer's groups become unbalanced.
        composer.p(false)
        // The pair is unpacked by position: a is the measure policy and b is the helpers callback.
        val measurePolicy = policyPair.a as v_2
        val onHelpersChanged = policyPair.b as a_2
        // The four check items are emitted in this order; measurePolicy lays them out, and
        // measurer is also passed through H0.a_2 and y4.f_2.V.
        w4.a_2.c(y4.f_2.V(H0.a_2(17, measurer)), w4.a_2.v(composer, -819894182, { contentComposer: z_2, _: Int ->
            showCheckItem(getString(R.string.pro_optimized), contentComposer, 0)
            showCheckItem(getString(R.string.pro_white_mark), contentComposer, 0)
            showCheckItem(getString(R.string.pro_multilingual), contentComposer, 0)
            showCheckItem(getString(R.string.pro_exceptions), contentComposer, 0)
        }), measurePolicy, composer, 48)
        composer.p(false)
        val scope = composer.r()
        if (scope != null) {
            // The restart replays with bit 0 set; since this function has no skip test, that bit
            // changes nothing in its own body.
            scope.d = { restartComposer: z_2, _: Int -> ProActivity(changed or 1, restartComposer) }
        }
    }

    // Row with a check icon followed by the text
    fun showCheckItem(text: String, composer: z_2, changed: Int) {
        composer.T(435228909)
        // This follows the same scheme as showProductCard with one parameter: the body is skipped
        // only when dirty and 0xb is exactly 2, meaning text is unchanged and bit 0 is clear.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.e(text)) 4 else 2) or changed
        } else {
            changed
        }
        // Mask 0xb is bit 0 with text's lowest and highest group bits, so a caller value of 8 for
        // text also forces the body to run.
        if ((dirty and 0xb) == 2 && composer.w()) {
            composer.M()
        } else {
            // The body repeats showProductCard's layout steps, with a row policy built from f_2.a
            // and alignment, and rowModifier as the node's base.
            val alignment = U.a_2.u
            val modifier = U.i_2.a
            val rowModifier = w_2.e(modifier, 0f, 0f, 0f, 14f, 7)
            composer.S(693286680)
            val measurePolicy = x.A_2.a(f_2.a, alignment, composer)
            composer.S(-1323940314)
            val density = composer.j(V_2.e) as G0.b_2
            val layoutDirection = composer.j(V_2.k) as G0.i_2
            val viewConfiguration = composer.j(V_2.o) as y0_2
            val nodeFactory = p0.i_2.b
            val content = w4.a_2.N(rowModifier)
            composer.V()
            if (composer.L) {
                composer.k(nodeFactory)
            } else {
                composer.g0()
            }
            composer.x = false
            A_2.K(composer, p0.i_2.e, measurePolicy)
            A_2.K(composer, p0.i_2.d, density)
            A_2.K(composer, p0.i_2.f, layoutDirection)
            h.l(0, content, h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585)
            composer.S(-678309503)
            val iconModifier = w_2.e(modifier, 0f, 0f, 16f, 0f, 11)
            // The icon is emitted before the text, with the content description "Check" and
            // iconModifier built from modifier.
            G.x_2.a(b1.a0(2131230967, composer), "Check", iconModifier, p_2.g, composer, 3512)
            Y_2.c(text, null, p_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                dirty and 0xe or 0x180, 0, 65530)
            x_2.q(composer, false, false, true, false)
            composer.p(false)
        }
        val scope = composer.r()
        if (scope != null) {
            // changed, not dirty, is replayed, so on restart text is compared again unless the
            // caller had given its group.
            scope.d = { restartComposer: z_2, _: Int -> showCheckItem(text, restartComposer, changed or 1) }
        }
    }
