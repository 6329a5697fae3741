package com.peltador.cooking.restmodels.domain

import android.net.Uri
import com.peltador.android.logging.NYTLogger
import com.peltador.cooking.common.util.derivedStateFlow
import com.peltador.cooking.save.RecipeSaveManager
import unnamed.CropFinder
import unnamed.CropInfo
import unnamed.EventFlow

abstract class DomainModelBaseAdapter(private val recipeSaveManager: RecipeSaveManager) {
  /** Looks for a particular crop, by single name. */
  protected fun <T : CropInfo, ID : Any> Collection<T>.findCrop(
    id: ID,
    name: String
  ) = findCropByNames(id, listOf(name))

  /** Looks for a crop matching one of the given names; logs a warning when none is found. */
  protected fun <T : CropInfo, ID : Any> Collection<T>.findCropByNames(
    id: ID,
    name: Collection<String>
  ): Uri? {
    val crop = CropFinder.findCrop(this, name)
    val url = crop?.url
    // A crop that is found but has no url counts as missing and also logs the warning.
    val uri = if (crop == null || url == null) null else Uri.parse(url)
    if (uri == null) {
      // For example, names ["a", "b"] and id 7 log "no crops 'a' or 'b' for recipe 7". A single
      // name drops the plural "s".
      NYTLogger.w(
          "no crop${if (name.size > 1) "s" else ""} ${name.joinToString(" or "){ "'$it'" }} for recipe $id"
      )
    }
    return uri
  }

  /**
   * Emits true or false for the recipe, mapped from each save State by asBoolean.
   */
  protected fun observeSaveState(recipeId: Long): EventFlow<Boolean> =
      recipeSaveManager.stateFlow(recipeId).derivedStateFlow(RecipeSaveManager.State::asBoolean)
}
