/*
 * Stores the material settings object passed at construction in a public field.
 */
package unnamed;

public final class MaterialHolder {
    public final androidx.compose.material.m materialSettings;

    public MaterialHolder(DrawerStateHolder drawerStateHolder, androidx.compose.material.m mVar) {
        this.materialSettings = mVar;
    }
}
