/*
 * Walks the dependency graph of constraint-layout widget runs to find the lowest or highest
 * position reachable from a node. resolveMin and resolveMax mirror each other. Each follows
 * dependents owned by other runs, shifting the position by each dependent's f, and crosses a run's
 * length j() when it reaches that run's far end. A node owned by the b run type stops the walk at
 * its own position.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class DependencyResolver {
    public WidgetRun widgetRun;
    public ArrayList<WidgetRun> widgetRuns;

    /**
     * Example: at position 100 with a dependent whose f is -20, the recursion continues at 80, so
     * the result is at most 80, since every call starts from its own position and only takes
     * minimums.
     */
    public static long resolveMin(DependencyNode dependencyNode, long position) {
        WidgetRun widgetRun = dependencyNode.d;
        ArrayList dependencies = dependencyNode.k;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return position;
        }
        int size = dependencies.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            DependencyLink dependency = (DependencyLink) dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode nextNode = (DependencyNode) dependency;
                // Dependents owned by the same run are not followed here.
                if (nextNode.d != widgetRun) {
                    result = Math.min(result, resolveMin(nextNode, nextNode.f + position));
                }
            }
        }
        DependencyNode endNode = widgetRun.i;
        DependencyNode startNode = widgetRun.h;
        // From the end node, the run's start lies j() earlier: end at 300 with j() 120 gives 180,
        // and both the walk from the start node and 180 minus startNode.f join the minimum.
        if (dependencyNode == endNode) {
            long startPosition = position - widgetRun.j();
            return Math.min(Math.min(result, resolveMin(startNode, startPosition)), startPosition - startNode.f);
        }
        return result;
    }

    public static long resolveMax(DependencyNode dependencyNode, long position) {
        WidgetRun widgetRun = dependencyNode.d;
        ArrayList dependencies = dependencyNode.k;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return position;
        }
        int size = dependencies.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            DependencyLink dependency = (DependencyLink) dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode nextNode = (DependencyNode) dependency;
                if (nextNode.d != widgetRun) {
                    result = Math.max(result, resolveMax(nextNode, nextNode.f + position));
                }
            }
        }
        DependencyNode startNode = widgetRun.h;
        DependencyNode endNode = widgetRun.i;
        // From the start node, the end lies j() later: start at 50 with j() 40 gives 90, and both
        // the walk from the end node and 90 minus endNode.f join the maximum.
        if (dependencyNode == startNode) {
            long endPosition = widgetRun.j() + position;
            return Math.max(Math.max(result, resolveMax(endNode, endPosition)), endPosition - endNode.f);
        }
        return result;
    }
}
