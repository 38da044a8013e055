/*
 * Renders a bottom bar in a card with rounded top corners, holding the course price on the left
 * and a purchase button on the right. The caller supplies the price, an optional old price and a
 * free flag, and the bar picks between a euro-formatted price block and a free label. A single
 * click callback serves the button in both cases, so the caller decides what buying or claiming
 * means.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorCardBackground
import de.dalreria.babelli.ui.compose.assets.colorDanger
import de.dalreria.babelli.ui.compose.assets.colorSuccess
import de.dalreria.babelli.ui.compose.components.FilledButtonPositive

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@Composable
fun BottomPriceBar(
    modifier: Modifier,
    buttonBuyOnClick: () -> Unit,
    price: Double,
    oldPrice: Double?,
    isFree: Boolean,
) {
    // The formatter is rebuilt on every recomposition; it takes separators and symbol placement
    // from the device locale, while the currency itself is fixed below.
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    currencyFormat.maximumFractionDigits = 2
    // Setting the currency after creation forces the euro symbol whatever the locale's own
    // currency is, so 0.99 shows as a euro amount on every device.
    currencyFormat.currency = Currency.getInstance("EUR")

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = colorCardBackground,
        elevation = 8.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // SpaceBetween pushes the price column to the left edge and the button to the right,
            // with 24dp inset on both sides.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // isFree takes precedence: when it is true, neither price nor oldPrice is
                    // shown, even if they hold values.
                    if(!isFree) {
                        // A null oldPrice hides the struck-through line, leaving only the current
                        // price.
                        if(oldPrice != null) {
                            Text(
                                text = currencyFormat.format(oldPrice),
                                color = colorDanger,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                        Text(
                            text = currencyFormat.format(price),
                            color = colorSuccess,
                            fontWeight = FontWeight.Bold,
                            fontSize = 24.sp,
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.course_cart_price_free),
                            color = colorSuccess,
                            fontWeight = FontWeight.Bold,
                            fontSize = 24.sp,
                        )
                    }
                }
                // Only the label changes with isFree; the same buttonBuyOnClick runs either way.
                FilledButtonPositive(
                    text = stringResource(id = if(!isFree) R.string.course_cart_button_buy else R.string.course_cart_button_get_free),
                    onClick = buttonBuyOnClick,
                )
            }
        }

    }
}

@Preview
@Composable
fun PreviewBottomPriceBar() {
    // Because isFree is true here, the preview shows only the free label and the get-free button,
    // and the 0.99 and 1.99 amounts are never rendered.
    BottomPriceBar(
        modifier = Modifier
            .fillMaxWidth(),
        buttonBuyOnClick = { },
        price = 0.99,
        oldPrice = 1.99,
        isFree = true,
    )
}
