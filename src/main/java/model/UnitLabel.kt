package model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ralsarix.model.UnitFormatter

/** The unit's symbol as the result tables show it beside a value. */
@Composable
fun unitLabel(unit: UnitFormatter, full: Boolean? = null): String = unit.formatUnitSymbol(full, LocalContext.current)
