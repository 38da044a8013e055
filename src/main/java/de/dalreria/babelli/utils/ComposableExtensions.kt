/*
 * Resolves a formatted string resource and parses its HTML markup into a styled Spanned. The
 * format arguments are substituted before parsing, so markup inside them is parsed too.
 */
package de.dalreria.babelli.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun htmlStringResource(@StringRes id: Int, vararg formatArgs: Any): Spanned {
  val text: String = stringResource(id, *formatArgs)
  // On API 24 and later, legacy mode gives the same parsing as the single-argument form.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
  } else {
    @Suppress("DEPRECATION")
    Html.fromHtml(text)
  }
}
