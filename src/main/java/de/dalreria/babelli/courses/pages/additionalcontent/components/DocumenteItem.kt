/*
 * Draws one entry of a document list as a full-width, clickable column. The column holds a row
 * with a document icon and the entry's path, and below that an optional 1dp divider line. The
 * caller supplies the tap action and decides whether the divider shows, so this composable keeps
 * no state of its own beyond the remembered interaction source.
 */
package de.dalreria.babelli.courses.pages.additionalcontent.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorDivider

/**
 * The suppression lets the rememberRipple call below compile where the library flags it as a
 * deprecation error.
 */
@Suppress("DEPRECATION_ERROR")
@Composable
fun DocumentItem(
    item: CourseAdditionalContentDocumentEntity,
    onClick: () -> Unit,
    dividerVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its settings apply before fillMaxWidth,
    // background and clickable. The tap area covers the whole column, divider included. The
    // interaction source is remembered so it keeps the same instance across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp vertical padding sets the row's height, and Top alignment keeps the icon level
        // with the single text line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null content description marks the icon as decorative, and only start padding is
            // given because the text's horizontal padding supplies the gap after it.
            Icon(
                imageVector = Icons.Rounded.Description,
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp),
                tint = colorDefaultText
            )

            // weight(1f) gives the text all width left after the icon, so with maxLines 1 a long
            // path is cut at the end with an ellipsis instead of wrapping.
            Text(
                text = item.path, //TODO: How do we shorten Paths?
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                color = colorDefaultText,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )   
        }
        // The divider sits inside the clickable column, so when shown its 1dp line is part of the
        // tap target.
        if (dividerVisible) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorDivider)
            )
        }
    }
}
