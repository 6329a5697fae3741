/*
 * Measures the children of a constraint layout. The root widget's size is set from the incoming
 * Compose constraints, either a fixed size or wrap content with a floor at the minimum. The
 * reference graph is rebuilt only when the constraint set is marked dirty or a child's parent data
 * has changed. Then the solver runs on the root and the resulting size is reported.
 * ConstraintLayoutRemeasureCallback sets constraintSet.e and toggles remeasureRequester; this
 * policy reads both. Placement is handed to ConstraintLayoutPlacementLambda along with the map
 * created here.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.ui.layout.l
import androidx.compose.ui.layout.p
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.a
import androidx.constraintlayout.core.state.c
import java.util.LinkedHashMap
import unnamed.ConstraintLayoutParentData
import unnamed.ConstraintMapping
import unnamed.Constraints
import unnamed.Dimension
import unnamed.GuidelineReference
import unnamed.LayoutReference
import androidx.compose.ui.layout.Measurable
import unnamed.MeasurePolicy
import unnamed.MeasureResult
import unnamed.MutableState

class ConstraintLayoutMeasurePolicy(
    val remeasureState: MutableState,
    val measurer: a,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequester: MutableState,
) : MeasurePolicy {
    /**
     * The layout size is carried as one Long, with the width in the high 32 bits and the height in
     * the low 32 bits.
     */
    override fun measure(scope: l, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val placeableMap = LinkedHashMap<Measurable, p>()
        // Reading the state makes a change of it trigger a new measurement
        remeasureState.value
        val layoutDirection = scope.layoutDirection
        val root = measurer.root
        val state = measurer.e
        // The same fresh map is stored in measurer.b and passed to the placement lambda, so both
        // hold one instance.
        measurer.b = placeableMap
        val layoutSize: Long
        // With no children the size is just the minimum constraints, so a minimum of 100 by 40
        // packs to (100 shl 32) or 40.
        if (measurables.isEmpty()) {
            layoutSize = (Constraints.minWidth(constraints).toLong() shl 32) or
                (Constraints.minHeight(constraints).toLong() and 0xffffffffL)
        } else {
            val wrapDimension = Dimension.WRAP_DIMENSION
            val widthDimension: Dimension
            // A fixed width uses the maximum directly; otherwise the root wraps its content but
            // never shrinks below the incoming minimum width.
            if (Constraints.hasFixedWidth(constraints)) {
                widthDimension = Dimension.createFixed(Constraints.maxWidth(constraints))
            } else {
                widthDimension = Dimension(wrapDimension)
                val minWidth = Constraints.minWidth(constraints)
                if (minWidth >= 0) {
                    widthDimension.min = minWidth
                }
            }
            val parent = state.parent
            val helperReferences = state.helperReferences
            val references = state.references
            // parent.e0 takes the width dimension and parent.f0 the height; they are applied to
            // the root on axis 0 and axis 1.
            parent.e0 = widthDimension
            val heightDimension: Dimension
            if (Constraints.hasFixedHeight(constraints)) {
                heightDimension = Dimension.createFixed(Constraints.maxHeight(constraints))
            } else {
                heightDimension = Dimension(wrapDimension)
                val minHeight = Constraints.minHeight(constraints)
                if (minHeight >= 0) {
                    heightDimension.min = minHeight
                }
            }
            parent.f0 = heightDimension
            parent.e0.applyTo(root, 0)
            parent.f0.applyTo(root, 1)
            state.rootIncomingConstraints = constraints
            // Only an explicit Rtl direction turns isLtr off.
            state.isLtr = layoutDirection != LayoutDirection.Rtl
            measurer.b.clear()
            measurer.c.clear()
            measurer.frameCache.clear()

            // The constraints are kept when the set is clean and every child still has its known parent data
            val knownParentData = constraintSet.i
            // Example: with constraintSet.e false, three children and three known entries, each
            // index is compared, and a single mismatch forces a rebuild.
            var upToDate = !constraintSet.e && measurables.size == knownParentData.size
            if (upToDate) {
                for (index in measurables.indices) {
                    val parentData = measurables[index].parentData
                    // The safe cast turns parent data of any other type into null, which matches
                    // only a null known entry.
                    if ((parentData as? ConstraintLayoutParentData) != knownParentData[index]) {
                        upToDate = false
                        break
                    }
                }
            }
            if (upToDate) {
                // Fast path: the existing references are kept and only the children are mapped to
                // them again.
                ConstraintMapping.buildMapping(state, measurables)
            } else {
                // Rebuild path: each old widget gets D() before the maps are emptied, and the
                // parent goes back under key 0 because later loops tell it apart by identity.
                for (key in references.keys) {
                    references[key]!!.getConstraintWidget().D()
                }
                references.clear()
                references[0] = parent
                helperReferences.clear()
                state.tags.clear()
                state.baselineNeeded.clear()
                state.dirtyBaselineNeededWidgets = true
                // constraintSet.a receives the freshly reset state before the children are mapped.
                constraintSet.a(state, measurables)
                ConstraintMapping.buildMapping(state, measurables)
                // The root dimensions are applied again after root.s0 is emptied.
                root.s0.clear()
                parent.e0.applyTo(root, 0)
                parent.f0.applyTo(root, 1)
                // Each helper that has a widget gets it attached to a reference under the same
                // key, and state.constraints creates that reference if it is missing.
                for (key in helperReferences.keys) {
                    val helperWidget = helperReferences[key]!!.s()
                    if (helperWidget != null) {
                        var reference = references[key]
                        if (reference == null) {
                            reference = state.constraints(key)
                        }
                        reference!!.setConstraintWidget(helperWidget)
                    }
                }
                // References whose facade is a c get its widget attached to them in the same way.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent && reference.getFacade() is c) {
                        val helperWidget = (reference.getFacade() as c).s()
                        if (helperWidget != null) {
                            var target = references[key]
                            if (target == null) {
                                target = state.constraints(key)
                            }
                            target!!.setConstraintWidget(helperWidget)
                        }
                    }
                }
                // Every non-parent reference gets its key as the widget's k0 and W set to null,
                // guidelines are applied at once, and the widget is added through root.V; the
                // parent reference takes the root widget itself.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent) {
                        val widget = reference.getConstraintWidget()
                        widget.k0 = reference.key.toString()
                        widget.W = null
                        if (reference.getFacade() is GuidelineReference) {
                            reference.apply()
                        }
                        root.V(widget)
                        continue
                    }
                    reference.setConstraintWidget(root)
                }
                // Each helper adds the widgets of the keys it lists to its own widget and is then
                // applied; a helper without a widget is applied as well.
                for (key in helperReferences.keys) {
                    val helper = helperReferences[key]!!
                    if (helper.s() != null) {
                        for (referenceKey in helper.m0) {
                            val reference = references[referenceKey]
                            helper.s().V(reference!!.getConstraintWidget())
                        }
                        helper.apply()
                        continue
                    }
                    helper.apply()
                }
                // For each key a c facade lists, the target comes from references, or from the key
                // itself when it is a LayoutReference; any other key is printed and skipped.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent && reference.getFacade() is c) {
                        val helper = reference.getFacade() as c
                        val helperWidget = helper.s()
                        if (helperWidget != null) {
                            for (referenceKey in helper.m0) {
                                val target = references[referenceKey]
                                if (target != null) {
                                    helperWidget.V(target.getConstraintWidget())
                                    continue
                                }
                                if (referenceKey is LayoutReference) {
                                    helperWidget.V(referenceKey.getConstraintWidget())
                                    continue
                                }
                                println("couldn't find reference for $referenceKey")
                            }
                            reference.apply()
                        }
                    }
                }
                // Last pass: every reference is applied and its widget is tagged with its key's
                // string.
                for (key in references.keys) {
                    val reference = references[key]!!
                    reference.apply()
                    val widget = reference.getConstraintWidget()
                    if (widget != null && key != null) {
                        widget.k = key.toString()
                    }
                }
            }
            // The root is capped at the maximum constraints, and these settings on root and on c.q
            // come before the a0 call that runs the measurement.
            root.S(Constraints.maxWidth(constraints))
            root.N(Constraints.maxHeight(constraints))
            root.t0.c(root)
            root.F0 = 257
            androidx.constraintlayout.core.c.q = root.c0(512)
            val measuredRoot = measurer.root
            measuredRoot.a0(measuredRoot.F0, 0, 0, 0, 0, 0, 0)
            // Packed like the empty case, with root.r() in the high 32 bits and root.l() in the
            // low 32 bits.
            layoutSize = (root.r().toLong() shl 32) or (root.l().toLong() and 0xffffffffL)
        }
        // Like remeasureState, this is read so that a toggle by ConstraintLayoutRemeasureCallback
        // reaches this policy.
        remeasureRequester.value
        // The high half is passed as the first size argument and the low half as the second.
        return l.q1(
            scope,
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xffffffffL).toInt(),
            ConstraintLayoutPlacementLambda(measurer, measurables, placeableMap),
        )
    }
}
