/*
 * Describes one ingredient row in a grocery list and lets it travel through a Parcel.
 * writeToParcel and CREATOR must agree on the field order: two flag bytes, the recipe URI as a
 * string, the id, then the name. A row whose URI does not parse to a RecipeUri comes back from
 * createFromParcel as null rather than as an object.
 */
package com.peltador.cooking.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import unnamed.LogUtil.logError

public data class GroceryListIngredientItemViewModel(
    public var selected: Boolean,
    public var selectionEnabled: Boolean,
    public val recipeUri: RecipeUri,
    public val id: Int,
    public val name: String
) : GroceryListActionableItemViewModel(), Parcelable {

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<GroceryListIngredientItemViewModel> =
            object: Parcelable.Creator<GroceryListIngredientItemViewModel> {
                override fun createFromParcel(source: Parcel): GroceryListIngredientItemViewModel? {
                    // Bytes are read back in writeToParcel's order, and any non-zero byte means
                    // true, so 1 becomes true and 0 becomes false.
                    val selected = source.readByte() != 0.toByte()
                    val selectionEnabled = source.readByte() != 0.toByte()
                    val recipeUri = source.readString()?.let {
                        val uri = Uri.parse(it)
                        // parseAny may return any CookingUri kind or null, and only a RecipeUri is
                        // kept below.
                        val urn = CookingUri.parseAny(uri)
                        when (urn) {
                            null -> null // no urn to parse
                            is RecipeUri -> { // got expected
                                urn
                            }
                            else -> { // something different
                                // A URI of another kind is logged as an error and then treated as
                                // if it were missing.
                                val msg = "nyt uri '$uri' is a ${urn::class.simpleName}" +
                                        " but caller expects a ${RecipeUri::class.simpleName}"
                                logError(msg, msg)
                                null
                            }
                        }
                    }
                    // Without a RecipeUri the row cannot be built, so null is returned, and id and
                    // name are read only on the other branch.
                    return when (recipeUri) {
                        null -> {
                            android.util.Log.w("GroceryList", "missing or invalid recipeUri in parcel")
                            null // missing recipe uri!
                        }
                        else -> {
                            val id = source.readInt()
                            // writeToParcel writes the non-null name here, and if the string reads
                            // back as null, the !! throws.
                            val name = source.readString()!! // not null
                            GroceryListIngredientItemViewModel(
                                selected = selected,
                                selectionEnabled = selectionEnabled,
                                recipeUri = recipeUri,
                                id = id,
                                name = name
                            )
                        }
                    }
                }

                override fun newArray(size: Int): Array<GroceryListIngredientItemViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Builds a new instance from the current values, so toggling selected on the copy later leaves
     * this row unchanged.
     */
    override fun copyItem(): GroceryListItemViewModel = GroceryListIngredientItemViewModel(selected, selectionEnabled, recipeUri, id, name)

    /**
     * Rows match by id and recipeUri only: the same id under two recipes counts as two items, and
     * differences in selected, selectionEnabled or name are ignored.
     */
    override fun isSameItem(other: GroceryListItemViewModel): Boolean {
        val m = other as? GroceryListIngredientItemViewModel ?: return false
        return this.id == m.id && this.recipeUri == m.recipeUri
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (selected) 1 else 0)
        dest.writeByte(if (selectionEnabled) 1 else 0)
        // createFromParcel feeds this string to Uri.parse and then to CookingUri.parseAny to get
        // the RecipeUri back.
        dest.writeString(recipeUri.toString())
        dest.writeInt(id)
        dest.writeString(name)
    }
}
