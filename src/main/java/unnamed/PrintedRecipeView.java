/*
 * Lays out one recipe as a printable Android view. The constructor inflates the printed_recipe
 * layout, looks up each required child by id, throws if one is missing, and groups the found views
 * into section bindings held in binding. setup(PrintData) then fills those views from the recipe.
 * It picks the data for the selected scale option and, when allowed, its metric variant, and
 * inflates one row layout per ingredient, step, step ingredient, tip and private note. The static
 * helpers join name lists into "A, B and C" text and reduce recipe markup to plain text with
 * underlined scaled quantities. Ingredient, step and tip rows are appended to their containers
 * without clearing them, so each call to setup adds a full set of rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.models.MeasurementUnit;
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;
import com.peltador.cooking.views.printedrecipe.PrintSectionTitleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * A ConstraintLayout whose only child added by this class is the inflated print layout; it is
 * built from a Context alone, with no attribute set or style.
 */
public final class PrintedRecipeView extends ConstraintLayout {

    /**
     * Kept so setup can inflate row layouts with the same context this view was built with.
     */
    public final LayoutInflater inflater;
    /**
     * Holds the inflated root and the section bindings; built once in the constructor and read by
     * setRecipeImage, getPageMargin and setup.
     */
    public final PrintedRecipeBinding binding;

    /**
     * Each lookup goes through ViewBindings.findChildViewById on a specific subtree. The first
     * missing id throws a NullPointerException naming that resource, so a layout lacking any
     * required id fails here rather than later in setup. Several ids (barriers, guidelines, some
     * containers, the preview image, the empty-note text and some titles) are only checked, not
     * kept.
     */
    public PrintedRecipeView(Context context) {
        super(context, null, 0);

        this.inflater = LayoutInflater.from(context);

        // Passing this as parent but not attaching gives root layout params suited to this
        // ConstraintLayout, while nothing is attached yet; addView at the end of the constructor
        // attaches it only after every lookup has succeeded.
        View root = inflater.inflate(R.layout.printed_recipe, this, false);

        int id = R.id.barrier_bottom;
        if ((Barrier) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.center_guide;
        if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.description_layout;
        // Each section layout found on the root becomes the search root for its own children, so
        // ids inside it are resolved within that section.
        View descriptionLayout = ViewBindings.findChildViewById(root, id);
        if (descriptionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        int id1 = R.id.byline_container;
        if ((LinearLayout) ViewBindings.findChildViewById(descriptionLayout, id1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.description_center_guide;
        if ((Guideline) ViewBindings.findChildViewById(descriptionLayout, id1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (nameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.primary_byline;
        TextView primaryByline = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (primaryByline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.recipe_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.secondary_byline;
        TextView secondaryByline = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (secondaryByline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.text_block;
        LinearLayout textBlock = (LinearLayout) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (textBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.time;
        TextView time = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (time == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.time_bottom_barrier;
        if ((Barrier) ViewBindings.findChildViewById(descriptionLayout, id1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.time_title;
        TextView timeTitle = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (timeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.time_yield_container;
        if ((ConstraintLayout) ViewBindings.findChildViewById(descriptionLayout, id1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.yield_title;
        TextView yieldTitle = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (yieldTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        id1 = R.id.yields;
        TextView yields = (TextView) ViewBindings.findChildViewById(descriptionLayout, id1);
        if (yields == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(descriptionLayout.getResources().getResourceName(id1)));
        }

        // The description binding keeps the section root, the text views, the image and the text
        // block that setRecipeImage later re-constrains.
        DescriptionBinding description = new DescriptionBinding((ConstraintLayout) descriptionLayout, nameView, primaryByline, image, secondaryByline, textBlock, time, timeTitle, yieldTitle, yields);

        id = R.id.imageView;
        if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.ingredients_layout;
        // The ingredients section's children are searched only under this layout, which matters
        // because the tips section repeats one of its ids.
        View ingredientsLayout = ViewBindings.findChildViewById(root, id);
        if (ingredientsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        int id2 = R.id.ingredients_container;
        LinearLayout ingredientsContainer = (LinearLayout) ViewBindings.findChildViewById(ingredientsLayout, id2);
        if (ingredientsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(ingredientsLayout.getResources().getResourceName(id2)));
        }

        id2 = R.id.ingredients_title;
        PrintSectionTitleView ingredientsTitle = (PrintSectionTitleView) ViewBindings.findChildViewById(ingredientsLayout, id2);
        if (ingredientsTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(ingredientsLayout.getResources().getResourceName(id2)));
        }

        // The lookup uses the literal id; id2 is assigned only to build the error message.
        LinearLayout metricsNotice = (LinearLayout) ViewBindings.findChildViewById(ingredientsLayout, R.id.metrics_notice);
        if (metricsNotice == null) {
            id2 = R.id.metrics_notice;
            throw new NullPointerException("Missing required view with ID: ".concat(ingredientsLayout.getResources().getResourceName(id2)));
        }

        IngredientsBinding ingredients = new IngredientsBinding((LinearLayout) ingredientsLayout, ingredientsContainer, ingredientsTitle, metricsNotice, 4);

        id = R.id.preparation_layout;
        // The preparation binding keeps the title, the scaling notice and its text, and the
        // container that step rows are appended to.
        View preparationLayout = ViewBindings.findChildViewById(root, id);
        if (preparationLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        int id3 = R.id.preparation_title;
        PrintSectionTitleView preparationTitle = (PrintSectionTitleView) ViewBindings.findChildViewById(preparationLayout, id3);
        if (preparationTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(preparationLayout.getResources().getResourceName(id3)));
        }

        id3 = R.id.scaling_notice;
        LinearLayout scalingNotice = (LinearLayout) ViewBindings.findChildViewById(preparationLayout, id3);
        if (scalingNotice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(preparationLayout.getResources().getResourceName(id3)));
        }

        id3 = R.id.scaling_notice_text;
        TextView scalingNoticeText = (TextView) ViewBindings.findChildViewById(preparationLayout, id3);
        if (scalingNoticeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(preparationLayout.getResources().getResourceName(id3)));
        }

        id3 = R.id.steps_container;
        LinearLayout stepsContainer = (LinearLayout) ViewBindings.findChildViewById(preparationLayout, id3);
        if (stepsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(preparationLayout.getResources().getResourceName(id3)));
        }

        PreparationBinding preparation = new PreparationBinding((LinearLayout) preparationLayout, preparationTitle, scalingNotice, scalingNoticeText, stepsContainer, 1);

        id = R.id.private_notes_layout;
        View privateNotesLayout = ViewBindings.findChildViewById(root, id);
        if (privateNotesLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        int id4 = R.id.private_note_empty_text;
        if ((TextView) ViewBindings.findChildViewById(privateNotesLayout, id4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(privateNotesLayout.getResources().getResourceName(id4)));
        }

        id4 = R.id.private_notes_container;
        LinearLayout privateNotesContainer = (LinearLayout) ViewBindings.findChildViewById(privateNotesLayout, id4);
        if (privateNotesContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(privateNotesLayout.getResources().getResourceName(id4)));
        }

        id4 = R.id.private_notes_title;
        if ((PrintSectionTitleView) ViewBindings.findChildViewById(privateNotesLayout, id4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(privateNotesLayout.getResources().getResourceName(id4)));
        }

        // Only the section layout and its container are stored; the title and empty-text views are
        // checked for presence and then dropped.
        ListContainerBinding privateNotes = new ListContainerBinding((LinearLayout) privateNotesLayout, privateNotesContainer, 0);

        id = R.id.recipe_description;
        TextView recipeDescription = (TextView) ViewBindings.findChildViewById(root, id);
        if (recipeDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.recipe_description_title;
        if ((PrintSectionTitleView) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tips_layout;
        View tipsLayout = ViewBindings.findChildViewById(root, id);
        if (tipsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The tips section reuses the ingredients_title id for its header.
        id2 = R.id.ingredients_title;
        // Searching only under tipsLayout finds the tips header, not the view with the same id
        // inside the ingredients layout.
        if ((PrintSectionTitleView) ViewBindings.findChildViewById(tipsLayout, R.id.ingredients_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(tipsLayout.getResources().getResourceName(id2)));
        }

        id2 = R.id.tips_container;
        LinearLayout tipsContainer = (LinearLayout) ViewBindings.findChildViewById(tipsLayout, id2);
        if (tipsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(tipsLayout.getResources().getResourceName(id2)));
        }

        ListContainerBinding tips = new ListContainerBinding((LinearLayout) tipsLayout, tipsContainer, 1);

        // The binding is complete before the root is attached, so setup can rely on every field
        // being non-null.
        this.binding = new PrintedRecipeBinding((ConstraintLayout) root, description, ingredients, preparation, privateNotes, recipeDescription, tips);
        addView(root);
    }

    /**
     * Joins names into the builder with commas and a final " and ". For [A, B, C] (size 3): at i=0
     * it appends A, then ", " since 0 < 1. At i=1 it appends B, skips the comma since 1 is not
     * below 1, and appends " and " since 1 equals 1. At i=2 it appends C, giving "A, B and C". Two
     * names give "A and B", one name gives just that name, and an empty list appends nothing. Each
     * element is cast to String.
     */
    public static void appendNames(List list, SpannableStringBuilder builder) {
        int i = 0;
        for (String s : (List<String>) list) {
            if (i <= list.size() - 1) {
                builder.append(s);
            }
            if (i < list.size() - 2) {
                builder.append(", ");
            }
            // Holds only at the second-to-last name, so exactly one " and " precedes the last name
            // whenever there are two or more.
            if (i == list.size() - 2) {
                builder.append(" and ");
            }
            i++;
        }
    }

    /**
     * In the compact mode block elements are separated by single line breaks rather than blank
     * lines.
     */
    public static Spanned fromHtml(String s) {
        return Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Strips links and timer spans from the markup and underlines the scaled quantities.
     */
    public static void setFormattedText(TextView view, String text) {
        // Works in three passes over a string. Link tags are replaced by their inner text, timer
        // spans by their inner text, then scaled spans by their inner text. The scaled match
        // positions are kept so those same ranges can be underlined afterwards. Any other markup
        // stays as literal characters, because the result is set as a plain SpannableStringBuilder
        // with no HTML parsing.
        int scaledOffset = 0;
        int linkOffset = 0;
        // All matches are found in the text before any replacement, so each match's start must be
        // shifted left by the characters already removed. Example: in "x <a href='u'>go</a> y" the
        // 18-character tag at index 2 becomes "go", linkOffset grows by 16, and a later link's
        // start moves 16 to the left.
        for (MatchResult result : SequencesKt.toList(new Regex("<a\\s+href=[\"'](.*?)[\"']>(.*?)</a>").findAll(text, 0))) {
            String linkText = result.getGroupValues().get(2);
            int start = result.getRange().getFirst() - linkOffset;
            text = StringsKt.replaceRange(text, start, result.getValue().length() + start, linkText).toString();
            linkOffset += result.getValue().length() - linkText.length();
        }
        // Group 1 is the optional "-adapted" suffix, so the visible text is group 2. Both "timer"
        // and "timer-adapted" spans are unwrapped in a single replace call, and any further
        // attributes after the class are absorbed by [^>]*.
        String plainText = new Regex("<span\\s+class=[\"']timer(-adapted)?[\"'][^>]*>(.*?)</span>").replace(text, result -> result.getGroupValues().get(2));
        // Collected once and used twice: first to unwrap the spans, then to place the underlines
        // at the same shifted positions. The pattern requires the class attribute to be exactly
        // "scaled", in double or single quotes, with nothing else inside the tag.
        List scaledMatches = SequencesKt.toList(new Regex("<span\\s+class=[\"']scaled[\"']>(.*?)</span>").findAll(plainText, 0));
        for (MatchResult result : (List<MatchResult>) scaledMatches) {
            String scaledText = result.getGroupValues().get(1);
            // Same shifting as for links. For "<span class='scaled'>2</span> cups", the
            // 29-character match at 0 becomes "2", scaledOffset becomes 28, and the text reads "2
            // cups".
            int start = result.getRange().getFirst() - scaledOffset;
            plainText = StringsKt.replaceRange(plainText, start, result.getValue().length() + start, scaledText).toString();
            scaledOffset += result.getValue().length() - scaledText.length();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(plainText);
        int underlineOffset = 0;
        // Replays the offsets from zero so each range lands on the unwrapped text; in the example
        // above the underline covers [0, 1), the "2".
        for (MatchResult result : (List<MatchResult>) scaledMatches) {
            String scaledText = result.getGroupValues().get(1);
            int start = result.getRange().getFirst() - underlineOffset;
            int end = scaledText.length() + start;
            // setSpan throws for a range outside the text, so out-of-range matches are skipped
            // instead.
            if (start >= 0 && end <= builder.length()) {
                // Text inserted at either edge is not underlined.
                builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The offset grows even when a span was skipped, keeping later ranges aligned with the
            // text.
            underlineOffset += result.getValue().length() - scaledText.length();
        }
        view.setText(builder);
    }

    /**
     * Shows or hides the recipe image and re-constrains the description's text block to match.
     * With a bitmap, the text block's end is connected to the description center guide and keeps
     * the end margin from its current layout params. Without one, it is connected to id 0 instead,
     * with no end margin.
     */
    private final void setRecipeImage(Bitmap bitmap) {
        DescriptionBinding descriptionViews = binding.description;
        ConstraintLayout descriptionRoot = descriptionViews.root;
        View textBlock = descriptionViews.textBlock;
        ImageView recipeImage = descriptionViews.recipeImage;
        ViewGroup.LayoutParams layoutParams = textBlock.getLayoutParams();
        // Read before any constraint change so the image case can reapply the same margin value.
        int marginEnd = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
        // Without a bitmap the image takes no space.
        recipeImage.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
        if (bitmap != null) {
            recipeImage.setImageBitmap(bitmap);
        }
        ConstraintSetEditor constraints = new ConstraintSetEditor();
        // clone copies the current constraints of every child in the description root, so applying
        // the set changes only the text block's end connection and margin.
        constraints.clone(descriptionRoot);
        if (bitmap != null) {
            constraints.connectEnd(textBlock.getId(), R.id.description_center_guide, 6);
            constraints.setEndMargin(textBlock.getId(), marginEnd);
        } else {
            constraints.connectEnd(textBlock.getId(), 0, 7);
            constraints.setEndMargin(textBlock.getId(), 0);
        }
        constraints.applyTo(descriptionRoot);
        // Clears any constraint set held by the layout so the parameters just applied govern the
        // next layout pass, which requestLayout schedules.
        descriptionRoot.setConstraintSet(null);
        descriptionRoot.requestLayout();
    }

    /**
     * Returns the start padding of the inflated root, the inset the print layout uses at its start
     * edge.
     */
    public final int getPageMargin() {
        return this.binding.root.getPaddingStart();
    }

    /**
     * Fills every section from data, top to bottom: name and image, bylines, scaling notice, time
     * and yield, description, ingredients, steps, tips and private notes. Yields, ingredient
     * groups and step groups are looked up in maps keyed by the scale option, and so are their
     * metric variants. A missing entry counts as empty, which hides the matching header or text.
     */
    public final void setup(PrintData data) {
        RecipeDetailModel recipe = data.recipe;
        Collection privateNotes = recipe.privateNotes;
        AppSettings preferences = data.cookingPreferences;
        FeatureFlags flags = data.remoteConfig;
        RecipeScaleOption scaleOption = data.recipeScaleOption;

        DescriptionBinding descriptionViews = this.binding.description;
        ListContainerBinding notesBinding = this.binding.privateNotes;
        ListContainerBinding tipsBinding = this.binding.tips;
        IngredientsBinding ingredientsBinding = this.binding.ingredients;
        PreparationBinding preparationBinding = this.binding.preparation;

        TextView titleView = descriptionViews.name;

        String name = recipe.name;
        List tips = recipe.tips;

        // The name is parsed as HTML, so entities and inline tags in it render instead of showing
        // as literal text.
        titleView.setText(fromHtml(name));

        Bitmap image = data.imageBitmap;
        setRecipeImage(image);

        List primaryBylines = recipe.primaryBylines;
        List secondaryBylines = recipe.secondaryBylines;

        // The prefix wording depends on whether secondary bylines exist. It is chosen before
        // primaryBylines is checked, and used only when there are primary names.
        String prefixBylineString = secondaryBylines.isEmpty()
                ? descriptionViews.primaryByline.getContext().getString(R.string.recipe_primary_byline_no_secondary)
                : descriptionViews.primaryByline.getContext().getString(R.string.recipe_primary_byline);

        RecipeScaleOption option = RecipeScaleOption.ORIGINAL;
        LinearLayout linearLayout = preparationBinding.scalingNotice;
        // 0 and 8 are View.VISIBLE and View.GONE, so the scaling notice shows for every scale
        // option except ORIGINAL.
        int visibility = scaleOption != option ? 0 : 8;
        linearLayout.setVisibility(visibility);

        TextView tv = descriptionViews.primaryByline;
        if (!primaryBylines.isEmpty()) {
            // The prefix comes first and appendNames follows it with the joined names, for example
            // the prefix then "A and B".
            SpannableStringBuilder builder = new SpannableStringBuilder(prefixBylineString);
            appendNames(primaryBylines, builder);
            tv.setVisibility(View.VISIBLE);
            tv.setText(builder);
        } else {
            tv.setVisibility(View.GONE);
        }

        TextView tv2 = descriptionViews.secondaryByline;
        if (!secondaryBylines.isEmpty()) {
            tv2.setVisibility(View.VISIBLE);

            // getText may return styled text, but toString keeps only its characters, so the
            // builder starts from the plain prefix.
            CharSequence charSequence = tv2.getContext().getText(R.string.recipe_secondary_byline);
            String secondaryBylinePrefix = charSequence.toString();

            SpannableStringBuilder builder2 = new SpannableStringBuilder(secondaryBylinePrefix);
            appendNames(secondaryBylines, builder2);
            tv2.setText(builder2);
        } else {
            tv2.setVisibility(View.GONE);
        }

        TextView tv3 = preparationBinding.scalingNoticeText;
        // The notice resource is parsed as HTML before display, unlike the byline prefixes.
        String scalingNotice = getContext().getString(R.string.print_scaling_notice);

        tv3.setText(fromHtml(scalingNotice));

        // A scale option with no yield entry becomes "", which hides both yield views below.
        String yieldText = recipe.yields.get(scaleOption);
        if (yieldText == null) {
            yieldText = "";
        }

        String time = recipe.time;
        // Time and its title are shown or hidden together, based only on whether the time string
        // is empty.
        if (time.length() > 0) {
            descriptionViews.time.setVisibility(View.VISIBLE);
            descriptionViews.timeTitle.setVisibility(View.VISIBLE);
            descriptionViews.time.setText(fromHtml(time));
        } else {
            descriptionViews.time.setVisibility(View.GONE);
            descriptionViews.timeTitle.setVisibility(View.GONE);
        }

        if (yieldText.length() == 0) {
            descriptionViews.yieldTitle.setVisibility(View.GONE);
            descriptionViews.yields.setVisibility(View.GONE);
        } else {
            descriptionViews.yields.setText(fromHtml(yieldText));
            descriptionViews.yields.setVisibility(View.VISIBLE);
            descriptionViews.yieldTitle.setVisibility(View.VISIBLE);

            // For a scaled option, the title is formatted with the option's label and the yield
            // text gains the underline paint flag. The ORIGINAL option uses the plain yield title.
            if (scaleOption != option) {
                TextView tv4 = descriptionViews.yieldTitle;
                String yieldTitle = getContext().getString(R.string.print_yield_scaled, scaleOption.getLabel());
                tv4.setText(fromHtml(yieldTitle));

                TextView tv5 = descriptionViews.yields;
                // OR-ing it in keeps the view's other paint flags.
                int paintFlags = tv5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG;
                tv5.setPaintFlags(paintFlags);
            } else {
                TextView tv6 = descriptionViews.yieldTitle;
                String yieldTitle = getContext().getString(R.string.print_yield);

                tv6.setText(fromHtml(yieldTitle));
            }
        }

        // Built run by run in list order; plain runs stay unstyled and each styled run gets its
        // own spans.
        SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();
        List<RecipeTextItem> items = recipe.descriptionParts;

        for (RecipeTextItem item : items) {
            // Taken before the optional dash, so the dash gets the same bold, colour and size
            // spans as the run text.
            int runStart = descriptionBuilder.length();

            if (item instanceof PlainTextRun) {
                String runText = ((PlainTextRun) item).text;

                descriptionBuilder.append(runText);
                continue;
            }

            if (item instanceof StyledTextRun) {
                StyledTextRun styledRun = (StyledTextRun) item;
                if (styledRun.dashPrefixed) {
                    String emDash = "\u2014";

                    descriptionBuilder.append(emDash);
                }

                String runText = styledRun.text;

                descriptionBuilder.append(runText);

                int runEnd = descriptionBuilder.length();

                TypefaceSpan span = new TypefaceSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD));

                // The spans are exclusive at both ends, so plain runs appended after this one don't
                // pick up the bold, colour or size.
                descriptionBuilder.setSpan(span, runStart, runEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Opaque black, applied regardless of the text view's own colour.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);

                descriptionBuilder.setSpan(foregroundColorSpan, runStart, runEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // With dip set to true the size is 25 density-independent pixels, fixed whatever
                // the text view's own size is.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(25, true);

                descriptionBuilder.setSpan(absoluteSizeSpan, runStart, runEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }

            Unreachable.fail();
            return;
        }

        // Set as a spanned builder, so no HTML is parsed in the description runs.
        this.binding.recipeDescription.setText(descriptionBuilder);

        // Maps return null for a scale option with no entry; the empty list then hides the
        // ingredients title below.
        List shownIngredientGroups = (List) recipe.ingredientGroups.get(scaleOption);
        if (shownIngredientGroups == null) {
            shownIngredientGroups = EmptyList.INSTANCE;
        }

        List metricIngredientGroups = (List) recipe.metricIngredientGroups.get(scaleOption);
        List shownStepGroups = (List) recipe.stepGroups.get(scaleOption);
        if (shownStepGroups == null) {
            shownStepGroups = EmptyList.INSTANCE;
        }

        List metricStepGroups = (List) recipe.metricStepGroups.get(scaleOption);
        // The stored preference must name a MeasurementUnit constant, because valueOf throws
        // IllegalArgumentException otherwise; when nothing is stored, "Standard" is looked up.
        MeasurementUnit unit = MeasurementUnit.valueOf(preferences.storage.getString("KEY_MEASUREMENT_UNIT", "Standard"));

        // Metric is chosen (1) only when all of these hold: the remote flag is on, this scale
        // option has non-empty metric ingredient groups, and the user's unit is Metric. Otherwise
        // it is 0 and the shown groups are kept. The metrics notice follows the same value.
        int useMetric = (!flags.isEnabled("android_metric_conversion_enabled") || metricIngredientGroups == null || metricIngredientGroups.isEmpty() || unit != MeasurementUnit.Metric) ? 0 : 1;

        LinearLayout metricsNoticeLayout = ingredientsBinding.metricsNotice;
        int visibility2 = useMetric != 0 ? 0 : 8;
        metricsNoticeLayout.setVisibility(visibility2);

        if (useMetric != 0 && metricIngredientGroups != null && !metricIngredientGroups.isEmpty()) {
            shownIngredientGroups = metricIngredientGroups;
        }

        // An empty list hides the section title and inflates no rows.
        if (shownIngredientGroups.isEmpty()) {
            ingredientsBinding.ingredientsTitle.setVisibility(View.GONE);
        } else {
            List ingredientGroups = shownIngredientGroups;
            ArrayList collectionSizeOrDefault10 = new ArrayList(CollectionUtils.collectionSizeOrDefault(ingredientGroups, 10));
            for (Object obj2 : ingredientGroups) {
                RecipeIngredientGroup group = (RecipeIngredientGroup) obj2;

                // A blank group name adds no header, so that group's rows follow the previous rows
                // directly.
                if (!StringsKt.isBlank(group.getName())) {
                    LinearLayout ingredientsContainer = ingredientsBinding.ingredientsContainer;
                    TextView tv7 = (TextView) this.inflater.inflate(R.layout.printed_recipe_ingredient_group_header, ingredientsContainer, false);
                    tv7.setText(fromHtml(group.getName()));
                    ingredientsBinding.ingredientsContainer.addView(tv7);
                }

                Iterable ingredients = group.getIngredients();
                ArrayList collectionSizeOrDefault11 = new ArrayList(CollectionUtils.collectionSizeOrDefault(ingredients, 10));
                for (Iterator<Object> iterator5 = ingredients.iterator(); iterator5.hasNext(); ) {
                    RecipeIngredient ingredient = (RecipeIngredient) iterator5.next();

                    LinearLayout ingredientsContainer2 = ingredientsBinding.ingredientsContainer;
                    // The quantity is prefixed with one space only when it is non-null and not
                    // blank. For quantity "2" and text "eggs" the row text is "2 eggs", which
                    // setFormattedText then strips of link, timer and scaled markup.
                    String spannedIngredient = ingredient.getDisplayText();
                    String quantity = ingredient.getDisplayQuantity();
                    if (quantity != null) {
                        if (!StringsKt.isBlank(quantity)) {
                            spannedIngredient = ingredient.getDisplayQuantity() + " " + spannedIngredient;
                        }
                    }

                    // Inflated with the container as parent only for layout params; the row is
                    // attached by addView.
                    TextView tv8 = (TextView) this.inflater.inflate(R.layout.printed_recipe_ingredient_item, ingredientsContainer2, false);
                    setFormattedText(tv8, spannedIngredient);

                    int childCount = getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        getChildAt(index);
                        ingredientsBinding.ingredientsContainer.addView(tv8);
                    }

                    Unit unit5 = Unit.INSTANCE;
                    collectionSizeOrDefault11.add(unit5);
                }

                collectionSizeOrDefault10.add(collectionSizeOrDefault11);
            }
        }

        // With metric on, steps also switch to their metric variant. If this scale option has
        // none, the step list is empty and the preparation title hides below.
        if (useMetric != 0) {
            if (metricStepGroups == null) {
                shownStepGroups = EmptyList.INSTANCE;
            } else {
                shownStepGroups = metricStepGroups;
            }
        }

        boolean showStepIngredients = data.includeIngredientsUnderSteps;

        // Checked after the metric swap, so the title reflects the list actually shown.
        if (shownStepGroups.isEmpty()) {
            preparationBinding.preparationTitle.setVisibility(View.GONE);
        }

        List groups = shownStepGroups;
        ArrayList stepsGroups = new ArrayList(CollectionUtils.collectionSizeOrDefault(groups, 10));
        for (RecipeStepGroup group : (List<RecipeStepGroup>) groups) {

            // As for ingredients, a blank group name adds no header.
            if (!StringsKt.isBlank(group.getName())) {
                LinearLayout stepsContainer2 = preparationBinding.stepsContainer;
                TextView tv8 = (TextView) this.inflater.inflate(R.layout.step_group_header_layout, stepsContainer2, false);
                tv8.setText(fromHtml(group.getName()));
                preparationBinding.stepsContainer.addView(tv8);
            }

            Iterable groupSteps = group.getSteps();
            ArrayList stepsContents = new ArrayList(CollectionUtils.collectionSizeOrDefault(groupSteps, 10));
            Iterator steps = groupSteps.iterator();

            while (steps.hasNext()) {
                RecipeStep step = (RecipeStep) steps.next();

                // Each step inflates its own row; the title, description and ingredients container
                // are looked up inside that row, not in this view.
                View includableHeadLayout = inflater.inflate(R.layout.printed_recipe_step_item, preparationBinding.stepsContainer, false);
                TextView tv8 = (TextView) includableHeadLayout.findViewById(R.id.step_title);

                Object stepNumber = step.getNumber();
                // step_text is formatted with the step's number as its single argument.
                String stepTitle = getContext().getString(R.string.step_text, new Object[]{stepNumber});
                tv8.setText(stepTitle);

                View descriptionView = includableHeadLayout.findViewById(R.id.step_description);
                String description = step.getDescription();
                setFormattedText((TextView) descriptionView, description);

                View findViewById = includableHeadLayout.findViewById(R.id.step_ingredients_container);
                // When step ingredients are not requested, the empty list hides the container and
                // skips the loop below.
                List ingredientsInStep = showStepIngredients
                        ? step.getIngredientsInStep()
                        : EmptyList.INSTANCE;

                LinearLayout ingredientsContainerLayout = (LinearLayout) findViewById;

                int visibility3 = ingredientsInStep.isEmpty() ? 8 : 0;
                ingredientsContainerLayout.setVisibility(visibility3);

                Iterator ingredientsIter = ingredientsInStep.iterator();
                while (ingredientsIter.hasNext()) {
                    IngredientInStep ingredientInStep = (IngredientInStep) ingredientsIter.next();
                    // Each step ingredient row is inflated against the step's own container, so it
                    // gets that container's layout params.
                    View con = inflater.inflate(R.layout.printed_recipe_step_ingredient_item, (ViewGroup) ingredientsContainerLayout, false);

                    TextView tv4 = (TextView) con.findViewById(R.id.step_ingredient_text);
                    String text = ingredientInStep.getIngredient();
                    setFormattedText(tv4, text);

                    View bulletContainer = con.findViewById(R.id.step_ingredient_bullet_container);
                    ViewGroup.LayoutParams bulletParams = bulletContainer.getLayoutParams();
                    Paint paint = tv4.getPaint();

                    Paint.FontMetricsInt maxHeight = paint.getFontMetricsInt();

                    // Match the bullet's height to one line of the ingredient text.
                    int height = (tv4.getIncludeFontPadding())
                            ? maxHeight.bottom - maxHeight.top
                            : maxHeight.descent - maxHeight.ascent;

                    bulletParams.height = height;
                    // Reassigning the params is what makes the changed height take effect on the
                    // next layout.
                    bulletContainer.setLayoutParams(bulletParams);

                    ingredientsContainerLayout.addView(con);
                }

                int childCount = getChildCount();
                for (int index = 0; index < childCount; index++) {
                    getChildAt(index);
                    preparationBinding.stepsContainer.addView(includableHeadLayout);
                }

                stepsContents.add(Unit.INSTANCE);
            }
            stepsGroups.add(stepsContents);
        }

        // All tip views are inflated first, then added in the same order as the recipe's tips.
        List tips2 = tips;
        ArrayList tipViews = new ArrayList(CollectionUtils.collectionSizeOrDefault(tips2, 10));
        for (Iterator<Object> iterator15 = tips2.iterator(); iterator15.hasNext(); ) {
            String tip = (String) iterator15.next();
            LinearLayout tipsContainer = tipsBinding.container;
            TextView tv8 = (TextView) this.inflater.inflate(R.layout.printed_recipe_tip_item, tipsContainer, false);
            // Each tip is parsed as HTML; unlike ingredient and step text, it does not go through
            // setFormattedText.
            tv8.setText(fromHtml(tip));
            tipViews.add(tv8);
        }

        for (Iterator iterator19 = tipViews.iterator(); iterator19.hasNext(); ) {
            View tipView = (View) iterator19.next();
            tipsBinding.container.addView(tipView);
        }

        // Found by id on this view rather than through tipsBinding; the section is hidden when the
        // recipe has no tips.
        View findViewById2 = findViewById(R.id.tips_layout);
        int visibility4 = tips.isEmpty() ? 8 : 0;
        findViewById2.setVisibility(visibility4);

        // The XOR with true negates isEmpty, so notes are rendered only when some exist; with
        // none, the notes container is left unchanged.
        if (true ^ privateNotes.isEmpty()) {
            LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.private_notes_container);
            // Cleared first, so the container holds only the notes added below, oldest first.
            linearLayout3.removeAllViews();
            // Sorted ascending by creation time. Kotlin's sortedWith is stable, so notes with the
            // same timestamp keep their input order.
            Iterable sortedPrivateNotes = CollectionsKt.sortedWith(privateNotes, Comparator.comparingLong(RecipeDetailPrivateNote::getCreatedAt));
            ArrayList privateNotesViews = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedPrivateNotes, 10));
            for (Object item9 : sortedPrivateNotes) {
                RecipeDetailPrivateNote note = (RecipeDetailPrivateNote) item9;
                LinearLayout privateNotesContainer = notesBinding.container;
                TextView tv8 = (TextView) this.inflater.inflate(R.layout.printed_recipe_private_note_item, privateNotesContainer, false);

                // The note body is parsed as HTML before display.
                tv8.setText(fromHtml(note.getBody()));
                privateNotesViews.add(tv8);
            }
            for (Iterator iterator20 = privateNotesViews.iterator(); iterator20.hasNext(); ) {
                View privateNoteView = (View) iterator20.next();
                notesBinding.container.addView(privateNoteView);
            }
        }
    }
}
