/*
 * Shows one recipe screen. onCreate sets up the toolbar, injects dependencies, builds the video
 * player and binds the presenter to the root view. Each onResume subscribes to the presenter's
 * streams, then starts loading the recipe whose id comes from the intent. Emissions are rendered
 * into views: the header, bylines, ratings, ingredients, directions, tips, video, nutrition and
 * the grocery list button. onPause clears every subscription, so views only update while the
 * screen is resumed. The hero image is also saved to a cache file so a later share can attach it.
 */
package com.peltador.cooking.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.peltador.analytics.base.RecipeViewEvent
import com.peltador.android.utils.NetworkStatus
import com.peltador.cooking.AppComponentProvider
import com.peltador.cooking.R
import com.peltador.cooking.abra.abtests.NutritionalInfoTest
import com.peltador.cooking.eventtracker.sender.EventSender2
import com.peltador.cooking.eventtracker.sender.ScreenEventSenders
import com.peltador.cooking.models.CookedStatusViewModel
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.GlideApp
import com.peltador.cooking.models.RecipeCookedStatusViewModel
import com.peltador.cooking.presenters.RecipeScreenPresenter
import com.peltador.cooking.rest.models.Recipe
import com.peltador.cooking.subauth.CookingSubAuthClient
import com.peltador.cooking.util.CustomTypefaceSpan
import com.peltador.cooking.util.GlideContextChecker
import com.peltador.cooking.util.ImagePlaceholders
import com.peltador.cooking.util.RecipeShareHelper
import com.peltador.cooking.util.UrlRouter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_recipe.*

import unnamed.Analytics
import unnamed.Function1Callback
import unnamed.Logger
import unnamed.SimpleImageTarget
import unnamed.WarningLogger

class RecipeActivity : AppCompatActivity() {

  /**
   * Injected fields are lateinit and may only be read after injectDependencies has run in
   * onCreate.
   */
  @Inject lateinit var cookingPreferences: CookingPreferences

  @Inject lateinit var presenter: RecipeScreenPresenter

  @Inject
  lateinit var subAuthClient: CookingSubAuthClient

  /**
   * Holds every subscription made in subscribeToPresenter; onPause clears it and the next onResume
   * fills it again.
   */
  private val disposables = CompositeDisposable()


  /**
   * Each sender is built on first access, with this activity as its argument.
   */
  private val savedRecipesEventSender by lazy { ScreenEventSenders.forSavedRecipes(this) }
  private val userFolderEventSender by lazy { ScreenEventSenders.forUserFolder(this) }
  private val smartFolderEventSeder by lazy { ScreenEventSenders.forSmartFolder(this) }
  private val weeklyPlanEventSender by lazy { ScreenEventSenders.forWeeklyPlan(this) }

  /**
   * Built with the activity at construction; it is attached to the presenter's organize state on
   * each resume and dismissed on each pause.
   */
  private var organizeRecipeDialogManager =
    OrganizeRecipeDialogManager(
      this)

  private val eventSender by lazy { EventSender2.create(this) }



  @Inject
  lateinit var recipeShareHelper: RecipeShareHelper

  @Inject
  lateinit var glideContextChecker: GlideContextChecker

  /**
   * Stays null until the hero image bitmap has been written to the cache; until then a share sends
   * text only.
   */
  private var sharedImageUri: Uri? = null

  @Inject
  lateinit var networkStatus: NetworkStatus

  /**
   * Built in initVideoPlayer; onPause and onDestroy use it, so they depend on onCreate having run.
   */
  private lateinit var videoPlayer: SimpleExoPlayer
  private val videoListener = PlaybackErrorListener()

  /**
   * The order matters: setContentView must come before the toolbar and the synthetic view lookups,
   * and injection must come before presenter.bind.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_recipe)
    setupToolbar()
    injectDependencies()
    // Keeps the display awake while this window is visible.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Starts with both the player and the play button hidden; setupVideo shows the button only
    // once a source is prepared.
    initVideoPlayer()

    play_button.setOnClickListener {
      eventSender.playVideoClicked(recipeId)
      showVideoPlayer()
    }


    val rootView = findViewById<View>(android.R.id.content)
    presenter.bind(rootView, organizeRecipeDialogManager)

    // Dropping the extra once it is seen means later reads of this intent no longer find it.
    if (intent.getStringExtra("deep_link_key") != null) {
      intent.removeExtra("deep_link_key")
    }
  }

  /**
   * Subscriptions are made before loadRecipe, so the activity is already listening when the load
   * starts.
   */
  override fun onResume() {
    super.onResume()
    subscribeToPresenter()
    organizeRecipeDialogManager.attach(presenter.organizeRecipeState)

    // Reading recipeId may throw IllegalArgumentException when there is no id extra and the slug
    // lacks a numeric prefix.
    val id = recipeId
    val slug = urlSlug
    presenter.loadRecipe(id)

    eventSender.recipeViewed(id, slug)

    // This can only show the offline view; bindRecipe is what hides it again.
    updateOfflineView()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_recipe, menu)
    return true
  }

  override fun onDestroy() {
    presenter.unbind()
    videoPlayer.C0()
    super.onDestroy()
  }

  /**
   * Notes and share fall through to the superclass result; only home returns true directly.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.notes -> {
        eventSender.notesClicked(recipeId)
        startActivity(createNotesIntent())
      }

      R.id.share -> {
        eventSender.shareClicked(recipeId)
        presenter.share()
      }

      android.R.id.home -> {
        onBackPressed()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  private fun createNotesIntent() = NotesActivity.createIntent(this, recipeId)

  /**
   * Mirrors onResume: clearing the disposables stops all presenter updates while paused.
   */
  override fun onPause() {
    presenter.pause()
    organizeRecipeDialogManager.dismiss()
    videoPlayer.x(false)
    disposables.clear()
    super.onPause()
  }

  /**
   * Runs again after every invalidateOptionsMenu, so the note count always shows the latest
   * noteActionText.
   */
  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val notesItem = menu.findItem(R.id.notes)
    notesItem.actionView.findViewById<TextView>(R.id.note_count).text = noteActionText
    // A custom action view does not trigger onOptionsItemSelected by itself, so its click is
    // forwarded by hand.
    notesItem.actionView.setOnClickListener { onOptionsItemSelected(notesItem) }

    return super.onPrepareOptionsMenu(menu)
  }

  private fun injectDependencies() {
    (application as AppComponentProvider).appComponent.inject(this)
  }

  // Taken from the intent extra, or parsed from the leading digits of the url slug
  private val recipeId: Long
    get() {
      // The value is computed again on every access and is never cached.
      val slug = urlSlug
      // -1 means the intent carries no id extra, so the id is parsed from the slug instead.
      var id = intent.getLongExtra("com.peltador.cooking.recipe_id", -1L)
      if (id == -1L) {
        // The whole slug must match, for example "12345-lemon-tart" yields 12345, while
        // "lemon-tart" throws.
        val regex = "(\\d+)-.*".toRegex()
        if (!regex.matches(slug!!)) {
          throw IllegalArgumentException("Invalid url: $slug")
        }
        val (idText) = regex.find(slug)!!.destructured
        id = idText.toLong()
      }
      return id
    }

  /**
   * Null when the intent has no data URI.
   */
  private val urlSlug get() = intent.data?.lastPathSegment

  /**
   * Overrides no callbacks, so every event keeps the interface's default behaviour.
   */
  private class PlaybackErrorListener : Player.EventListener

  /**
   * Recipes without video return at once, which leaves the play button hidden.
   */
  private fun setupVideo(recipe: Recipe) {
    if (!recipe.hasVideo) return
    // Picks the rendition with the smallest width; with widths 1280, 640 and 320, the url of the
    // 320 one is used.
    val url = recipe.video?.renditions
      ?.sortedBy { it.width }
      ?.firstOrNull()
      ?.url
    if (url == null) {
      WarningLogger.warn("Recipe::hasVideo == true, but no video url is found.")
      return
    }
    val uri = Uri.parse(url)
    if (uri == null) {
      WarningLogger.warn("Recipe video url cannot be parsed to Uri: $url")
      return
    }
    // The user agent string is built from the app name; the stream is loaded as HLS.
    val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
    val videoSource = HlsMediaSource.Factory(dataSourceFactory)
      .createMediaSource(uri)
    videoPlayer.prepare(videoSource)
    play_button.visibility = View.VISIBLE
  }

  private fun initVideoPlayer() {
    video_player.visibility = View.GONE
    play_button.visibility = View.GONE

    // Created once per activity instance and attached to the player view here.
    videoPlayer = SimpleExoPlayer.Builder(this).build()
    videoPlayer.p(videoListener)
    video_player.player = videoPlayer
  }

  private fun sendRecipeViewedEvent(recipe: Recipe) {
    // Sent through Analytics with the loaded recipe's id and URL, separate from the recipeViewed
    // event sent in onResume.
    Analytics.send(RecipeViewEvent(recipe.id, recipe.url))
  }

  // Ingredients
  private fun populateIngredients(recipe: Recipe) {
    eventSender.ingredientsShown()

    // Clearing first keeps each new recipe emission from adding duplicate rows.
    ingredients.removeAllViews()
    var itemCount = 0
    for (group in recipe.ingredientGroups) {
      val ingredientsList = layoutInflater
        .inflate(R.layout.ingredients_section, ingredients) as LinearLayout
      // A section heading is added only when the group has a non-blank name.
      if (!group.name.isBlank()) {
        val sectionNameView = layoutInflater.inflate(R.layout.recipe_section_name, ingredientsList, false)
        val sectionName = sectionNameView.findViewById<TextView>(R.id.section_name)
        sectionName.visibility = View.VISIBLE
        sectionName.text = group.name
        ingredientsList.addView(sectionNameView)
      }
      for (ingredient in group.ingredients) {
        val ingredientText = layoutInflater.inflate(R.layout.recipe_text_list_item_tight, ingredientsList, false)
        // A blank quantity shows the text alone; otherwise both parts go through the
        // ingredient_text format, for example "2 cups" and "flour".
        val display = if (ingredient.displayQuantity.isBlank()) ingredient.displayText
        else getString(R.string.ingredient_text, ingredient.displayQuantity, ingredient.displayText)
        // The HTML is converted to spans, its links are swapped for in-app handlers, and
        // LinkMovementMethod makes those spans clickable.
        val htmlSpannableString = SpannableString(toSpannedHtml(display))
        val textItem = ingredientText.findViewById<TextView>(R.id.text)
        linkifyUrls(htmlSpannableString)
        textItem.text = htmlSpannableString
        textItem.movementMethod = LinkMovementMethod.getInstance()
        ingredientsList.addView(ingredientText)
        itemCount++
      }
    }

    // The send button is hidden, but its click listener is still set below.
    add_to_grocery_list_button.visibility = View.VISIBLE
    send_ingredients_button.visibility = View.GONE

    add_to_grocery_list_button.setOnClickListener {
      eventSender.addToGroceryListClicked(recipeId)

      // The presenter replies through groceryListStatus and groceryListAction, which are handled
      // by updateActionButton and dispatchGroceryListAction.
      presenter.onGroceryListButtonClicked()
    }

    eventSender.substitutionsShown()
    substitutions.setOnClickListener {
      startActivity(
        WebViewActivity.createIntent(
          this,
          getString(R.string.ingredients_substitution_url),
          ""
        )
      )

      eventSender.substitutionsClicked(recipeId)
    }

    send_ingredients_button.setOnClickListener {
      val shareIntent = Intent(Intent.ACTION_SEND)
      shareIntent.type = "text/plain"
      // Plain text share: the subject names the recipe and the body is built by recipeShareHelper.
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.send_grocery_list_email_subject, recipe.name))
      shareIntent.putExtra(Intent.EXTRA_TEXT, recipeShareHelper.groceryListText(recipe))
      startActivity(shareIntent)
    }

    // The container is only made visible here and is never hidden again when there are no items.
    if (itemCount > 0) {
      ingredients_visibility_container.visibility = View.VISIBLE
    }
  }

  // Directions
  private fun populateDirections(recipe: Recipe) {
    eventSender.directionsShown()

    // Works like populateIngredients, but each row also gets a label made from step_text and the
    // step number.
    directions.removeAllViews()
    var itemCount = 0
    for (group in recipe.stepGroups) {
      val step_list = layoutInflater.inflate(R.layout.directions_section, directions) as LinearLayout
      if (!group.name.isBlank()) {
        val sectionNameView = layoutInflater.inflate(R.layout.recipe_section_name, step_list, false)
        val sectionName = sectionNameView.findViewById<TextView>(R.id.section_name)
        sectionName.visibility = View.VISIBLE
        sectionName.text = group.name
        step_list.addView(sectionNameView)
      }
      for (step in group.steps) {
        val directionsItem = layoutInflater.inflate(R.layout.directions_list_item, step_list, false)
        directionsItem.findViewById<TextView>(R.id.step).text = getString(R.string.step_text, step.number)
        val htmlSpannableString = SpannableString(toSpannedHtml(step.description))
        val textItem = directionsItem.findViewById<TextView>(R.id.text)
        linkifyUrls(htmlSpannableString)
        textItem.text = htmlSpannableString
        textItem.movementMethod = LinkMovementMethod.getInstance()
        step_list.addView(directionsItem)
        itemCount++
      }
    }
    if (itemCount > 0) {
      directions_visibility_container.visibility = View.VISIBLE
    }
  }

  private fun populateTips(recipe: Recipe) {
    eventSender.tipsShown()

    tips_and_suggestions.removeAllViews()
    // With no tips, the container's visibility is left unchanged.
    if (recipe.tips.isNotEmpty()) {
      tips_visibility_container.visibility = View.VISIBLE
      // The header is chosen by plural quantity, so one tip and several tips can use different
      // wording.
      tips_header.text = resources.getQuantityString(R.plurals.tips, recipe.tips.size)
      for (tip in recipe.tips) {
        val tipsList = layoutInflater.inflate(R.layout.tips_section, tips_and_suggestions) as LinearLayout
        val tipView = layoutInflater.inflate(R.layout.recipe_text_list_item, tipsList, false)
        val htmlSpannableString = SpannableString(toSpannedHtml(tip.description))
        val tipText = tipView.findViewById<TextView>(R.id.text)
        linkifyUrls(htmlSpannableString)
        tipText.text = htmlSpannableString
        tipText.movementMethod = LinkMovementMethod.getInstance()
        tipsList.addView(tipView)
      }
    }
  }

  private fun showVideoPlayer() {
    save_button_default.visibility = View.GONE
    save_button_no_image.visibility = View.GONE
    // The save buttons are hidden so they do not overlap the player.
    video_player.visibility = View.VISIBLE

    videoPlayer.x(true)
  }

  private fun bindRecipe(recipe: Recipe) {
    // The hero image is requested before any text is bound.
    loadSplashImage(getHeroImageUrl(recipe), R.id.splash_image)

    bindRecipeHeader(recipe)
    bindRatings(recipe)
    populateIngredients(recipe)
    populateDirections(recipe)
    populateTips(recipe)
    setupVideo(recipe)
    sendRecipeViewedEvent(recipe)
    setupCookedStatusClick()
    showNutritionalInfo(recipe)
    // A successful bind means data arrived, so the offline view is hidden.
    offlineView.visibility = View.GONE
  }

  private fun loadSplashImage(url: String?, viewId: Int) {
    val splashImage = findViewById<ImageView>(viewId)
    // With no image, the photo credit and the default save button go too, and the no-image save
    // button takes their place.
    if (url == null) {
      splashImage.visibility = View.GONE
      photo_credit.visibility = View.GONE
      save_button_default.visibility = View.GONE
      save_button_no_image.visibility = View.VISIBLE
    } else {
      splashImage.setImageResource(
        ImagePlaceholders.resourceFor(0)
      )

      // A placeholder shows first; Glide replaces it only when the checker accepts this context.
      if (glideContextChecker.isValid(this)) {
        GlideApp.with(this)
          .load(url)
          .d1()
          .Y0()
          .into(splashImage)
      }
    }
  }

  private fun bindSecondaryByline(recipeId: Long, names: List<String>, textView: TextView) {
    // With an empty list, the view is left unchanged.
    if (names.isNotEmpty()) {
      textView.visibility = View.VISIBLE

      // getText(...).toString() drops any styling in the resource, and the author links are
      // appended after the prefix.
      val byline = textView.context.getText(R.string.recipe_secondary_byline).toString()
      val spannableText = SpannableStringBuilder(byline)
      appendAuthorLinks(recipeId, names, spannableText)
      textView.text = spannableText

      // LinkMovementMethod lets the author spans receive taps; a tap on the view itself also
      // records bylineClicked.
      textView.movementMethod = LinkMovementMethod()
      textView.setOnClickListener {
        eventSender.bylineClicked(recipeId)


      }
    }
  }

  /**
   * Same as bindSecondaryByline, except the caller supplies the prefix.
   */
  private fun bindPrimaryByline(recipeId: Long, names: List<String>, prefix: String, textView: TextView) {
    if (names.isNotEmpty()) {
      val byline = prefix
      val spannableText = SpannableStringBuilder(byline)
      appendAuthorLinks(recipeId, names, spannableText)
      textView.visibility = View.VISIBLE
      textView.text = spannableText

      textView.movementMethod = LinkMovementMethod()
      textView.setOnClickListener {
        eventSender.bylineClicked(recipeId)


      }
    }
  }

  /**
   * Separators depend on position: indices below size-2 get ", ", index size-2 gets " and ", and
   * the last gets nothing, so ["A","B","C"] becomes "A, B and C".
   */
  private fun appendAuthorLinks(recipeId: Long, authors: List<String>, spannableText: SpannableStringBuilder) {
    for (author in authors) {
      if (authors.indexOf(author) <= authors.size - 1) {
        // The span covers only the name just appended, from length minus the name's length to the
        // end.
        spannableText.append(author)

          .setSpan(
            object : ClickableSpan() {
              override fun onClick(widget: View) {
                // Opens SearchActivity with ACTION_SEARCH and the author's name in the
                // "from_recipe" extra.
                startActivity(
                  SearchActivity.createIntent(primary_byline.context)
                    .putExtra("from_recipe", author)
                    .setAction(Intent.ACTION_SEARCH)
                )


                eventSender.bylineClicked(recipeId)

              }

              // Styles each author link in the black_2 colour with an underline.
              override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.black_2)
                ds.isUnderlineText = true
              }
            },
            spannableText.length - author.length,
            spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
      }

      if (authors.indexOf(author) < authors.size - 2) {
        spannableText.append(", ")
      }

      if (authors.indexOf(author) == authors.size - 2) {
        spannableText.append(" and ")
      }
    }
  }

  private fun bindRecipeHeader(recipe: Recipe) {
    photo_credit.text = recipe.image?.credit
    recipe_title.text = recipe.name

    val primaryAuthors = recipe.contentAttribution?.primaryByline?.names ?: emptyList()
    // The wording of the primary prefix depends on whether any secondary byline names exist.
    val bylinePrefix = if (recipe.contentAttribution?.secondaryByline?.names.isNullOrEmpty()) {
      primary_byline
        .context.getString(R.string.recipe_primary_byline_no_secondary)
    } else {
      primary_byline
        .context
        .getString(R.string.recipe_primary_byline)
    }

    val id = recipe.id
    bindPrimaryByline(
      id,
      primaryAuthors,
      bylinePrefix,
      primary_byline
    )

    val secondaryAuthors = recipe.contentAttribution?.secondaryByline?.names ?: emptyList()

    bindSecondaryByline(
      id,
      secondaryAuthors,
      secondary_byline
    )

    // The plain byline text is used only when the recipe has no content attribution at all.
    if (recipe.contentAttribution == null) {
      byline.visibility = View.VISIBLE
      byline.text = recipe.byline
    }

    yield_text.text = recipe.yield
    // The yield and time rows are shown only when their text is not blank; a null time display
    // also counts as blank.
    if (recipe.yield.isNotBlank()) {
      yield_container.visibility = View.VISIBLE
    } else {
      yield_container.visibility = View.GONE
    }

    time_text.text = recipe.cookingTime.display

    if (recipe.cookingTime.display.isNullOrBlank()) {
      time_container.visibility = View.GONE
    } else {
      time_container.visibility = View.VISIBLE
    }

    if (recipe.topnote.content.isBlank()) {
      topnote_container.visibility = View.GONE
    } else {
      eventSender.topnoteShown()

      topnote_container.visibility = View.VISIBLE

      // Every apostrophe is replaced with the apostrophe string; a quote after a space becomes the
      // left mark and a quote before a space the right mark. `say "hi" now` becomes `say “hi”
      // now`, and a quote at the very start of the text is left as it is.
      val topnoteStr = recipe.topnote.content
        .replace("'", topnote_container.context.getString(R.string.apostrophe))
        .replace(" \"", " " + topnote_container.context.getString(R.string.left_quotation_mark))
        .replace("\" ", topnote_container.context.getString(R.string.right_quotation_mark) + " ")

      val htmlSpannableString = SpannableString(toSpannedHtml(topnoteStr))
      topnote.apply {
        linkifyUrls(htmlSpannableString)
      }

      topnote.apply {
        linkifyUrls(htmlSpannableString)
        text = htmlSpannableString
        movementMethod = LinkMovementMethod.getInstance()
      }

      // Copies the text with a trailing newline; this becomes the base that
      // buildSecondaryBylineText extends at the end.
      val builder = SpannableStringBuilder(htmlSpannableString)
      builder.append("\n")

      val topnoteMaxLines = resources.getInteger(R.integer.recipe_topnote_maxlines)

      // A topnote shorter than the limit gets no gradient and no click-to-expand listener.
      if (topnote.lineCount < topnoteMaxLines) {
        topnote_gradient.visibility = View.GONE
      } else {
        topnote.setOnClickListener {
          eventSender.topnoteClicked(recipeId)

          // Collapsed means maxLines equals the limit; a tap then expands to the full lineCount
          // and fades the gradient to 0, and the next tap collapses it back and fades the gradient
          // to 1.
          val shouldExpand = topnote.maxLines == topnoteMaxLines
          val maxLines = if (shouldExpand) topnote.lineCount else topnoteMaxLines
          val alpha = if (shouldExpand) 0.0f else 1.0f
          val animator = ObjectAnimator.ofInt(topnote, "maxLines", maxLines)
          animator.duration = 150
          animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {}

            override fun onAnimationCancel(animation: Animator?) {}

            // When collapsing, the gradient must be visible at the start so its fade-in can be
            // seen.
            override fun onAnimationStart(animation: Animator) {
              if (!shouldExpand) {
                topnote_gradient.visibility = View.VISIBLE
              }
            }

          })
          animator.addListener(object : Animator.AnimatorListener {
            // When expanding, the gradient is hidden only after the 150 ms animation ends.
            override fun onAnimationEnd(animation: Animator) {
              if (shouldExpand) {
                topnote_gradient.visibility = View.GONE
              }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
          })
          animator.start()

          ObjectAnimator.ofFloat(topnote_gradient, "alpha", alpha).apply {
            duration = 150
            start()
          }
        }
      }

      // Replaces the topnote text with the copied text plus the bold secondary author names.
      topnote.text = buildSecondaryBylineText(
        recipe.contentAttribution?.secondaryByline?.names,
        builder
      )
    }
  }

  /**
   * Returns a copy of recipeSpannable; for a null or empty author list, nothing is appended.
   * ["A","B"] appends " —A and B", using the same separator rules as appendAuthorLinks.
   */
  private fun buildSecondaryBylineText(
    secondaryAuthors: List<String>?,
    recipeSpannable: Spannable
  ): Spannable {
    val secondaryBylineSpannable = SpannableStringBuilder(recipeSpannable)

    if ((secondaryAuthors ?: emptyList()).isNotEmpty()) {
      secondaryBylineSpannable.append(" \u2014")

      secondaryAuthors?.forEach { author ->

        if (secondaryAuthors.indexOf(author) <= secondaryAuthors.size - 1) {

          secondaryBylineSpannable.append(author)
          applyBylineStyle(secondaryBylineSpannable, author)

          if (secondaryAuthors.indexOf(author) < secondaryAuthors.size - 2) {
            secondaryBylineSpannable.append(", ")
            applyBylineStyle(secondaryBylineSpannable, ", ")
          }

          if (secondaryAuthors.indexOf(author) == secondaryAuthors.size - 2) {
            secondaryBylineSpannable.append(" and ")
            applyBylineStyle(secondaryBylineSpannable, " and ")
          }

        }

      }
    }

    return secondaryBylineSpannable
  }


  /**
   * All three spans cover the appended text plus the one character before it; after appending "A"
   * to "… —", they cover "—A". Each span is bold, black and 15 dip.
   */
  private fun applyBylineStyle(secondaryBylineSpannable: SpannableStringBuilder, stringToAppend: String) {
    secondaryBylineSpannable.setSpan(
      CustomTypefaceSpan(Typeface.DEFAULT_BOLD),
      secondaryBylineSpannable.length - (stringToAppend.length + 1),
      secondaryBylineSpannable.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    secondaryBylineSpannable.setSpan(
      ForegroundColorSpan(Color.BLACK),
      secondaryBylineSpannable.length - (stringToAppend.length + 1),
      secondaryBylineSpannable.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    secondaryBylineSpannable.setSpan(
      AbsoluteSizeSpan(15, true),
      secondaryBylineSpannable.length - (stringToAppend.length + 1),
      secondaryBylineSpannable.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

  private fun bindRatings(recipe: Recipe) {
    eventSender.ratingsShown()

    // A null count shows "0".
    number_of_ratings.text = recipe.numberOfRatings?.toString() ?: "0"
    // Values 1 to 5 check that many stars; any other value leaves all stars as they are.
    when (recipe.averageRating) {
      1 -> setOneStarRating()
      2 -> setTwoStarRating()
      3 -> setThreeStarRating()
      4 -> setFourStarRating()
      5 -> setFiveStarRating()
    }
  }

  private fun setOneStarRating() {
    star1.setImageResource(R.drawable.ic_star_grey_checked)
  }

  /**
   * Each setter calls the one below it, so 3 runs setThree, then setTwo, then setOne, and checks
   * stars 1 to 3.
   */
  private fun setTwoStarRating() {
    setOneStarRating()
    star2.setImageResource(R.drawable.ic_star_grey_checked)
  }

  private fun setThreeStarRating() {
    setTwoStarRating()
    star3.setImageResource(R.drawable.ic_star_grey_checked)
  }

  private fun setFourStarRating() {
    setThreeStarRating()
    star4.setImageResource(R.drawable.ic_star_grey_checked)
  }

  private fun setFiveStarRating() {
    setFourStarRating()
    star5.setImageResource(R.drawable.ic_star_grey_checked)
  }

  /**
   * Empty until the presenter's notesActionText emits; it is read in onPrepareOptionsMenu.
   */
  private var noteActionText = ""

  private fun setupCookedStatusClick() {
    eventSender.cookedStatusShown()

    cooked_status.setOnClickListener {
      eventSender.cookedStatusClicked(recipeId)

      // The new state arrives back through presenter.cookedStatus and is drawn by
      // updateCookedStatus.
      presenter.toggleCookedStatus()
    }
  }

  private fun setupToolbar() {
    // Needs setContentView to have run first, since the toolbar is looked up in the layout.
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.A(false)
    supportActionBar?.w(true)
  }

  private fun updateNotesActionText(actionText: String) {
    noteActionText = actionText
    // Forces onPrepareOptionsMenu to run again so the count is redrawn.
    invalidateOptionsMenu()
  }

  private fun restartRecipeView() {
  }

  private fun updateCookedStatus(recipeCookedStatusViewModel: RecipeCookedStatusViewModel) {
    // Only COOKED gets the checked icon, text and description; every other status shows the
    // unchecked version.
    when (recipeCookedStatusViewModel.status) {
      CookedStatusViewModel.COOKED -> {
        cooked_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkmark_checked, 0, 0, 0)
        cooked_status.text = resources.getString(R.string.cooked)
        cooked_status.contentDescription = resources.getText(R.string.recipe_content_description_checked)
      }

      else -> {
        cooked_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkmark_unchecked, 0, 0, 0)
        cooked_status.text = resources.getString(R.string.mark_as_cooked)
        cooked_status.contentDescription = resources.getText(R.string.recipe_content_description_unchecked)
      }
    }
  }

  private fun subscribeToPresenter() {
    // The share image download starts before binding, so sharedImageUri can be ready by the time
    // the user shares; recipe errors go back to the presenter.
    disposables.add(presenter.recipe
      .w()
      .subscribe({ recipe ->
        loadRecipeImageForShare(recipe)
        bindRecipe(recipe)
      }, ::showNetworkError))
    // The recipe status values are ignored; this stream matters only for routing its errors to
    // showNetworkError.
    disposables.add(
      presenter.recipeStatus
        .w()
        .map { it }
        .subscribe({ }, ::showNetworkError))

    // Each share request is turned into a send intent and wrapped in RecipePrintActivity's
    // chooser.
    disposables.add(
      presenter.shareRequests.map { recipe ->
        createShareIntent(recipe)
      }.subscribe({ intent ->
        startActivity(RecipePrintActivity.createChooserIntent(intent, getString(R.string.share_recipe), this, recipeId))

      }, { error -> Logger.error(error) })
    )
    disposables.add(
      presenter.notesActionText
        .subscribe(::updateNotesActionText, Logger::error)
    )
    disposables.add(
      presenter.cookedStatus
        .subscribe(::updateCookedStatus, Logger::error)
    )
    disposables.add(
      networkStatus.onlineChanges()
        .subscribe({ restartRecipeView() }, Logger::error))

    // `+=` is the same as add; this subscription is also cleared in onPause.
    disposables += presenter.groceryListStatus
      .subscribe(::updateActionButton, Logger::error)

    disposables += presenter.groceryListAction
      .subscribe(::dispatchGroceryListAction, Logger::error)
  }

  private fun updateActionButton(groceryListsStatus: RecipeScreenPresenter.GroceryListsStatus) {
    // TRUE sets the "open" label, FALSE the "add" label, and any other value changes nothing.
    when (groceryListsStatus) {
      RecipeScreenPresenter.GroceryListsStatus.TRUE -> {
        eventSender.groceryListButtonShown("Open Grocery List")
        add_to_grocery_list_button.setText(R.string.recipe_screen_open_grocery_list)
      }
      RecipeScreenPresenter.GroceryListsStatus.FALSE -> {
        eventSender.groceryListButtonShown("Add to Grocery List")
        add_to_grocery_list_button.setText(R.string.recipe_screen_add_to_grocery_list)
      }

      else -> {
      }
    }
  }



  private fun dispatchGroceryListAction(groceryListsAction: RecipeScreenPresenter.GroceryListsAction) {
    when (groceryListsAction) {
      RecipeScreenPresenter.GroceryListsAction.SHOW_ADDED_TO_GROCERY_LIST_MESSAGE -> showAddedToGroceryListSnackbar()
      RecipeScreenPresenter.GroceryListsAction.OPEN_GROCERY_LIST -> {openGroceryList()}
      else -> {}
    }
  }

  private fun showAddedToGroceryListSnackbar() {
    Snackbar
      .make(coordinator, R.string.recipe_screen_added_to_grocery_list_message, Snackbar.LENGTH_LONG)
      .apply {
        // Clearing the background removes the snackbar's default background drawable.
        view.background = null
        setAction(R.string.recipe_screen_open_grocery_list_from_snackbar) {
          // Tapping the action records snackbarOpenGroceryListClicked, and openGroceryList then
          // also records openGroceryListClicked.
          eventSender.snackbarOpenGroceryListClicked(recipeId)
          openGroceryList()
        }
        show()
        eventSender.addedToGroceryListMessageShown()
      }
  }

  private fun showNetworkError(throwable: Throwable) {
    // Load errors are passed back to the presenter instead of being shown here.
    presenter.onError(throwable)
  }

  private fun updateOfflineView() {
    if (!networkStatus.isOnline()) {
      offlineView.visibility = View.VISIBLE
    }
  }

  private fun openGroceryList() {
    eventSender.openGroceryListClicked(recipeId)

    startActivity(GroceryListActivity.createIntent(this, true))
  }

  /**
   * FROM_HTML_MODE_LEGACY turns anchors into URLSpans, which linkifyUrls then replaces.
   */
  private fun toSpannedHtml(topnote: String): Spanned = Html.fromHtml(topnote, Html.FROM_HTML_MODE_LEGACY)

  /**
   * Prefers the "ipad_jumbo_nonretina" crop and falls back to "ipad_jumbo_retina"; the result is
   * null when neither exists or the recipe has no image. The same URL feeds both the splash image
   * and the share image.
   */
  private fun getHeroImageUrl(recipe: Recipe): String? =
    recipe.image?.crops.let { crops ->
      (crops?.find { it.name == "ipad_jumbo_nonretina" }
        ?: crops?.find { it.name == "ipad_jumbo_retina" })?.url
    }

  private fun createShareIntent(recipe: Recipe): Intent {
    val recipeUrl = recipeShareHelper.shareText(recipe)
    // Starts as plain text; once sharedImageUri is set, the type becomes image/png and the URI is
    // attached as the stream. The read grant lets the receiving app open the content URI.
    return Intent().apply {
      type = "text/plain"
      action = Intent.ACTION_SEND
      putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_recipe_email_subject, recipe.name))
      putExtras(RecipePrintActivity.extras(recipe.id))
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      putExtra(Intent.EXTRA_TEXT, recipeUrl)
      sharedImageUri?.let { uri ->
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
      }
    }
  }

  /**
   * Writes to cacheDir/images/filename, overwriting any earlier file of that name, and returns a
   * content URI. Any exception is logged and yields null, so the share falls back to text.
   */
  private fun saveBitmapToCache(image: Bitmap, filename: String): Uri? {
    val imageDir = File(cacheDir.toString() + "/images")
    return try {
      imageDir.mkdirs()
      val file = File(imageDir, filename)
      val fOut = FileOutputStream(file)
      // PNG is lossless, so Android ignores the quality value of 90 for this format.
      image.compress(Bitmap.CompressFormat.PNG, 90, fOut)
      fOut.flush()
      fOut.close()
      // The authority must match a FileProvider declared for this package, or getUriForFile
      // throws, which the catch then handles.
      FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
    } catch (e: Exception) {
      Logger.error(e, "Failed to save bitmap to cache")
      null
    }
  }

  private fun loadRecipeImageForShare(recipe: Recipe) {
    val url = getHeroImageUrl(recipe)
    // Loads the bitmap at RecipeShareHelper's share size; the cached URI replaces the previous one
    // each time a recipe is emitted.
    GlideApp.with(this)
      .asBitmap()
      .load(url)
      .into(object : SimpleImageTarget<Bitmap>(
        RecipeShareHelper.shareImageSize.width,
        RecipeShareHelper.shareImageSize.height
      ) {
        override fun onResourceReady(resource: Bitmap, transition: Function1Callback<in Bitmap>?) {
          sharedImageUri = saveBitmapToCache(resource, "image.png")
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
      })
  }

  private fun linkifyUrls(spannableText: Spannable): Spannable {
    // Changes the spannable in place and returns the same object.
    for (urlSpan in spannableText.getSpans(
        0,
        spannableText.length,
        URLSpan::class.java
      )) {
      // The new span is set before the URLSpan is removed, because getSpanStart and getSpanEnd
      // only work while it is still attached.
      spannableText.setSpan(
        createUrlClickSpan(urlSpan),
        spannableText.getSpanStart(urlSpan),
        spannableText.getSpanEnd(urlSpan),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      spannableText.removeSpan(urlSpan)
    }
    return spannableText
  }

  private fun createUrlClickSpan(urlSpan: URLSpan) =
    object : ClickableSpan() {
      override fun onClick(widget: View) {
        // When UrlRouter does not handle the URL, it opens in WebViewActivity instead.
        if (!UrlRouter.open(this@RecipeActivity, Uri.parse(urlSpan.url))) {
          startActivity(
            WebViewActivity.createIntent(this@RecipeActivity, urlSpan.url, ""))
        }
      }
    }

  private fun showNutritionalInfo(recipe: Recipe) {
    // Hidden first; it is shown only when nutrition data exists and the A/B test runs the block.
    nutrition.visibility = View.GONE
    if (recipe.nutritionalInformation.isNotEmpty()) {
      eventSender.runAbTest(NutritionalInfoTest.Test) {
        nutrition.visibility = View.VISIBLE
      }
    }
  }

  companion object {
    /**
     * Stores the id under the key recipeId reads; without it, recipeId falls back to parsing the
     * URL slug.
     */
    fun createIntent(context: Context, recipeId: Long): Intent =
      Intent(context, RecipeActivity::class.java).apply {
        putExtra("com.peltador.cooking.recipe_id", recipeId)
      }
  }

}
