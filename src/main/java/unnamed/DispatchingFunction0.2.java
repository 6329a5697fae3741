/*
 * Packs several unrelated no-argument callbacks into one Function0, chosen by the kind given at
 * construction. invoke casts source to the type that kind expects and returns that branch's
 * result. A mismatched source type fails with ClassCastException when invoke runs, not when the
 * object is built.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class DispatchingFunction0 implements Function0 {


    /**
     * Selects the branch in invoke; values outside 0 through 4 all take the default branch.
     */
    public final int kind;
    public final Object source;


    public DispatchingFunction0(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (SubstitutableValue) this.source;
            case 1:
                return ((kotlin.reflect.jvm.internal.k) this.source).K();
            case 2:
                // Builds a String array in a fixed order: first the global level's e() text, then
                // the migration entry when a migration level is set, then one entry per
                // user-defined annotation in map iteration order.
                final Jsr305Settings jsr305Settings = (Jsr305Settings)this.source;
                final ListBuilder a = kotlin.collections.a.a();
                a.add(jsr305Settings.globalLevel.e());
                final ReportLevel migrationLevel = jsr305Settings.migrationLevel;
                if (migrationLevel != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("under-migration:");
                    sb.append(migrationLevel.e());
                    a.add(sb.toString());
                }
                // Each entry yields "@" + key + ":" + the level's e() text. So with no migration
                // level and two annotations, the array has three elements.
                for (final Map.Entry entry : jsr305Settings.userDefinedLevelForSpecificAnnotation.entrySet()) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("@");
                    sb2.append((Object)entry.getKey());
                    sb2.append(":");
                    sb2.append(((ReportLevel) entry.getValue()).e());
                    a.add(sb2.toString());
                }
                return (String[])a.s().toArray(new String[0]);
            case 3:
                return kotlin.reflect.jvm.internal.i0.a((kotlin.reflect.jvm.internal.f0.c)this.source, false);
            case 4:{
                final LazyJavaPackageFragment lazyJavaPackageFragment = (LazyJavaPackageFragment)this.source;
                lazyJavaPackageFragment.resolverContext.components.partProvider.findParts(lazyJavaPackageFragment.packageSource.qualifiedName.text);
                final ArrayList list = new ArrayList();
                ClassNameParser.instance.getClass();
                return kotlin.collections.b.k((Iterable)list);
            }
            // Any kind outside 0 to 4 lands here and forwards to the fragment's onActionInvoked,
            // returning Unit because the callback produces no value.
            default: {
                ((RecipeDetailFragment)this.source).onActionInvoked();
                return Unit.INSTANCE;
            }
        }
    }
}
