/*
 * Renders a selectable list with Compose. Variant 0 emits a column with one row per entry of
 * state.items, and each row gets a spacer and the item's own content. The row whose title equals
 * selectedTitle.value is also prefixed with a cached arrow icon. Any other variant wraps a new
 * variant-0 instance in a padded container, so the two variants form an outer and an inner layer
 * that share one state and one selection. Both variants call composer.U and emit nothing when
 * composer.R returns false.
 */
package unnamed

import androidx.compose.runtime.GapComposer

/**
 * Implements a two-argument function so it can be passed as content; both arguments arrive untyped
 * and are cast to GapComposer and Int inside invoke.
 */
class ChoiceListComposable(
    private val state: ChoiceListState,
    private val selectedTitle: ValueState,
    private val variant: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = EmptyModifier
        when (variant) {
            // Column of rows, one per item, with an arrow in front of the selected title
            0 -> {
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                // The second argument is false only when the low two bits of changed are exactly
                // 2, e.g. changed = 6 gives 6 and 3 = 2; the first argument is the lowest bit
                // alone.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        LayoutHelpers.columnArrangement,
                        AlignmentValues.columnAlignment,
                        composer,
                        0
                    )
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    // This e0 is closed by the p(true) at the end of this block, after all rows;
                    // keep the pair together when adding or removing children.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The group opened with this literal is closed by the p(false) after the loop;
                    // each branch of the selection test below opens and closes its own group with
                    // a distinct literal, so either branch leaves the nesting unchanged.
                    composer.a0(677625812)
                    for (item in state.items) {
                        val rowAlignment = AlignmentValues.rowAlignment
                        val rowPolicy = RowLayouts.measurePolicy(
                            LayoutHelpers.rowArrangement,
                            rowAlignment,
                            composer,
                            48
                        )
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = androidx.compose.ui.b.d(composer, modifier)
                        val rowFactory = androidx.compose.ui.node.d.b
                        // Each row repeats the column's node setup with its own measure policy,
                        // locals and key hash, and its e0 is closed by the p(true) at the end of
                        // the loop pass.
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.n0()
                        }
                        NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                        NodeUpdater.set(composer, rowLocals, androidx.compose.ui.node.d.e)
                        NodeUpdater.set(composer, rowKeyHash, androidx.compose.ui.node.d.g)
                        NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h)
                        NodeUpdater.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
                        // selectedTitle.value is read again on every pass; when both the title and
                        // the value are null, the row counts as selected.
                        if (item.title == selectedTitle.value as String?) {
                            composer.a0(899696756)
                            var icon = IconCache.arrowForward
                            // The arrow vector is built only once, stored in
                            // IconCache.arrowForward and reused by every later row and
                            // composition.
                            if (icon == null) {
                                val builder = VectorImageBuilder(
                                    "Filled.ArrowForward",
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    autoMirror = false
                                )
                                val emptyPath = VectorPaths.emptyPath
                                val fill = SolidFill(ColorValues.defaultFill)
                                val path = PathDataBuilder(1)
                                path.moveTo(12.0f, 4.0f)
                                path.lineToRelative(-1.41f, 1.41f)
                                path.lineTo(16.17f, 11.0f)
                                path.horizontalLineTo(4.0f)
                                path.verticalLineToRelative(2.0f)
                                path.horizontalLineToRelative(12.17f)
                                path.lineToRelative(-5.58f, 5.59f)
                                path.lineTo(12.0f, 20.0f)
                                path.lineToRelative(8.0f, -8.0f)
                                path.close()
                                VectorImageBuilder.addPath(builder, path.nodes, fill)
                                icon = builder.build()
                                IconCache.arrowForward = icon
                            }
                            IconComposables.icon(icon, "Chosen", null, 0L, composer, 48, 12)
                            composer.p(false)
                        } else {
                            composer.a0(899826491)
                            composer.p(false)
                        }
                        // The spacer and the item content are emitted for every row, whether it is
                        // selected or not.
                        SpacerComposables.spacer(composer, SizeModifiers.width(modifier, 16.0f))
                        item.render(0, composer)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(1 and changed, (changed and 3) != 2)) {
                    // The content is a fresh variant-0 instance built on each call, sharing this
                    // instance's state and selectedTitle.
                    ContainerComposables.container(
                        LayoutHelpers.padding(modifier, 8.0f, 2.0f),
                        ComposableLambdas.lambda(1264775450, composer, ChoiceListComposable(state, selectedTitle, 0)),
                        composer,
                        1572870,
                        62
                    )
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
