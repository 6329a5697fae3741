/*
 * Shows one recipe image full screen in a zoomable image view. newInstance stores the URL in the
 * arguments bundle, and the url property reads it back lazily on first use. onViewCreated hands
 * that URL to Glide once onCreateView has inflated the binding and found the image view.
 */
package com.peltador.cooking.recipeDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.peltador.cooking.R
import com.peltador.cooking.databinding.FragmentRecipeFullscreenBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouch

class RecipeFullscreenFragment : Fragment() {
  /**
   * This key must match the one written in newInstance, or the URL reads as null.
   */
  private val url: String? by lazy { arguments?.getString("com.peltador.cooking.recipe.image.url") }
  private lateinit var binding: FragmentRecipeFullscreenBinding
  private lateinit var imageView: ImageViewTouch

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentRecipeFullscreenBinding.inflate(layoutInflater)
    // requireViewById throws if the inflated layout has no view with this id.
    imageView = binding.root.requireViewById<ImageViewTouch>(R.id.imageView)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Glide.with(this) ties the load to this fragment's lifecycle.
    Glide.with(this)
      .load(url)
      .into(imageView)
  }

  companion object {
    fun newInstance(url: String?) = RecipeFullscreenFragment()
      .apply {
        arguments = bundleOf("com.peltador.cooking.recipe.image.url" to url)
      }
  }
}
