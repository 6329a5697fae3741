/*
 * Renders one carousel entry in Jetpack Compose, in one of two layouts. CarouselItemWithActions
 * picks the layout from the CarouselItemState. Loading and Empty go to CarouselItemCard, a larger
 * card with an optional action icon and a details section. Error goes to CarouselItem, a compact
 * 106dp tile whose name text adjusts its own wrapping after layout. Both layouts load the image
 * from imageUri when it is present, fall back to painterResource(index) otherwise, and draw a play
 * overlay for video items.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.peltador.cooking.R
import com.peltador.cooking.coreui.helpers.CarouselItemIconType

@Composable
fun CarouselItem(
    modifier: Modifier,
    carouselItemData: CarouselItemData,
    onItemClick: () -> Unit,
    onIconClick: () -> Unit,
    index: Int,
    reorderIndicatorShowing: Boolean
) {
    // Zero-width spaces after hyphens allow the name to wrap there
    val name = remember(carouselItemData.name) {
        mutableStateOf<String>(carouselItemData.name.replace("-", "-\u200B"))
    }
    // This holds the overflow mode, despite its name. It starts as Ellipsis and is reset to
    // Ellipsis whenever the name changes.
    val nameTextSize = remember(carouselItemData.name) {
        mutableStateOf<TextOverflow>(TextOverflow.Ellipsis)
    }

    // The extra 14dp of height when the reorder indicator is showing makes room for the
    // CookingTimeRow below the name.
    Column(
        modifier = modifier
            .height(if (reorderIndicatorShowing) 168.dp else 154.dp)
            .width(106.dp)
            .itemAction(onItemClick)
            .semantics { isTraversalGroup = true }
            .clickable(onClick = onIconClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(all = 4.0f.dp)
        ) {
            // Coil loads imageUri when it is non-null. Otherwise index is passed to
            // painterResource as a drawable resource id.
            val painter = carouselItemData.imageUri?.let { rememberAsyncImagePainter(it) }
                ?: painterResource(index)
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.carousel_item_image),
                modifier = Modifier.size(106.0f.dp),
                contentScale = ContentScale.Crop
            )
            if (carouselItemData.isVideo) {
                Image(
                    painter = painterResource(R.drawable.ic_play_circle),
                    contentDescription = stringResource(R.string.play_video_image),
                    modifier = Modifier
                        .padding(all = 8.0f.dp)
                        .align(Alignment.BottomEnd),
                    contentScale = ContentScale.None
                )
            }
        }
        // Both the displayed string and the overflow mode are state read here, so changing either
        // in onTextLayout recomposes and lays out the text again.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.0f.dp),
            text = name.value,
            style = MaterialTheme.typography.body.copy(
                fontFamily = FontFamily(Font(R.font.franklin_semibold)),
                textAlign = TextAlign.Left,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            maxLines = 2,
            overflow = nameTextSize.value,
            color = colors.current.onBackground,
            onTextLayout = { it: TextLayoutResult ->
                if (!it.hasVisualOverflow) {
                    // Text that fits within two lines needs no adjustment.
                    return@Text
                } else if (name.value.contains("-\u200B")) {
                    // First fallback: the zero-width spaces are removed so the name wraps only at
                    // normal break points. The next layout pass checks again for overflow.
                    name.value = name.value.replace("-\u200B", "-")
                } else {
                    // Second fallback, reached only when no break hints are left: the overflow
                    // mode switches to Clip. Later overflowing layouts set the same value again,
                    // so the loop stops after at most two changes.
                    nameTextSize.value = TextOverflow.Clip
                }
            }
        )
        // This row is shown only together with the taller 168dp height.
        if (reorderIndicatorShowing) {
            CookingTimeRow(
                cookingTime = carouselItemData.count,
                cookingTimeLabel = carouselItemData.duration,
                topicLabel = carouselItemData.topic,
                onIndicatorClick = onIconClick
            )
        }
    }
}

/**
 * With the defaults, the item is drawn as a loading card (Loading(true)) with a SAVE icon.
 */
@Composable
fun CarouselItemWithActions(
    modifier: Modifier = Modifier,
    carouselItemData: CarouselItemData,
    onItemClick: () -> Unit,
    onIconClick: () -> Unit,
    onActionClick: () -> Unit,
    icon: CarouselItemIconType? = CarouselItemIconType.SAVE,
    state: CarouselItemState = CarouselItemState.Loading(true),
    index: Int,
    reorderIndicatorShowing: Boolean = false,
    imageDescription: String = stringResource(R.string.carousel_item_image)
) {
    // The Error branch passes onActionClick as the compact item's icon handler. It takes the
    // reorder flag from the Error state instead of the reorderIndicatorShowing parameter.
    when (state) {
        is CarouselItemState.Loading, CarouselItemState.Empty ->
            CarouselItemCard(
                modifier,
                carouselItemData,
                state,
                onItemClick,
                onIconClick,
                onActionClick,
                icon,
                index,
                reorderIndicatorShowing,
                imageDescription
            )
        is CarouselItemState.Error -> CarouselItem(
            modifier,
            carouselItemData,
            onItemClick,
            onActionClick,
            index,
            state.reorderIndicatorShowing
        )
    }
}

@Composable
fun CarouselItemCard(
    modifier: Modifier,
    carouselItemData: CarouselItemData,
    state: CarouselItemState,
    onItemClick: () -> Unit,
    onIconClick: () -> Unit,
    onActionClick: () -> Unit,
    icon: CarouselItemIconType?,
    index: Int,
    reorderIndicatorShowing: Boolean,
    imageDescription: String
) {
    // Collecting the isSaved flow as state recomposes the card, and so the icon, whenever the
    // saved flag changes.
    val isSaved = carouselItemData.isSaved.collectAsState()

    Column(
        modifier = modifier.then(
            when {
                // When reordering, the card fills the available width and takes its height from
                // its content.
                reorderIndicatorShowing -> Modifier.fillMaxWidth()
                else -> Modifier
                    .height(
                        when (state) {
                            is CarouselItemState.Loading ->
                                when (state.value) {
                                    // Otherwise the height follows the state: 255dp for
                                    // Loading(true), 230dp for other Loading values, and 219dp for
                                    // Empty. The width is always 220dp.
                                    true -> 255.0f.dp
                                    else -> 230.0f.dp
                                }
                            else -> 219.0f.dp
                        }
                    )
                    .width(220.0f.dp)
            }
        ).itemAction(onItemClick)
            .semantics { isTraversalGroup = true }
            .clickable(onClick = onActionClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    when {
                        // The ratio sets height as width divided by 1.5038168. On a 220dp-wide
                        // card this gives about 146.3dp, close to the fixed 146dp used while
                        // loading.
                        reorderIndicatorShowing -> Modifier.aspectRatio(1.5038168f)
                        else -> Modifier.height(
                            when (state) {
                                is CarouselItemState.Loading -> 146.0f.dp
                                else -> 110.0f.dp
                            }
                        )
                    }
                )
                .padding(all = 4.0f.dp)
        ) {
            // This uses the same fallback as the compact item: the remote image when imageUri is
            // set, otherwise index as a drawable resource id.
            val painter = carouselItemData.imageUri?.let { rememberAsyncImagePainter(it) }
                ?: painterResource(index)
            Image(
                painter = painter,
                contentDescription = imageDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.0f.dp)),
                contentScale = ContentScale.Crop
            )
            // The play overlay sits at the top start here, so it stays clear of the action icon at
            // the bottom end.
            if (carouselItemData.isVideo) {
                Image(
                    painter = painterResource(R.drawable.ic_play_circle),
                    contentDescription = stringResource(R.string.play_video_image),
                    modifier = Modifier
                        .padding(all = 8.0f.dp)
                        .align(Alignment.TopStart),
                    contentScale = ContentScale.None
                )
            }
            // A null icon hides the action button completely.
            if (icon != null) {
                // Modifier order matters here. The 8dp padding comes before the 30dp size, so it
                // acts as an outer margin. The background and click target cover only the 30dp
                // circle. The inner 5dp vertical padding leaves 20dp of height for the icon
                // itself.
                CarouselItemIcon(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(all = 8.0f.dp)
                        .size(30.0f.dp)
                        .background(
                            MaterialTheme.colors.current.onComponentPrimary,
                            shape = RoundedCornerShape(30.0f.dp)
                        )
                        .clickable { onIconClick() }
                        .padding(vertical = 5.0f.dp),
                    isSaved = isSaved.value,
                    type = icon
                )
            }
        }
        // The details receive state.value instead of the state object. They get onActionClick as
        // their click handler, the same handler as the card's own clickable.
        CarouselItemDetails(
            modifier = Modifier.padding(top = 8.0f.dp),
            onClick = onActionClick,
            name = carouselItemData.name,
            description = carouselItemData.description,
            cookingTime = carouselItemData.count,
            cookingTimeLabel = carouselItemData.duration,
            topicLabel = carouselItemData.topic,
            state = state.value,
            reorderIndicatorShowing = reorderIndicatorShowing
        )
    }
}
