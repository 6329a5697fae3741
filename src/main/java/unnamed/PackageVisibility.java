package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class PackageVisibility extends KotlinTypeHolder {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override // unnamed.KotlinTypeHolder
    public final String getDisplayName() {
        return "public/*package*/";
    }

    @Override // unnamed.KotlinTypeHolder
    public final KotlinTypeHolder getProtectedVisibility() {
        return VisibilityRegistry.Protected.INSTANCE;
    }

    /**
     * The same instance compares as 0. Against private or private-to-this this ranks higher (1);
     * against every other visibility it ranks lower (-1).
     */
    @Override // unnamed.KotlinTypeHolder
    public final Integer compareVisibility(KotlinTypeHolder visibility) {
        if (this == visibility) {
            return 0;
        }
        MapBuilder mapBuilder = VisibilityRegistry.ORDER;
        return (visibility == VisibilityRegistry.Private.INSTANCE || visibility == VisibilityRegistry.PrivateToThis.INSTANCE) ? 1 : -1;
    }
}
