/*
 * Groups a fixed set of float values, each handed to DpUnits for comparison and formatting, into
 * one object made of 23 nested groups. The constructor creates one instance of each nested class,
 * and after that nothing changes. None of the nested classes has fields; each keeps its values
 * only as literals repeated in its equals, hashCode and toString. Size2.equals delegates to the
 * nested equals methods and then runs its own literal checks, hashCode folds the same values with
 * the multiply-by-31 pattern, and toString labels each formatted literal. The three methods of
 * every class line up position for position, which is the only link between a literal and its
 * name.
 */
package unnamed;

/**
 * Any two Size2 objects built by the constructor give equals, hashCode and toString identical
 * inputs, because the nested objects hold no state and every other input is a constant. The class
 * is final, so the instanceof test in equals admits only this exact type and no subclass can add
 * state that breaks symmetry.
 */
public final class Size2 {
  /**
   * The nested groups are public final fields. Each is set once in the constructor to a newly
   * created object, so none is null after construction, and equals, hashCode and toString can call
   * methods on them without null checks.
   */
  public final Carousel carousel;

  public final Collection2 collection;

  public final Comments comments;

  public final CookMode cookMode;

  public final Folder folder;

  public final Franchise franchise;

  public final Gift gift;

  public final LoadingCard loadingCard;

  public final Nameplate nameplate;

  public final Newsletter newsletter;

  public final PromoteShare promoteShare;

  public final Rdp rdp;

  public final RecipeCard recipeCard;

  public final RecipeVideoPackage recipeVideoPackage;

  public final Scaling scaling;

  public final Search search;

  public final Share share;

  public final Shortcut shortcut;

  public final Sticker sticker;

  public final StickerPromo stickerPromo;

  public final Topic topic;

  /**
   * Also reachable through getVideo. The field and the accessor return the same Video2 object.
   */
  public final Video2 video;

  public final Welcome welcome;

  /**
   * Creates all 23 nested objects in field declaration order and then stores them. The constructor
   * takes no arguments and the nested classes take none either, so there is no input that can
   * fail. Two Size2 objects never share a nested instance, but the nested classes hold no data, so
   * this sharing or not sharing changes nothing that equals or hashCode can see.
   */
  public Size2() {
    // The locals are filled first and copied into the final fields afterwards. Each final field
    // has to be assigned exactly once before the constructor returns, and this two-step order
    // meets that rule without changing what ends up stored.
    Carousel carousel = new Carousel();
    Collection2 collection = new Collection2();
    Comments comments = new Comments();
    // The enclosing class name is written as a qualifier here, but it names the same nested
    // CookMode type that the field declares.
    Size2.CookMode cookMode = new CookMode();
    Folder folder = new Folder();
    Franchise franchise = new Franchise();
    Gift gift = new Gift();
    LoadingCard loadingCard = new LoadingCard();
    Nameplate nameplate = new Nameplate();
    Newsletter newsletter = new Newsletter();
    PromoteShare promoteShare = new PromoteShare();
    Rdp rdp = new Rdp();
    RecipeCard recipeCard = new RecipeCard();
    RecipeVideoPackage recipeVideoPackage = new RecipeVideoPackage();
    Scaling scaling = new Scaling();
    Search search = new Search();
    Share share = new Share();
    Shortcut shortcut = new Shortcut();
    Sticker sticker = new Sticker();
    StickerPromo stickerPromo = new StickerPromo();
    Topic topic = new Topic();
    Video2 video = new Video2();
    Welcome welcome = new Welcome();
    // These assignments follow the field declaration order. Reordering them has no effect, because
    // none of the created objects reads another during construction.
    this.carousel = carousel;
    this.collection = collection;
    this.comments = comments;
    this.cookMode = cookMode;
    this.folder = folder;
    this.franchise = franchise;
    this.gift = gift;
    this.loadingCard = loadingCard;
    this.nameplate = nameplate;
    this.newsletter = newsletter;
    this.promoteShare = promoteShare;
    this.rdp = rdp;
    this.recipeCard = recipeCard;
    this.recipeVideoPackage = recipeVideoPackage;
    this.scaling = scaling;
    this.search = search;
    this.share = share;
    this.shortcut = shortcut;
    this.sticker = sticker;
    this.stickerPromo = stickerPromo;
    this.topic = topic;
    this.video = video;
    this.welcome = welcome;
  }

  /**
   * Returns the Video2 stored by the constructor. Every call hands back that same object, exactly
   * as reading the public video field would.
   */
  public final Video2 getVideo() {
    return this.video;
  }

  /**
   * Decides equality in three stages: a reference shortcut, a type test, and then checks that stop
   * at the first mismatch. The 23 nested comparisons delegate to each group's own equals. The 45
   * trailing checks pass only fixed literals, so nothing in this object or the other one feeds
   * them. Any rejection therefore comes from a nested equals or from how DpUnits.isEqual treats a
   * literal compared with itself.
   */
  @Override
  public final boolean equals(Object other) {
    // Returning on the same reference skips all 23 delegated equals calls and all 45 literal
    // checks.
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false instead of throwing. Because
    // Size2 is final, only Size2 objects get past this line.
    if (!(other instanceof Size2)) return false;
    // The cast cannot fail, because the instanceof test above has already passed.
    Size2 that = (Size2) other;
    // Nested checks run in field declaration order. that.carousel is never null, since the only
    // constructor assigns every field to a new object.
    if (!(this.carousel.equals(that.carousel))) return false;
    if (!(this.collection.equals(that.collection))) return false;
    if (!(this.comments.equals(that.comments))) return false;
    if (!(this.cookMode.equals(that.cookMode))) return false;
    if (!(this.folder.equals(that.folder))) return false;
    if (!(this.franchise.equals(that.franchise))) return false;
    if (!(this.gift.equals(that.gift))) return false;
    if (!(this.loadingCard.equals(that.loadingCard))) return false;
    if (!(this.nameplate.equals(that.nameplate))) return false;
    if (!(this.newsletter.equals(that.newsletter))) return false;
    if (!(this.promoteShare.equals(that.promoteShare))) return false;
    if (!(this.rdp.equals(that.rdp))) return false;
    if (!(this.recipeCard.equals(that.recipeCard))) return false;
    if (!(this.recipeVideoPackage.equals(that.recipeVideoPackage))) return false;
    if (!(this.scaling.equals(that.scaling))) return false;
    if (!(this.search.equals(that.search))) return false;
    if (!(this.share.equals(that.share))) return false;
    if (!(this.shortcut.equals(that.shortcut))) return false;
    if (!(this.sticker.equals(that.sticker))) return false;
    if (!(this.stickerPromo.equals(that.stickerPromo))) return false;
    if (!(this.topic.equals(that.topic))) return false;
    // Video2 is compared like the other groups. Its equals looks only at the runtime type of the
    // argument and at constants.
    if (!(this.video.equals(that.video))) return false;
    if (!(this.welcome.equals(that.welcome))) return false;
    // From here on, no check reads this or that. Each DpUnits.isEqual call receives the same
    // literal twice, 45 calls in all, in the same order as the Float.hashCode terms in hashCode
    // and the labelled locals in toString. Changing one dimension means editing the matching
    // literal at the same position in all three methods; otherwise toString reports a value that
    // equals and hashCode do not use.
    if (!DpUnits.isEqual(0.0F, 0.0F)) return false;
    if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
    if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
    if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
    if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
    if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
    if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
    if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
    if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
    if (!DpUnits.isEqual(5.0F, 5.0F)) return false;
    if (!DpUnits.isEqual(30.0F, 30.0F)) return false;
    // 48.0F appears three times in this run, and 16.0F and 1.0F four times each. Every occurrence
    // is its own position, matched to a different label in toString, so duplicates are never
    // merged.
    if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
    if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
    if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
    if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
    if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
    if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
    if (!DpUnits.isEqual(38.0F, 38.0F)) return false;
    if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
    if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
    if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
    if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
    if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
    if (!DpUnits.isEqual(25.0F, 25.0F)) return false;
    if (!DpUnits.isEqual(22.0F, 22.0F)) return false;
    if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
    if (!DpUnits.isEqual(50.0F, 50.0F)) return false;
    if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
    if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
    if (!DpUnits.isEqual(140.0F, 140.0F)) return false;
    if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
    if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
    if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
    if (!DpUnits.isEqual(148.0F, 148.0F)) return false;
    if (!DpUnits.isEqual(19.0F, 19.0F)) return false;
    if (!DpUnits.isEqual(60.0F, 60.0F)) return false;
    if (!DpUnits.isEqual(52.0F, 52.0F)) return false;
    if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
    // The values are neither sorted nor bounded: 315.0F, 340.0F and 303.0F sit next to small
    // values. Position alone ties each literal to its name.
    if (!DpUnits.isEqual(315.0F, 315.0F)) return false;
    if (!DpUnits.isEqual(100.0F, 100.0F)) return false;
    if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
    if (!DpUnits.isEqual(340.0F, 340.0F)) return false;
    if (!DpUnits.isEqual(52.0F, 52.0F)) return false;
    if (!DpUnits.isEqual(26.0F, 26.0F)) return false;
    if (!DpUnits.isEqual(303.0F, 303.0F)) return false;
    // Reached only when every nested equals call and every literal check has passed.
    return true;
  }

  /**
   * Combines the 23 nested hash codes and then the 45 literals in the same order as equals. Every
   * nested hashCode uses only literals, and so do the terms here. Every Size2 therefore returns
   * the same int, which keeps hashCode consistent with equals: objects that compare equal always
   * produce equal codes.
   */
  @Override
  public final int hashCode() {
    // The result is seeded with the first nested hash rather than a constant. That nested code is
    // fixed for its class, so the seed is the same for every instance.
    int result = carousel.hashCode();
    // 31 * result overflows int and wraps around. Java defines this wrap-around, so the arithmetic
    // never throws. The final value depends on the exact order of the terms, because each earlier
    // term is multiplied by 31 once more for every later one.
    result = 31 * result + collection.hashCode();
    result = 31 * result + comments.hashCode();
    result = 31 * result + cookMode.hashCode();
    result = 31 * result + folder.hashCode();
    result = 31 * result + franchise.hashCode();
    result = 31 * result + gift.hashCode();
    result = 31 * result + loadingCard.hashCode();
    result = 31 * result + nameplate.hashCode();
    result = 31 * result + newsletter.hashCode();
    result = 31 * result + promoteShare.hashCode();
    result = 31 * result + rdp.hashCode();
    result = 31 * result + recipeCard.hashCode();
    result = 31 * result + recipeVideoPackage.hashCode();
    result = 31 * result + scaling.hashCode();
    result = 31 * result + search.hashCode();
    result = 31 * result + share.hashCode();
    result = 31 * result + shortcut.hashCode();
    result = 31 * result + sticker.hashCode();
    result = 31 * result + stickerPromo.hashCode();
    result = 31 * result + topic.hashCode();
    result = 31 * result + video.hashCode();
    result = 31 * result + welcome.hashCode();
    // Float.hashCode returns the IEEE 754 bit pattern of the float as an int. For 0.0F that
    // pattern is 0, so this step only multiplies the running value by 31. For 1.0F, two lines
    // below, the step adds 1065353216 after the multiplication.
    result = 31 * result + Float.hashCode(0.0F);
    // Repeated values, such as this 16.0F and the later ones, each count separately. Each is added
    // after a different number of multiplications by 31, so moving a literal to another position
    // changes the final code even when the set of values stays the same.
    result = 31 * result + Float.hashCode(16.0F);
    result = 31 * result + Float.hashCode(1.0F);
    result = 31 * result + Float.hashCode(4.0F);
    result = 31 * result + Float.hashCode(16.0F);
    result = 31 * result + Float.hashCode(20.0F);
    result = 31 * result + Float.hashCode(12.0F);
    result = 31 * result + Float.hashCode(24.0F);
    result = 31 * result + Float.hashCode(12.0F);
    result = 31 * result + Float.hashCode(5.0F);
    result = 31 * result + Float.hashCode(30.0F);
    result = 31 * result + Float.hashCode(48.0F);
    result = 31 * result + Float.hashCode(1.0F);
    result = 31 * result + Float.hashCode(48.0F);
    result = 31 * result + Float.hashCode(20.0F);
    result = 31 * result + Float.hashCode(16.0F);
    result = 31 * result + Float.hashCode(8.0F);
    result = 31 * result + Float.hashCode(38.0F);
    result = 31 * result + Float.hashCode(1.0F);
    result = 31 * result + Float.hashCode(48.0F);
    result = 31 * result + Float.hashCode(1.0F);
    result = 31 * result + Float.hashCode(44.0F);
    result = 31 * result + Float.hashCode(4.0F);
    result = 31 * result + Float.hashCode(25.0F);
    result = 31 * result + Float.hashCode(22.0F);
    result = 31 * result + Float.hashCode(4.0F);
    result = 31 * result + Float.hashCode(50.0F);
    result = 31 * result + Float.hashCode(80.0F);
    result = 31 * result + Float.hashCode(40.0F);
    result = 31 * result + Float.hashCode(140.0F);
    result = 31 * result + Float.hashCode(16.0F);
    result = 31 * result + Float.hashCode(80.0F);
    result = 31 * result + Float.hashCode(24.0F);
    result = 31 * result + Float.hashCode(148.0F);
    result = 31 * result + Float.hashCode(19.0F);
    result = 31 * result + Float.hashCode(60.0F);
    result = 31 * result + Float.hashCode(52.0F);
    result = 31 * result + Float.hashCode(20.0F);
    result = 31 * result + Float.hashCode(315.0F);
    result = 31 * result + Float.hashCode(100.0F);
    result = 31 * result + Float.hashCode(56.0F);
    result = 31 * result + Float.hashCode(340.0F);
    result = 31 * result + Float.hashCode(52.0F);
    result = 31 * result + Float.hashCode(26.0F);
    result = 31 * result + Float.hashCode(303.0F);
    // Returns the folded value. Because it is the same for every instance, all Size2 objects in a
    // hash-based collection land in one bucket, which still agrees with equals.
    return result;
  }

  /**
   * Formats each of the 45 literals with DpUnits.format into a named local. It then joins the 23
   * nested toString results and these formatted values into one string. The printed label is Size,
   * not the class name Size2. The names after each equals sign exist only in this string, so they
   * are the only record of what each literal position stands for.
   */
  @Override
  public final String toString() {
    // The locals are computed before the concatenation, one DpUnits.format call per value. Their
    // order matches the literal order in equals and hashCode, position for position, from zero
    // through errorStateBodyMaxWidth.
    String zero = DpUnits.format(0.0F);
    String iconSmall = DpUnits.format(16.0F);
    String dividerHeight = DpUnits.format(1.0F);
    String thickDividerHeight = DpUnits.format(4.0F);
    String closeIconSize = DpUnits.format(16.0F);
    String sortIconSize = DpUnits.format(20.0F);
    String ratingIconSize = DpUnits.format(12.0F);
    String settingsIconSize = DpUnits.format(24.0F);
    String titleChevronIconSize = DpUnits.format(12.0F);
    String selectedTabRadius = DpUnits.format(5.0F);
    String buttonRadius = DpUnits.format(30.0F);
    String minTouchTarget = DpUnits.format(48.0F);
    String buttonBorderWidth = DpUnits.format(1.0F);
    String buttonRoundedCorner = DpUnits.format(48.0F);
    String buttonIconSize = DpUnits.format(20.0F);
    String buttonIconSizeSmall = DpUnits.format(16.0F);
    String listScrolledEdgeThreshold = DpUnits.format(8.0F);
    String seeSavedRecipesButtonHeight = DpUnits.format(38.0F);
    String seeSavedRecipesButtonBorderWidth = DpUnits.format(1.0F);
    String snackbarHeight = DpUnits.format(48.0F);
    String snackbarUnderlineHeight = DpUnits.format(1.0F);
    String groceryListButtonHeight = DpUnits.format(44.0F);
    String instacartButtonRadius = DpUnits.format(4.0F);
    String shoppingButtonIconWidth = DpUnits.format(25.0F);
    String shoppingButtonIconHeight = DpUnits.format(22.0F);
    String rotdImageCornerRadius = DpUnits.format(4.0F);
    String actionBarSpacing = DpUnits.format(50.0F);
    String fsvpCardImageSize = DpUnits.format(80.0F);
    String fsvpSaveContainerSize = DpUnits.format(40.0F);
    String seasonDropdownItemWidth = DpUnits.format(140.0F);
    String seasonDropdownIconSize = DpUnits.format(16.0F);
    String limitedAccessContainerGradientHeight = DpUnits.format(80.0F);
    String subscriberOnlyCloseIconSize = DpUnits.format(24.0F);
    String errorMessageGradientHeight = DpUnits.format(148.0F);
    String kickerHeight = DpUnits.format(19.0F);
    String barOneHeight = DpUnits.format(60.0F);
    String bauBarOneHeight = DpUnits.format(52.0F);
    String markAsCookedIconSize = DpUnits.format(20.0F);
    String simplifiedIngredientsListMaxHeight = DpUnits.format(315.0F);
    String simplifiedIngredientsListGradientSize = DpUnits.format(100.0F);
    String recentlyViewedTopbarHeight = DpUnits.format(56.0F);
    String convertUnitBalloonWidth = DpUnits.format(340.0F);
    String tplPlaygroundRowHeight = DpUnits.format(52.0F);
    String tplPlaygroundCardCornerRadius = DpUnits.format(26.0F);
    String errorStateBodyMaxWidth = DpUnits.format(303.0F);
    // Concatenation calls toString on each nested object, so each group's own bracketed listing
    // appears inside this output. Renaming a label inside a nested toString changes this text too.
    return "Size(carousel="
         + this.carousel
         + ", collection="
         + this.collection
         + ", comments="
         + this.comments
         + ", cookMode="
         + this.cookMode
         + ", folder="
         + this.folder
         + ", franchise="
         + this.franchise
         + ", gift="
         + this.gift
         + ", loadingCard="
         + this.loadingCard
         + ", nameplate="
         + this.nameplate
         + ", newsletter="
         + this.newsletter
         + ", promoteShare="
         + this.promoteShare
         + ", rdp="
         + this.rdp
         + ", recipeCard="
         + this.recipeCard
         + ", recipeVideoPackage="
         + this.recipeVideoPackage
         + ", scaling="
         + this.scaling
         + ", search="
         + this.search
         + ", share="
         + this.share
         + ", shortcut="
         + this.shortcut
         + ", sticker="
         + this.sticker
         + ", stickerPromo="
         + this.stickerPromo
         + ", topic="
         + this.topic
         + ", video="
         + this.video
         + ", welcome="
         + this.welcome
         + ", zero="
         + zero
         + ", iconSmall="
         + iconSmall
         + ", dividerHeight="
         + dividerHeight
         + ", thickDividerHeight="
         + thickDividerHeight
         + ", closeIconSize="
         + closeIconSize
         + ", sortIconSize="
         + sortIconSize
         + ", ratingIconSize="
         + ratingIconSize
         + ", settingsIconSize="
         + settingsIconSize
         + ", titleChevronIconSize="
         + titleChevronIconSize
         + ", selectedTabRadius="
         + selectedTabRadius
         + ", buttonRadius="
         + buttonRadius
         + ", minTouchTarget="
         + minTouchTarget
         + ", buttonBorderWidth="
         + buttonBorderWidth
         + ", buttonRoundedCorner="
         + buttonRoundedCorner
         + ", buttonIconSize="
         + buttonIconSize
         + ", buttonIconSizeSmall="
         + buttonIconSizeSmall
         + ", listScrolledEdgeThreshold="
         + listScrolledEdgeThreshold
         + ", seeSavedRecipesButtonHeight="
         + seeSavedRecipesButtonHeight
         + ", seeSavedRecipesButtonBorderWidth="
         + seeSavedRecipesButtonBorderWidth
         + ", snackbarHeight="
         + snackbarHeight
         + ", snackbarUnderlineHeight="
         + snackbarUnderlineHeight
         + ", groceryListButtonHeight="
         + groceryListButtonHeight
         + ", instacartButtonRadius="
         + instacartButtonRadius
         + ", shoppingButtonIconWidth="
         + shoppingButtonIconWidth
         + ", shoppingButtonIconHeight="
         + shoppingButtonIconHeight
         + ", rotdImageCornerRadius="
         + rotdImageCornerRadius
         + ", actionBarSpacing="
         + actionBarSpacing
         + ", fsvpCardImageSize="
         + fsvpCardImageSize
         + ", fsvpSaveContainerSize="
         + fsvpSaveContainerSize
         + ", seasonDropdownItemWidth="
         + seasonDropdownItemWidth
         + ", seasonDropdownIconSize="
         + seasonDropdownIconSize
         + ", limitedAccessContainerGradientHeight="
         + limitedAccessContainerGradientHeight
         + ", subscriberOnlyCloseIconSize="
         + subscriberOnlyCloseIconSize
         + ", errorMessageGradientHeight="
         + errorMessageGradientHeight
         + ", kickerHeight="
         + kickerHeight
         + ", barOneHeight="
         + barOneHeight
         + ", bauBarOneHeight="
         + bauBarOneHeight
         + ", markAsCookedIconSize="
         + markAsCookedIconSize
         + ", simplifiedIngredientsListMaxHeight="
         + simplifiedIngredientsListMaxHeight
         + ", simplifiedIngredientsListGradientSize="
         + simplifiedIngredientsListGradientSize
         + ", recentlyViewedTopbarHeight="
         + recentlyViewedTopbarHeight
         + ", convertUnitBalloonWidth="
         + convertUnitBalloonWidth
         + ", tplPlaygroundRowHeight="
         + tplPlaygroundRowHeight
         + ", tplPlaygroundCardCornerRadius="
         + tplPlaygroundCardCornerRadius
         + ", errorStateBodyMaxWidth="
         + errorStateBodyMaxWidth
         + ")";
  }

  /**
   * Holds fifteen values routed through DpUnits plus one plain float ratio, all kept as literals
   * in its methods. The class has no fields and only the implicit no-argument constructor, so
   * every instance behaves identically.
   */
  public static final class Carousel {
    /**
     * Any two Carousel objects that pass the type test then meet checks built only from constants.
     * Equality therefore does not depend on which instances are compared.
     */
    @Override
    public final boolean equals(Object other) {
      // Reference equality returns before the sixteen constant checks run.
      if (this == other) return true;
      // Rejects null and every other type. Carousel is final, so the test admits exactly this
      // class.
      if (!(other instanceof Carousel)) return false;
      // Fifteen DpUnits.isEqual calls come first, each with a literal paired with itself. They run
      // in the same order as the labelled values in toString, from itemHeight through
      // listWithoutRatingHeight.
      if (!DpUnits.isEqual(255.0F, 255.0F)) return false;
      if (!DpUnits.isEqual(219.0F, 219.0F)) return false;
      if (!DpUnits.isEqual(190.0F, 190.0F)) return false;
      if (!DpUnits.isEqual(230.0F, 230.0F)) return false;
      if (!DpUnits.isEqual(154.0F, 154.0F)) return false;
      if (!DpUnits.isEqual(168.0F, 168.0F)) return false;
      if (!DpUnits.isEqual(220.0F, 220.0F)) return false;
      if (!DpUnits.isEqual(106.0F, 106.0F)) return false;
      if (!DpUnits.isEqual(146.0F, 146.0F)) return false;
      if (!DpUnits.isEqual(110.0F, 110.0F)) return false;
      if (!DpUnits.isEqual(106.0F, 106.0F)) return false;
      if (!DpUnits.isEqual(65.0F, 65.0F)) return false;
      if (!DpUnits.isEqual(121.0F, 121.0F)) return false;
      if (!DpUnits.isEqual(254.0F, 254.0F)) return false;
      if (!DpUnits.isEqual(230.0F, 230.0F)) return false;
      // The ratio is compared with Float.compare rather than DpUnits.isEqual. This matches
      // toString, which prints the ratio as plain text instead of passing it through
      // DpUnits.format. Float.compare returns 0 for the same literal on both sides, so this check
      // passes.
      if (Float.compare(1.5038168F, 1.5038168F) != 0) return false;
      // Returned once all sixteen checks pass.
      return true;
    }

    /**
     * Folds the sixteen literals in equals order. The seed is Float.hashCode(255.0F), the bit
     * pattern of the first value. No term reads instance data, so the result is one fixed int for
     * every Carousel.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(255.0F);
      result = 31 * result + Float.hashCode(219.0F);
      result = 31 * result + Float.hashCode(190.0F);
      result = 31 * result + Float.hashCode(230.0F);
      result = 31 * result + Float.hashCode(154.0F);
      result = 31 * result + Float.hashCode(168.0F);
      result = 31 * result + Float.hashCode(220.0F);
      result = 31 * result + Float.hashCode(106.0F);
      result = 31 * result + Float.hashCode(146.0F);
      result = 31 * result + Float.hashCode(110.0F);
      result = 31 * result + Float.hashCode(106.0F);
      result = 31 * result + Float.hashCode(65.0F);
      result = 31 * result + Float.hashCode(121.0F);
      result = 31 * result + Float.hashCode(254.0F);
      result = 31 * result + Float.hashCode(230.0F);
      // The ratio enters the hash through its IEEE bit pattern like the other values. Even a
      // change in its last printed digit gives a different float and so a different code.
      result = 31 * result + Float.hashCode(1.5038168F);
      return result;
    }

    /**
     * Formats the fifteen dp values through DpUnits.format and appends the ratio as fixed text.
     * Editing the ratio literal in equals and hashCode leaves this output unchanged unless the
     * string literal is edited too.
     */
    @Override
    public final String toString() {
      // compactItemWidth and compactItemImageSize are both 106.0F but occupy separate positions.
      // Changing one means editing only its own position in all three methods.
      String itemHeight = DpUnits.format(255.0F);
      String recipeItemSearchHeight = DpUnits.format(219.0F);
      String collectionItemSearchHeight = DpUnits.format(190.0F);
      String itemWithoutRatingHeight = DpUnits.format(230.0F);
      String compactItemHeight = DpUnits.format(154.0F);
      String compactWithMetadataItemHeight = DpUnits.format(168.0F);
      String itemWidth = DpUnits.format(220.0F);
      String compactItemWidth = DpUnits.format(106.0F);
      String itemImageHeight = DpUnits.format(146.0F);
      String itemSearchImageHeight = DpUnits.format(110.0F);
      String compactItemImageSize = DpUnits.format(106.0F);
      String itemTitleContainerHeight = DpUnits.format(65.0F);
      String itemRatingComponentWidth = DpUnits.format(121.0F);
      String listHeight = DpUnits.format(254.0F);
      String listWithoutRatingHeight = DpUnits.format(230.0F);
      return "Carousel(itemHeight="
           + itemHeight
           + ", recipeItemSearchHeight="
           + recipeItemSearchHeight
           + ", collectionItemSearchHeight="
           + collectionItemSearchHeight
           + ", itemWithoutRatingHeight="
           + itemWithoutRatingHeight
           + ", compactItemHeight="
           + compactItemHeight
           + ", compactWithMetadataItemHeight="
           + compactWithMetadataItemHeight
           + ", itemWidth="
           + itemWidth
           + ", compactItemWidth="
           + compactItemWidth
           + ", itemImageHeight="
           + itemImageHeight
           + ", itemSearchImageHeight="
           + itemSearchImageHeight
           + ", compactItemImageSize="
           + compactItemImageSize
           + ", itemTitleContainerHeight="
           + itemTitleContainerHeight
           + ", itemRatingComponentWidth="
           + itemRatingComponentWidth
           + ", listHeight="
           + listHeight
           + ", listWithoutRatingHeight="
           + listWithoutRatingHeight
           + ", folderItemImageAspectRatio=1.5038168)";
    }
  }

  /**
   * Four values and no fields. Instances are interchangeable, and equality comes down to the type
   * test plus the constant checks.
   */
  public static final class Collection2 {
    /**
     * A reference shortcut, then a type test that rejects null, then four constant checks in the
     * order posterHeight, titleVideoHeight, titleVideoWidth, superCollectionDividerHeight, as
     * labelled in toString.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Collection2)) return false;
      if (!DpUnits.isEqual(344.0F, 344.0F)) return false;
      if (!DpUnits.isEqual(140.0F, 140.0F)) return false;
      if (!DpUnits.isEqual(79.0F, 79.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      return true;
    }

    /**
     * Seeded with the bits of 344.0F and extended by three more literals. The result is identical
     * for every instance.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(344.0F);
      result = 31 * result + Float.hashCode(140.0F);
      result = 31 * result + Float.hashCode(79.0F);
      result = 31 * result + Float.hashCode(2.0F);
      return result;
    }

    /**
     * Prints Collection as its label, not the class name Collection2, so searching output for the
     * class name does not find it.
     */
    @Override
    public final String toString() {
      String posterHeight = DpUnits.format(344.0F);
      String titleVideoHeight = DpUnits.format(140.0F);
      String titleVideoWidth = DpUnits.format(79.0F);
      String superCollectionDividerHeight = DpUnits.format(2.0F);
      return "Collection(posterHeight=" + posterHeight + ", titleVideoHeight=" + titleVideoHeight + ", titleVideoWidth=" + titleVideoWidth + ", superCollectionDividerHeight=" + superCollectionDividerHeight + ")";
    }
  }

  /**
   * Six values kept as literals in equals, hashCode and toString and aligned by position.
   */
  public static final class Comments {
    /**
     * The checks run as tabRoundedCorner 7, sortByHeight 44, sortByIconSize 24, avatarSize 32,
     * endOfCommentsSpacer 80 and privateNoteRadius 4, matching the toString labels. None of them
     * reads an instance field.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Comments)) return false;
      if (!DpUnits.isEqual(7.0F, 7.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(32.0F, 32.0F)) return false;
      if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      return true;
    }

    /**
     * Starts from Float.hashCode(7.0F) and mixes in five more literals. Every Comments object
     * returns this same value.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(7.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(32.0F);
      result = 31 * result + Float.hashCode(80.0F);
      result = 31 * result + Float.hashCode(4.0F);
      return result;
    }

    /**
     * Formats each value once and joins them with their labels in the same order as equals.
     */
    @Override
    public final String toString() {
      String tabRoundedCorner = DpUnits.format(7.0F);
      String sortByHeight = DpUnits.format(44.0F);
      String sortByIconSize = DpUnits.format(24.0F);
      String avatarSize = DpUnits.format(32.0F);
      String endOfCommentsSpacer = DpUnits.format(80.0F);
      String privateNoteRadius = DpUnits.format(4.0F);
      return "Comments(tabRoundedCorner=" + tabRoundedCorner + ", sortByHeight=" + sortByHeight + ", sortByIconSize=" + sortByIconSize + ", avatarSize=" + avatarSize + ", endOfCommentsSpacer=" + endOfCommentsSpacer + ", privateNoteRadius=" + privateNoteRadius + ")";
    }
  }

  /**
   * The nested group with the second-most values, 34, after Search. Like the other nested classes
   * it stores nothing and repeats its literals across three methods.
   */
  public static final class CookMode {
    /**
     * Equality for any two CookMode objects reduces to the type test plus 34 constant checks that
     * ignore both instances.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CookMode)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(18.0F, 18.0F)) return false;
      if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(34.0F, 34.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(94.0F, 94.0F)) return false;
      if (!DpUnits.isEqual(52.0F, 52.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(22.0F, 22.0F)) return false;
      if (!DpUnits.isEqual(14.0F, 14.0F)) return false;
      if (!DpUnits.isEqual(30.0F, 30.0F)) return false;
      if (!DpUnits.isEqual(19.0F, 19.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(25.0F, 25.0F)) return false;
      if (!DpUnits.isEqual(287.0F, 287.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(43.0F, 43.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(34.0F, 34.0F)) return false;
      if (!DpUnits.isEqual(124.0F, 124.0F)) return false;
      if (!DpUnits.isEqual(70.0F, 70.0F)) return false;
      if (!DpUnits.isEqual(110.0F, 110.0F)) return false;
      if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      // 0.5F is the only fractional value in this group. It goes through DpUnits.isEqual like the
      // whole numbers, and its label in toString is timerCardBorderWidth.
      if (!DpUnits.isEqual(0.5F, 0.5F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(122.0F, 122.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(335.0F, 335.0F)) return false;
      return true;
    }

    /**
     * Folds 34 literals. The first 8.0F seeds the result with its bit pattern, and the 8.0F near
     * the end is a separate term weighted differently by the repeated multiplications.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(18.0F);
      result = 31 * result + Float.hashCode(12.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(34.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(94.0F);
      result = 31 * result + Float.hashCode(52.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(22.0F);
      result = 31 * result + Float.hashCode(14.0F);
      result = 31 * result + Float.hashCode(30.0F);
      result = 31 * result + Float.hashCode(19.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(25.0F);
      result = 31 * result + Float.hashCode(287.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(43.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(34.0F);
      result = 31 * result + Float.hashCode(124.0F);
      result = 31 * result + Float.hashCode(70.0F);
      result = 31 * result + Float.hashCode(110.0F);
      result = 31 * result + Float.hashCode(48.0F);
      result = 31 * result + Float.hashCode(24.0F);
      // The bit pattern of 0.5F differs from those of 1.0F and 2.0F, so replacing it with a nearby
      // whole number changes the hash even though all three values are small.
      result = 31 * result + Float.hashCode(0.5F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(122.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(335.0F);
      return result;
    }

    /**
     * Builds 34 labelled entries. textSizeMenuItemHWidth keeps its name exactly as spelled,
     * because the label is copied into the output as written.
     */
    @Override
    public final String toString() {
      String onboardingCardCornerRadius = DpUnits.format(8.0F);
      String onboardingIconWidth = DpUnits.format(18.0F);
      String onboardingIconHeight = DpUnits.format(12.0F);
      String ingredientsCheckboxSize = DpUnits.format(16.0F);
      String ingredientsCheckboxShapeSize = DpUnits.format(2.0F);
      String textSizeMenuCornerRadius = DpUnits.format(34.0F);
      String textSizeMenuElevation = DpUnits.format(2.0F);
      String textSizeMenuItemHWidth = DpUnits.format(94.0F);
      String textSizeMenuItemHeight = DpUnits.format(52.0F);
      String textSizeMenuItemBorderWidth = DpUnits.format(1.0F);
      String textSizeMenuItemSelectedBorderWidth = DpUnits.format(2.0F);
      String textSizeMenuItemIconSmallWidth = DpUnits.format(22.0F);
      String textSizeMenuItemIconSmallHeight = DpUnits.format(14.0F);
      String textSizeMenuItemIconMediumWidth = DpUnits.format(30.0F);
      String textSizeMenuItemIconMediumHeight = DpUnits.format(19.0F);
      String textSizeMenuItemIconLargeWidth = DpUnits.format(40.0F);
      String textSizeMenuItemIconLargeHeight = DpUnits.format(25.0F);
      String timerPickerWidth = DpUnits.format(287.0F);
      String timerPickerCornerRadius = DpUnits.format(24.0F);
      String timerPickerElevation = DpUnits.format(4.0F);
      String timerPickerRowHeight = DpUnits.format(43.0F);
      String timerPickerRowCornerRadius = DpUnits.format(4.0F);
      String timerPickerColumnWidth = DpUnits.format(40.0F);
      String timerCardCornerRadius = DpUnits.format(34.0F);
      String timerCardCompactWidth = DpUnits.format(124.0F);
      String timerCardCompactHeight = DpUnits.format(70.0F);
      String timerCardExpandedHeight = DpUnits.format(110.0F);
      String timerCardButtonSize = DpUnits.format(48.0F);
      String timerCardIconSize = DpUnits.format(24.0F);
      String timerCardBorderWidth = DpUnits.format(0.5F);
      String timerCardElevation = DpUnits.format(4.0F);
      String timerCardTextColumnWidth = DpUnits.format(122.0F);
      String timerCarouselItemSpacing = DpUnits.format(8.0F);
      String timerCardPreviewExpandedWidth = DpUnits.format(335.0F);
      // Entries appear in the declaration order of the locals above, which matches equals and
      // hashCode.
      return "CookMode(onboardingCardCornerRadius="
           + onboardingCardCornerRadius
           + ", onboardingIconWidth="
           + onboardingIconWidth
           + ", onboardingIconHeight="
           + onboardingIconHeight
           + ", ingredientsCheckboxSize="
           + ingredientsCheckboxSize
           + ", ingredientsCheckboxShapeSize="
           + ingredientsCheckboxShapeSize
           + ", textSizeMenuCornerRadius="
           + textSizeMenuCornerRadius
           + ", textSizeMenuElevation="
           + textSizeMenuElevation
           + ", textSizeMenuItemHWidth="
           + textSizeMenuItemHWidth
           + ", textSizeMenuItemHeight="
           + textSizeMenuItemHeight
           + ", textSizeMenuItemBorderWidth="
           + textSizeMenuItemBorderWidth
           + ", textSizeMenuItemSelectedBorderWidth="
           + textSizeMenuItemSelectedBorderWidth
           + ", textSizeMenuItemIconSmallWidth="
           + textSizeMenuItemIconSmallWidth
           + ", textSizeMenuItemIconSmallHeight="
           + textSizeMenuItemIconSmallHeight
           + ", textSizeMenuItemIconMediumWidth="
           + textSizeMenuItemIconMediumWidth
           + ", textSizeMenuItemIconMediumHeight="
           + textSizeMenuItemIconMediumHeight
           + ", textSizeMenuItemIconLargeWidth="
           + textSizeMenuItemIconLargeWidth
           + ", textSizeMenuItemIconLargeHeight="
           + textSizeMenuItemIconLargeHeight
           + ", timerPickerWidth="
           + timerPickerWidth
           + ", timerPickerCornerRadius="
           + timerPickerCornerRadius
           + ", timerPickerElevation="
           + timerPickerElevation
           + ", timerPickerRowHeight="
           + timerPickerRowHeight
           + ", timerPickerRowCornerRadius="
           + timerPickerRowCornerRadius
           + ", timerPickerColumnWidth="
           + timerPickerColumnWidth
           + ", timerCardCornerRadius="
           + timerCardCornerRadius
           + ", timerCardCompactWidth="
           + timerCardCompactWidth
           + ", timerCardCompactHeight="
           + timerCardCompactHeight
           + ", timerCardExpandedHeight="
           + timerCardExpandedHeight
           + ", timerCardButtonSize="
           + timerCardButtonSize
           + ", timerCardIconSize="
           + timerCardIconSize
           + ", timerCardBorderWidth="
           + timerCardBorderWidth
           + ", timerCardElevation="
           + timerCardElevation
           + ", timerCardTextColumnWidth="
           + timerCardTextColumnWidth
           + ", timerCarouselItemSpacing="
           + timerCarouselItemSpacing
           + ", timerCardPreviewExpandedWidth="
           + timerCardPreviewExpandedWidth
           + ")";
    }
  }

  /**
   * Fifteen values with several duplicates: 16.0F three times, 56.0F twice and 24.0F twice. Each
   * duplicate occupies its own position.
   */
  public static final class Folder {
    /**
     * A type test and fifteen constant checks. There is no instance state to compare.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Folder)) return false;
      if (!DpUnits.isEqual(164.0F, 164.0F)) return false;
      if (!DpUnits.isEqual(240.0F, 240.0F)) return false;
      if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(14.0F, 14.0F)) return false;
      if (!DpUnits.isEqual(64.0F, 64.0F)) return false;
      if (!DpUnits.isEqual(320.0F, 320.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(106.0F, 106.0F)) return false;
      if (!DpUnits.isEqual(52.0F, 52.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      return true;
    }

    /**
     * A fixed result for every instance, built from fifteen literals in equals order.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(164.0F);
      result = 31 * result + Float.hashCode(240.0F);
      result = 31 * result + Float.hashCode(80.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(14.0F);
      result = 31 * result + Float.hashCode(64.0F);
      result = 31 * result + Float.hashCode(320.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(106.0F);
      result = 31 * result + Float.hashCode(52.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(24.0F);
      return result;
    }

    /**
     * listImageSize and organizeImageSize both format 56.0F. Keeping them as separate positions
     * lets one change without the other, as long as the edit reaches the same position in equals
     * and hashCode.
     */
    @Override
    public final String toString() {
      String itemImageHeight = DpUnits.format(164.0F);
      String itemMaxHeight = DpUnits.format(240.0F);
      String itemImageTwoRowsHeight = DpUnits.format(80.0F);
      String listImageSize = DpUnits.format(56.0F);
      String organizeImageSize = DpUnits.format(56.0F);
      String saveImageSize = DpUnits.format(14.0F);
      String organizerHeaderHeight = DpUnits.format(64.0F);
      String newDialogHeight = DpUnits.format(320.0F);
      String sharePromoIconSize = DpUnits.format(16.0F);
      String compactCardSize = DpUnits.format(106.0F);
      String compactCardTileSize = DpUnits.format(52.0F);
      String optionsMenuChevronSize = DpUnits.format(16.0F);
      String optionsIconSize = DpUnits.format(24.0F);
      String optionsPlusIconSize = DpUnits.format(16.0F);
      String countSortRowHeight = DpUnits.format(24.0F);
      return "Folder(itemImageHeight="
           + itemImageHeight
           + ", itemMaxHeight="
           + itemMaxHeight
           + ", itemImageTwoRowsHeight="
           + itemImageTwoRowsHeight
           + ", listImageSize="
           + listImageSize
           + ", organizeImageSize="
           + organizeImageSize
           + ", saveImageSize="
           + saveImageSize
           + ", organizerHeaderHeight="
           + organizerHeaderHeight
           + ", newDialogHeight="
           + newDialogHeight
           + ", sharePromoIconSize="
           + sharePromoIconSize
           + ", compactCardSize="
           + compactCardSize
           + ", compactCardTileSize="
           + compactCardTileSize
           + ", optionsMenuChevronSize="
           + optionsMenuChevronSize
           + ", optionsIconSize="
           + optionsIconSize
           + ", optionsPlusIconSize="
           + optionsPlusIconSize
           + ", countSortRowHeight="
           + countSortRowHeight
           + ")";
    }
  }

  /**
   * Nine values and no fields, so equality and hashing depend on the class alone.
   */
  public static final class Franchise {
    /**
     * After the reference and type tests, nine constant checks run in toString order, from
     * articleImageSize to playIconSize.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Franchise)) return false;
      if (!DpUnits.isEqual(94.0F, 94.0F)) return false;
      if (!DpUnits.isEqual(70.0F, 70.0F)) return false;
      if (!DpUnits.isEqual(184.0F, 184.0F)) return false;
      if (!DpUnits.isEqual(88.0F, 88.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(192.0F, 192.0F)) return false;
      if (!DpUnits.isEqual(76.0F, 76.0F)) return false;
      if (!DpUnits.isEqual(135.0F, 135.0F)) return false;
      if (!DpUnits.isEqual(32.0F, 32.0F)) return false;
      return true;
    }

    /**
     * Seeded with Float.hashCode(94.0F). Each of the eight following literals multiplies the
     * running total by 31 before it is added.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(94.0F);
      result = 31 * result + Float.hashCode(70.0F);
      result = 31 * result + Float.hashCode(184.0F);
      result = 31 * result + Float.hashCode(88.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(192.0F);
      result = 31 * result + Float.hashCode(76.0F);
      result = 31 * result + Float.hashCode(135.0F);
      result = 31 * result + Float.hashCode(32.0F);
      return result;
    }

    /**
     * fallbackCollectionImagesTwoRowsHeight, at 44.0F, is half of fallbackCollectionImagesHeight,
     * at 88.0F. Both are independent literals, so altering one does not adjust the other.
     */
    @Override
    public final String toString() {
      String articleImageSize = DpUnits.format(94.0F);
      String articleItemPeek = DpUnits.format(70.0F);
      String horizontalCarouselImageHeight = DpUnits.format(184.0F);
      String fallbackCollectionImagesHeight = DpUnits.format(88.0F);
      String fallbackCollectionImagesTwoRowsHeight = DpUnits.format(44.0F);
      String fallbackCollectionWidth = DpUnits.format(192.0F);
      String indexVideoHeight = DpUnits.format(76.0F);
      String indexVideoWidth = DpUnits.format(135.0F);
      String playIconSize = DpUnits.format(32.0F);
      return "Franchise(articleImageSize="
           + articleImageSize
           + ", articleItemPeek="
           + articleItemPeek
           + ", horizontalCarouselImageHeight="
           + horizontalCarouselImageHeight
           + ", fallbackCollectionImagesHeight="
           + fallbackCollectionImagesHeight
           + ", fallbackCollectionImagesTwoRowsHeight="
           + fallbackCollectionImagesTwoRowsHeight
           + ", fallbackCollectionWidth="
           + fallbackCollectionWidth
           + ", indexVideoHeight="
           + indexVideoHeight
           + ", indexVideoWidth="
           + indexVideoWidth
           + ", playIconSize="
           + playIconSize
           + ")";
    }
  }

  /**
   * Four values, including the fractional 0.5F.
   */
  public static final class Gift {
    /**
     * The same three-stage shape as the other groups. The only inputs that vary are the reference
     * and the runtime type of other.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Gift)) return false;
      if (!DpUnits.isEqual(15.0F, 15.0F)) return false;
      // This 0.5F pairs with articleBadgeSpacerWidth in toString.
      if (!DpUnits.isEqual(0.5F, 0.5F)) return false;
      if (!DpUnits.isEqual(11.0F, 11.0F)) return false;
      if (!DpUnits.isEqual(50.0F, 50.0F)) return false;
      return true;
    }

    /**
     * Seeds with the bits of 15.0F and adds three more terms. The result is constant for every
     * Gift.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(15.0F);
      result = 31 * result + Float.hashCode(0.5F);
      result = 31 * result + Float.hashCode(11.0F);
      result = 31 * result + Float.hashCode(50.0F);
      return result;
    }

    /**
     * Prints four labelled values, each produced by DpUnits.format.
     */
    @Override
    public final String toString() {
      String articleBadgeIconSize = DpUnits.format(15.0F);
      String articleBadgeSpacerWidth = DpUnits.format(0.5F);
      String articleBadgeSpacerHeight = DpUnits.format(11.0F);
      String bannerHeight = DpUnits.format(50.0F);
      return "Gift(articleBadgeIconSize=" + articleBadgeIconSize + ", articleBadgeSpacerWidth=" + articleBadgeSpacerWidth + ", articleBadgeSpacerHeight=" + articleBadgeSpacerHeight + ", bannerHeight=" + bannerHeight + ")";
    }
  }

  /**
   * Six values. The three line widths, 120, 70 and 90, are independent literals and are not
   * derived from the card width of 168.
   */
  public static final class LoadingCard {
    /**
     * The type test rejects null; six constant checks follow.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LoadingCard)) return false;
      if (!DpUnits.isEqual(247.0F, 247.0F)) return false;
      if (!DpUnits.isEqual(168.0F, 168.0F)) return false;
      if (!DpUnits.isEqual(112.0F, 112.0F)) return false;
      if (!DpUnits.isEqual(120.0F, 120.0F)) return false;
      if (!DpUnits.isEqual(70.0F, 70.0F)) return false;
      if (!DpUnits.isEqual(90.0F, 90.0F)) return false;
      return true;
    }

    /**
     * A constant result, seeded by the bits of 247.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(247.0F);
      result = 31 * result + Float.hashCode(168.0F);
      result = 31 * result + Float.hashCode(112.0F);
      result = 31 * result + Float.hashCode(120.0F);
      result = 31 * result + Float.hashCode(70.0F);
      result = 31 * result + Float.hashCode(90.0F);
      return result;
    }

    /**
     * Prints height first and width second, matching equals, where 247.0F comes before 168.0F.
     */
    @Override
    public final String toString() {
      String height = DpUnits.format(247.0F);
      String width = DpUnits.format(168.0F);
      String imageHeight = DpUnits.format(112.0F);
      String line1Width = DpUnits.format(120.0F);
      String line2Width = DpUnits.format(70.0F);
      String line3Width = DpUnits.format(90.0F);
      return "LoadingCard(height="
           + height
           + ", width="
           + width
           + ", imageHeight="
           + imageHeight
           + ", line1Width="
           + line1Width
           + ", line2Width="
           + line2Width
           + ", line3Width="
           + line3Width
           + ")";
    }
  }

  /**
   * Ten values, in which 8.0F appears three times and 16.0F twice.
   */
  public static final class Nameplate {
    /**
     * Ten constant checks follow the type test, with contentWidth 343 first and starSize 16 last.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Nameplate)) return false;
      if (!DpUnits.isEqual(343.0F, 343.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(10.0F, 10.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
      if (!DpUnits.isEqual(17.0F, 17.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      return true;
    }

    /**
     * The same fixed-value fold as elsewhere. Swapping outerPadding and innerPadding would leave
     * the hash unchanged only because both hold 8.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(343.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(10.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(12.0F);
      result = 31 * result + Float.hashCode(17.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(16.0F);
      return result;
    }

    /**
     * Formats ten values. cornerRadius and innerCornerRadius hold different values, 16 and 10, and
     * each has its own position.
     */
    @Override
    public final String toString() {
      String contentWidth = DpUnits.format(343.0F);
      String cornerRadius = DpUnits.format(16.0F);
      String outerPadding = DpUnits.format(8.0F);
      String innerPadding = DpUnits.format(8.0F);
      String innerCornerRadius = DpUnits.format(10.0F);
      String contentGap = DpUnits.format(8.0F);
      String metadataGap = DpUnits.format(12.0F);
      String logoHeight = DpUnits.format(17.0F);
      String logoGap = DpUnits.format(4.0F);
      String starSize = DpUnits.format(16.0F);
      return "Nameplate(contentWidth="
           + contentWidth
           + ", cornerRadius="
           + cornerRadius
           + ", outerPadding="
           + outerPadding
           + ", innerPadding="
           + innerPadding
           + ", innerCornerRadius="
           + innerCornerRadius
           + ", contentGap="
           + contentGap
           + ", metadataGap="
           + metadataGap
           + ", logoHeight="
           + logoHeight
           + ", logoGap="
           + logoGap
           + ", starSize="
           + starSize
           + ")";
    }
  }

  /**
   * Four values, printed under labels that begin with upsell.
   */
  public static final class Newsletter {
    /**
     * Four constant checks: 56, 1, 4 and 28, in that order.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Newsletter)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(28.0F, 28.0F)) return false;
      return true;
    }

    /**
     * Seeded by 56.0F. The 1.0F term adds its bit pattern, 1065353216, after the running value is
     * multiplied by 31.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(28.0F);
      return result;
    }

    /**
     * upsellIcon and upsellButton hold sizes, 56.0F and 28.0F, formatted the same way as the
     * others.
     */
    @Override
    public final String toString() {
      String upsellIcon = DpUnits.format(56.0F);
      String upsellBorderWidth = DpUnits.format(1.0F);
      String upsellRadius = DpUnits.format(4.0F);
      String upsellButton = DpUnits.format(28.0F);
      return "Newsletter(upsellIcon="
           + upsellIcon
           + ", upsellBorderWidth="
           + upsellBorderWidth
           + ", upsellRadius="
           + upsellRadius
           + ", upsellButton="
           + upsellButton
           + ")";
    }
  }

  /**
   * Three values and no instance state.
   */
  public static final class PromoteShare {
    /**
     * Three constant checks follow the reference and type tests.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PromoteShare)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      return true;
    }

    /**
     * Folds 3.0F, 1.0F and 40.0F. The same int comes back for every instance.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(40.0F);
      return result;
    }

    /**
     * dismissUnderlineOffset and dismissUnderlineStroke come first, then emphasisButtonHeight,
     * matching equals order.
     */
    @Override
    public final String toString() {
      String dismissUnderlineOffset = DpUnits.format(3.0F);
      String dismissUnderlineStroke = DpUnits.format(1.0F);
      String emphasisButtonHeight = DpUnits.format(40.0F);
      return "PromoteShare(dismissUnderlineOffset="
           + dismissUnderlineOffset
           + ", dismissUnderlineStroke="
           + dismissUnderlineStroke
           + ", emphasisButtonHeight="
           + emphasisButtonHeight
           + ")";
    }
  }

  /**
   * 22 values. 24.0F and 20.0F each appear three times, and 250.0F, 40.0F, 44.0F and 12.0F twice
   * each.
   */
  public static final class Rdp {
    /**
     * Equality rests on the type test plus 22 constant checks. An Rdp instance holds nothing that
     * could make it compare unequal to another.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Rdp)) return false;
      if (!DpUnits.isEqual(250.0F, 250.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(30.0F, 30.0F)) return false;
      if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(250.0F, 250.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
      if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
      if (!DpUnits.isEqual(50.0F, 50.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(54.0F, 54.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      return true;
    }

    /**
     * Returns one fixed int. The two 250.0F terms, in the first and eleventh positions, carry
     * different weights, because ten multiplications by 31 separate them.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(250.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(30.0F);
      result = 31 * result + Float.hashCode(20.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(250.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(20.0F);
      result = 31 * result + Float.hashCode(12.0F);
      result = 31 * result + Float.hashCode(50.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(12.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(54.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(20.0F);
      result = 31 * result + Float.hashCode(2.0F);
      return result;
    }

    /**
     * The switch values close the list: switchWidth 54, switchHeight 24, switchThumbSize 20 and
     * switchThumbPadding 2. With these literals, 20 plus two paddings of 2 gives 24, the switch
     * height. The code does not compute that sum, so each literal has to be edited by hand.
     */
    @Override
    public final String toString() {
      String imageHeight = DpUnits.format(250.0F);
      String toolbarIconSize = DpUnits.format(24.0F);
      String toolbarNotesIconWidth = DpUnits.format(30.0F);
      String iconEnlarge = DpUnits.format(20.0F);
      String iconPlayIcon = DpUnits.format(40.0F);
      String subheadersWidth = DpUnits.format(56.0F);
      String sectionHeaderBorderHeight = DpUnits.format(3.0F);
      String preparationTabsHeight = DpUnits.format(44.0F);
      String buttonsHeight = DpUnits.format(40.0F);
      String actionButtonHeight = DpUnits.format(44.0F);
      String saveBalloonWidth = DpUnits.format(250.0F);
      String ratingStarSize = DpUnits.format(16.0F);
      String rateStarIconSize = DpUnits.format(20.0F);
      String rateCancelIconSize = DpUnits.format(12.0F);
      String ingredientsLimitedAccessGradientHeight = DpUnits.format(50.0F);
      String recipeTagsDividerHeight = DpUnits.format(1.0F);
      String tagChipIconSize = DpUnits.format(12.0F);
      String memorySectionHeight = DpUnits.format(24.0F);
      String switchWidth = DpUnits.format(54.0F);
      String switchHeight = DpUnits.format(24.0F);
      String switchThumbSize = DpUnits.format(20.0F);
      String switchThumbPadding = DpUnits.format(2.0F);
      return "Rdp(imageHeight="
           + imageHeight
           + ", toolbarIconSize="
           + toolbarIconSize
           + ", toolbarNotesIconWidth="
           + toolbarNotesIconWidth
           + ", iconEnlarge="
           + iconEnlarge
           + ", iconPlayIcon="
           + iconPlayIcon
           + ", subheadersWidth="
           + subheadersWidth
           + ", sectionHeaderBorderHeight="
           + sectionHeaderBorderHeight
           + ", preparationTabsHeight="
           + preparationTabsHeight
           + ", buttonsHeight="
           + buttonsHeight
           + ", actionButtonHeight="
           + actionButtonHeight
           + ", saveBalloonWidth="
           + saveBalloonWidth
           + ", ratingStarSize="
           + ratingStarSize
           + ", rateStarIconSize="
           + rateStarIconSize
           + ", rateCancelIconSize="
           + rateCancelIconSize
           + ", ingredientsLimitedAccessGradientHeight="
           + ingredientsLimitedAccessGradientHeight
           + ", recipeTagsDividerHeight="
           + recipeTagsDividerHeight
           + ", tagChipIconSize="
           + tagChipIconSize
           + ", memorySectionHeight="
           + memorySectionHeight
           + ", switchWidth="
           + switchWidth
           + ", switchHeight="
           + switchHeight
           + ", switchThumbSize="
           + switchThumbSize
           + ", switchThumbPadding="
           + switchThumbPadding
           + ")";
    }
  }

  /**
   * Five values and no fields.
   */
  public static final class RecipeCard {
    /**
     * Five constant checks, in the order previewWidth, previewHeight, previewCornerRadius,
     * stickerWidth, backgroundCircleSize.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RecipeCard)) return false;
      if (!DpUnits.isEqual(209.0F, 209.0F)) return false;
      if (!DpUnits.isEqual(370.0F, 370.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(185.0F, 185.0F)) return false;
      if (!DpUnits.isEqual(26.0F, 26.0F)) return false;
      return true;
    }

    /**
     * A constant hash seeded by 209.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(209.0F);
      result = 31 * result + Float.hashCode(370.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(185.0F);
      result = 31 * result + Float.hashCode(26.0F);
      return result;
    }

    /**
     * previewWidth 209 and previewHeight 370 are separate literals; no ratio between them is
     * computed anywhere.
     */
    @Override
    public final String toString() {
      String previewWidth = DpUnits.format(209.0F);
      String previewHeight = DpUnits.format(370.0F);
      String previewCornerRadius = DpUnits.format(8.0F);
      String stickerWidth = DpUnits.format(185.0F);
      String backgroundCircleSize = DpUnits.format(26.0F);
      return "RecipeCard(previewWidth="
           + previewWidth
           + ", previewHeight="
           + previewHeight
           + ", previewCornerRadius="
           + previewCornerRadius
           + ", stickerWidth="
           + stickerWidth
           + ", backgroundCircleSize="
           + backgroundCircleSize
           + ")";
    }
  }

  /**
   * Five values, one of them fractional: 15.91F.
   */
  public static final class RecipeVideoPackage {
    /**
     * A type test, then five constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RecipeVideoPackage)) return false;
      if (!DpUnits.isEqual(160.0F, 160.0F)) return false;
      if (!DpUnits.isEqual(90.0F, 90.0F)) return false;
      if (!DpUnits.isEqual(160.0F, 160.0F)) return false;
      if (!DpUnits.isEqual(32.0F, 32.0F)) return false;
      // 15.91 has no exact binary floating-point form. Both arguments come from the same literal,
      // so they carry the same rounded value.
      if (!DpUnits.isEqual(15.91F, 15.91F)) return false;
      return true;
    }

    /**
     * Seeds with 160.0F. The second 160.0F, two terms later, is added as a separate term.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(160.0F);
      result = 31 * result + Float.hashCode(90.0F);
      result = 31 * result + Float.hashCode(160.0F);
      result = 31 * result + Float.hashCode(32.0F);
      // The bit pattern of the rounded 15.91F float feeds the hash. Writing the literal with more
      // digits could round to a different float and change the result.
      result = 31 * result + Float.hashCode(15.91F);
      return result;
    }

    /**
     * videoHeight and mediaHeight both format 160.0F, under separate labels.
     */
    @Override
    public final String toString() {
      String videoHeight = DpUnits.format(160.0F);
      String videoWidth = DpUnits.format(90.0F);
      String mediaHeight = DpUnits.format(160.0F);
      String collectionImageSize = DpUnits.format(32.0F);
      String collectionTwoRowsHeight = DpUnits.format(15.91F);
      return "RecipeVideoPackage(videoHeight="
           + videoHeight
           + ", videoWidth="
           + videoWidth
           + ", mediaHeight="
           + mediaHeight
           + ", collectionImageSize="
           + collectionImageSize
           + ", collectionTwoRowsHeight="
           + collectionTwoRowsHeight
           + ")";
    }
  }

  /**
   * Five values. 9.0F appears twice, once under each of two different square labels.
   */
  public static final class Scaling {
    /**
     * A reference check, a type test, then five constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Scaling)) return false;
      if (!DpUnits.isEqual(30.0F, 30.0F)) return false;
      if (!DpUnits.isEqual(9.0F, 9.0F)) return false;
      if (!DpUnits.isEqual(317.0F, 317.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(9.0F, 9.0F)) return false;
      return true;
    }

    /**
     * A fixed result, seeded with the bits of 30.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(30.0F);
      result = 31 * result + Float.hashCode(9.0F);
      result = 31 * result + Float.hashCode(317.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(9.0F);
      return result;
    }

    /**
     * buttonRadius here is 30.0F, the same number Size2 prints under its own buttonRadius label.
     * The two are independent literals in different classes, so changing one leaves the other
     * alone.
     */
    @Override
    public final String toString() {
      String buttonRadius = DpUnits.format(30.0F);
      String buttonSquareSize = DpUnits.format(9.0F);
      String recipeBalloonWidth = DpUnits.format(317.0F);
      String recipeBalloonRadius = DpUnits.format(4.0F);
      String recipePreparationSquareSize = DpUnits.format(9.0F);
      return "Scaling(buttonRadius="
           + buttonRadius
           + ", buttonSquareSize="
           + buttonSquareSize
           + ", recipeBalloonWidth="
           + recipeBalloonWidth
           + ", recipeBalloonRadius="
           + recipeBalloonRadius
           + ", recipePreparationSquareSize="
           + recipePreparationSquareSize
           + ")";
    }
  }

  /**
   * The largest nested group, with 37 values and many repeats: 56.0F, 36.0F and 1.0F four times
   * each, and 48.0F three times.
   */
  public static final class Search {
    /**
     * Equality of two Search objects depends only on the type test and 37 constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Search)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(36.0F, 36.0F)) return false;
      if (!DpUnits.isEqual(36.0F, 36.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
      if (!DpUnits.isEqual(109.0F, 109.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
      if (!DpUnits.isEqual(180.0F, 180.0F)) return false;
      if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(10.0F, 10.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(140.0F, 140.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(16.0F, 16.0F)) return false;
      if (!DpUnits.isEqual(36.0F, 36.0F)) return false;
      if (!DpUnits.isEqual(110.0F, 110.0F)) return false;
      if (!DpUnits.isEqual(36.0F, 36.0F)) return false;
      if (!DpUnits.isEqual(180.0F, 180.0F)) return false;
      if (!DpUnits.isEqual(160.0F, 160.0F)) return false;
      if (!DpUnits.isEqual(107.0F, 107.0F)) return false;
      return true;
    }

    /**
     * Folds 37 literals. The multiplication by 31 wraps around many times, so the exact result can
     * only be found by running the code, but it is the same for every instance.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(36.0F);
      result = 31 * result + Float.hashCode(36.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(48.0F);
      result = 31 * result + Float.hashCode(109.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(48.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(20.0F);
      result = 31 * result + Float.hashCode(180.0F);
      result = 31 * result + Float.hashCode(48.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(10.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(140.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(16.0F);
      result = 31 * result + Float.hashCode(36.0F);
      result = 31 * result + Float.hashCode(110.0F);
      result = 31 * result + Float.hashCode(36.0F);
      result = 31 * result + Float.hashCode(180.0F);
      result = 31 * result + Float.hashCode(160.0F);
      result = 31 * result + Float.hashCode(107.0F);
      return result;
    }

    /**
     * Builds 37 labelled entries in equals order. fanOutChipHeight and fanOutChipSkeletonHeight
     * are both 36.0F but stay separate positions.
     */
    @Override
    public final String toString() {
      String topbarHeight = DpUnits.format(56.0F);
      String barHeight = DpUnits.format(36.0F);
      String entryPointButtonSize = DpUnits.format(36.0F);
      String iconSize = DpUnits.format(16.0F);
      String iconClearSize = DpUnits.format(24.0F);
      String dictationIconSize = DpUnits.format(24.0F);
      String barButtonTouchSize = DpUnits.format(48.0F);
      String carouselImageHeight = DpUnits.format(109.0F);
      String carouselCircleSize = DpUnits.format(40.0F);
      String suggestionsItemHeight = DpUnits.format(48.0F);
      String suggestionsImageSize = DpUnits.format(24.0F);
      String suggestionsDividerHeight = DpUnits.format(1.0F);
      String suggestionChevronIconSize = DpUnits.format(20.0F);
      String sortDropdownItemWidth = DpUnits.format(180.0F);
      String recentItemHeight = DpUnits.format(48.0F);
      String allResultsDividerThickness = DpUnits.format(2.0F);
      String recipeBoxBarHeight = DpUnits.format(56.0F);
      String recipeBoxBarElevation = DpUnits.format(10.0F);
      String recipeBoxBarInputHeight = DpUnits.format(40.0F);
      String recipeBoxInputCornerRadius = DpUnits.format(4.0F);
      String landingSpotlightImageSize = DpUnits.format(140.0F);
      String landingDividerHeight = DpUnits.format(4.0F);
      String landingTabIndicatorThickness = DpUnits.format(3.0F);
      String landingTileHeight = DpUnits.format(56.0F);
      String landingTileImageSize = DpUnits.format(56.0F);
      String landingTileBorderWidth = DpUnits.format(1.0F);
      String tagPillBorderWidth = DpUnits.format(1.0F);
      String moduleDividerHeight = DpUnits.format(8.0F);
      String tabIndicatorHeight = DpUnits.format(3.0F);
      String tabDividerHeight = DpUnits.format(1.0F);
      String thumbSize = DpUnits.format(16.0F);
      String fanOutChipHeight = DpUnits.format(36.0F);
      String fanOutChipSkeletonWidth = DpUnits.format(110.0F);
      String fanOutChipSkeletonHeight = DpUnits.format(36.0F);
      String carouselTitleSkeletonWidth = DpUnits.format(180.0F);
      String topPickImageWidth = DpUnits.format(160.0F);
      String topPickImageHeight = DpUnits.format(107.0F);
      return "Search(topbarHeight="
           + topbarHeight
           + ", barHeight="
           + barHeight
           + ", entryPointButtonSize="
           + entryPointButtonSize
           + ", iconSize="
           + iconSize
           + ", iconClearSize="
           + iconClearSize
           + ", dictationIconSize="
           + dictationIconSize
           + ", barButtonTouchSize="
           + barButtonTouchSize
           + ", carouselImageHeight="
           + carouselImageHeight
           + ", carouselCircleSize="
           + carouselCircleSize
           + ", suggestionsItemHeight="
           + suggestionsItemHeight
           + ", suggestionsImageSize="
           + suggestionsImageSize
           + ", suggestionsDividerHeight="
           + suggestionsDividerHeight
           + ", suggestionChevronIconSize="
           + suggestionChevronIconSize
           + ", sortDropdownItemWidth="
           + sortDropdownItemWidth
           + ", recentItemHeight="
           + recentItemHeight
           + ", allResultsDividerThickness="
           + allResultsDividerThickness
           + ", recipeBoxBarHeight="
           + recipeBoxBarHeight
           + ", recipeBoxBarElevation="
           + recipeBoxBarElevation
           + ", recipeBoxBarInputHeight="
           + recipeBoxBarInputHeight
           + ", recipeBoxInputCornerRadius="
           + recipeBoxInputCornerRadius
           + ", landingSpotlightImageSize="
           + landingSpotlightImageSize
           + ", landingDividerHeight="
           + landingDividerHeight
           + ", landingTabIndicatorThickness="
           + landingTabIndicatorThickness
           + ", landingTileHeight="
           + landingTileHeight
           + ", landingTileImageSize="
           + landingTileImageSize
           + ", landingTileBorderWidth="
           + landingTileBorderWidth
           + ", tagPillBorderWidth="
           + tagPillBorderWidth
           + ", moduleDividerHeight="
           + moduleDividerHeight
           + ", tabIndicatorHeight="
           + tabIndicatorHeight
           + ", tabDividerHeight="
           + tabDividerHeight
           + ", thumbSize="
           + thumbSize
           + ", fanOutChipHeight="
           + fanOutChipHeight
           + ", fanOutChipSkeletonWidth="
           + fanOutChipSkeletonWidth
           + ", fanOutChipSkeletonHeight="
           + fanOutChipSkeletonHeight
           + ", carouselTitleSkeletonWidth="
           + carouselTitleSkeletonWidth
           + ", topPickImageWidth="
           + topPickImageWidth
           + ", topPickImageHeight="
           + topPickImageHeight
           + ")";
    }
  }

  /**
   * 21 values; 4.0F and 14.0F each appear twice.
   */
  public static final class Share {
    /**
     * A type test and 21 constant checks. Nothing compared comes from either object.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Share)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(30.0F, 30.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(100.0F, 100.0F)) return false;
      if (!DpUnits.isEqual(126.0F, 126.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(36.0F, 36.0F)) return false;
      if (!DpUnits.isEqual(6.0F, 6.0F)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(5.0F, 5.0F)) return false;
      if (!DpUnits.isEqual(73.0F, 73.0F)) return false;
      if (!DpUnits.isEqual(61.0F, 61.0F)) return false;
      if (!DpUnits.isEqual(28.0F, 28.0F)) return false;
      if (!DpUnits.isEqual(21.0F, 21.0F)) return false;
      if (!DpUnits.isEqual(125.0F, 125.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(14.0F, 14.0F)) return false;
      if (!DpUnits.isEqual(14.0F, 14.0F)) return false;
      if (!DpUnits.isEqual(209.0F, 209.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      return true;
    }

    /**
     * A constant fold seeded with 56.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(30.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(100.0F);
      result = 31 * result + Float.hashCode(126.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(36.0F);
      result = 31 * result + Float.hashCode(6.0F);
      result = 31 * result + Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(5.0F);
      result = 31 * result + Float.hashCode(73.0F);
      result = 31 * result + Float.hashCode(61.0F);
      result = 31 * result + Float.hashCode(28.0F);
      result = 31 * result + Float.hashCode(21.0F);
      result = 31 * result + Float.hashCode(125.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(14.0F);
      result = 31 * result + Float.hashCode(14.0F);
      result = 31 * result + Float.hashCode(209.0F);
      result = 31 * result + Float.hashCode(8.0F);
      return result;
    }

    /**
     * The two placeholder bar widths, 73 and 61, and the shared bar height of 5 are independent
     * literals. They follow imagePreviewCardTextGap in the output, height first.
     */
    @Override
    public final String toString() {
      String circleButtonSize = DpUnits.format(56.0F);
      String sheetImageBorderSize = DpUnits.format(2.0F);
      String sheetDragHandleWidth = DpUnits.format(30.0F);
      String sheetDragHandleHeight = DpUnits.format(4.0F);
      String sheetMinCardHeight = DpUnits.format(100.0F);
      String imagePreviewCardWidth = DpUnits.format(126.0F);
      String imagePreviewCardHeight = DpUnits.format(44.0F);
      String imagePreviewCardImageSize = DpUnits.format(36.0F);
      String imagePreviewCardLogoHeight = DpUnits.format(6.0F);
      String imagePreviewCardTextGap = DpUnits.format(3.0F);
      String imagePreviewCardPlaceholderBarHeight = DpUnits.format(5.0F);
      String imagePreviewCardPlaceholderBar1Width = DpUnits.format(73.0F);
      String imagePreviewCardPlaceholderBar2Width = DpUnits.format(61.0F);
      String imagePreviewPhotoIconWidth = DpUnits.format(28.0F);
      String imagePreviewPhotoIconHeight = DpUnits.format(21.0F);
      String imagePreviewLabelWidth = DpUnits.format(125.0F);
      String recipeCardImageCornerRadius = DpUnits.format(4.0F);
      String recipeCardLogoHeight = DpUnits.format(14.0F);
      String folderCardIconSize = DpUnits.format(14.0F);
      String folderCardWidth = DpUnits.format(209.0F);
      String folderCardCornerRadius = DpUnits.format(8.0F);
      return "Share(circleButtonSize="
           + circleButtonSize
           + ", sheetImageBorderSize="
           + sheetImageBorderSize
           + ", sheetDragHandleWidth="
           + sheetDragHandleWidth
           + ", sheetDragHandleHeight="
           + sheetDragHandleHeight
           + ", sheetMinCardHeight="
           + sheetMinCardHeight
           + ", imagePreviewCardWidth="
           + imagePreviewCardWidth
           + ", imagePreviewCardHeight="
           + imagePreviewCardHeight
           + ", imagePreviewCardImageSize="
           + imagePreviewCardImageSize
           + ", imagePreviewCardLogoHeight="
           + imagePreviewCardLogoHeight
           + ", imagePreviewCardTextGap="
           + imagePreviewCardTextGap
           + ", imagePreviewCardPlaceholderBarHeight="
           + imagePreviewCardPlaceholderBarHeight
           + ", imagePreviewCardPlaceholderBar1Width="
           + imagePreviewCardPlaceholderBar1Width
           + ", imagePreviewCardPlaceholderBar2Width="
           + imagePreviewCardPlaceholderBar2Width
           + ", imagePreviewPhotoIconWidth="
           + imagePreviewPhotoIconWidth
           + ", imagePreviewPhotoIconHeight="
           + imagePreviewPhotoIconHeight
           + ", imagePreviewLabelWidth="
           + imagePreviewLabelWidth
           + ", recipeCardImageCornerRadius="
           + recipeCardImageCornerRadius
           + ", recipeCardLogoHeight="
           + recipeCardLogoHeight
           + ", folderCardIconSize="
           + folderCardIconSize
           + ", folderCardWidth="
           + folderCardWidth
           + ", folderCardCornerRadius="
           + folderCardCornerRadius
           + ")";
    }
  }

  /**
   * Three values. radius is 100 while height is 44, and the code places no limit on either.
   */
  public static final class Shortcut {
    /**
     * Three constant checks after the reference and type tests.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Shortcut)) return false;
      if (!DpUnits.isEqual(100.0F, 100.0F)) return false;
      if (!DpUnits.isEqual(44.0F, 44.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      return true;
    }

    /**
     * Folds 100.0F, 44.0F and 40.0F into a fixed int.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(100.0F);
      result = 31 * result + Float.hashCode(44.0F);
      result = 31 * result + Float.hashCode(40.0F);
      return result;
    }

    /**
     * Single-line output in the order radius, height, imageSize, matching equals.
     */
    @Override
    public final String toString() {
      String radius = DpUnits.format(100.0F);
      String height = DpUnits.format(44.0F);
      String imageSize = DpUnits.format(40.0F);
      return "Shortcut(radius=" + radius + ", height=" + height + ", imageSize=" + imageSize + ")";
    }
  }

  /**
   * Fourteen values, ending with two 1.0F offsets that each keep their own position.
   */
  public static final class Sticker {
    /**
     * Fourteen constant checks after the reference and type tests.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Sticker)) return false;
      if (!DpUnits.isEqual(250.0F, 250.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
      if (!DpUnits.isEqual(6.0F, 6.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(8.0F, 8.0F)) return false;
      if (!DpUnits.isEqual(4.0F, 4.0F)) return false;
      if (!DpUnits.isEqual(12.0F, 12.0F)) return false;
      if (!DpUnits.isEqual(3.0F, 3.0F)) return false;
      if (!DpUnits.isEqual(10.0F, 10.0F)) return false;
      if (!DpUnits.isEqual(20.0F, 20.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      return true;
    }

    /**
     * A fixed hash. The three 8.0F terms and the two 4.0F terms each contribute with their own
     * weights, set by their positions.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(250.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(80.0F);
      result = 31 * result + Float.hashCode(6.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(8.0F);
      result = 31 * result + Float.hashCode(4.0F);
      result = 31 * result + Float.hashCode(12.0F);
      result = 31 * result + Float.hashCode(3.0F);
      result = 31 * result + Float.hashCode(10.0F);
      result = 31 * result + Float.hashCode(20.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(1.0F);
      return result;
    }

    /**
     * miniRatingCountYOffset and nameplateRatingCountYOffset both format 1.0F and close the
     * listing.
     */
    @Override
    public final String toString() {
      String cardWidth = DpUnits.format(250.0F);
      String cardCornerRadius = DpUnits.format(8.0F);
      String cardPadding = DpUnits.format(8.0F);
      String cardImageSize = DpUnits.format(80.0F);
      String cardImageCornerRadius = DpUnits.format(6.0F);
      String cardImageContentMargin = DpUnits.format(4.0F);
      String cardContentGap = DpUnits.format(8.0F);
      String cardTextGap = DpUnits.format(4.0F);
      String cardLogoHeight = DpUnits.format(12.0F);
      String cardLogoGap = DpUnits.format(3.0F);
      String cardStarSize = DpUnits.format(10.0F);
      String checkerboardTileSize = DpUnits.format(20.0F);
      String miniRatingCountYOffset = DpUnits.format(1.0F);
      String nameplateRatingCountYOffset = DpUnits.format(1.0F);
      return "Sticker(cardWidth="
           + cardWidth
           + ", cardCornerRadius="
           + cardCornerRadius
           + ", cardPadding="
           + cardPadding
           + ", cardImageSize="
           + cardImageSize
           + ", cardImageCornerRadius="
           + cardImageCornerRadius
           + ", cardImageContentMargin="
           + cardImageContentMargin
           + ", cardContentGap="
           + cardContentGap
           + ", cardTextGap="
           + cardTextGap
           + ", cardLogoHeight="
           + cardLogoHeight
           + ", cardLogoGap="
           + cardLogoGap
           + ", cardStarSize="
           + cardStarSize
           + ", checkerboardTileSize="
           + checkerboardTileSize
           + ", miniRatingCountYOffset="
           + miniRatingCountYOffset
           + ", nameplateRatingCountYOffset="
           + nameplateRatingCountYOffset
           + ")";
    }
  }

  /**
   * Nineteen values giving sizes and offsets. Every offset is a literal and is not computed from
   * any width.
   */
  public static final class StickerPromo {
    /**
     * A type test and nineteen constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof StickerPromo)) return false;
      if (!DpUnits.isEqual(343.0F, 343.0F)) return false;
      if (!DpUnits.isEqual(249.0F, 249.0F)) return false;
      if (!DpUnits.isEqual(117.0F, 117.0F)) return false;
      if (!DpUnits.isEqual(191.0F, 191.0F)) return false;
      if (!DpUnits.isEqual(32.0F, 32.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(127.0F, 127.0F)) return false;
      if (!DpUnits.isEqual(219.0F, 219.0F)) return false;
      if (!DpUnits.isEqual(109.0F, 109.0F)) return false;
      if (!DpUnits.isEqual(15.0F, 15.0F)) return false;
      if (!DpUnits.isEqual(111.0F, 111.0F)) return false;
      if (!DpUnits.isEqual(192.0F, 192.0F)) return false;
      if (!DpUnits.isEqual(214.0F, 214.0F)) return false;
      if (!DpUnits.isEqual(33.0F, 33.0F)) return false;
      if (!DpUnits.isEqual(100.0F, 100.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(122.0F, 122.0F)) return false;
      if (!DpUnits.isEqual(184.0F, 184.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      return true;
    }

    /**
     * A fixed int seeded with 343.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(343.0F);
      result = 31 * result + Float.hashCode(249.0F);
      result = 31 * result + Float.hashCode(117.0F);
      result = 31 * result + Float.hashCode(191.0F);
      result = 31 * result + Float.hashCode(32.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(127.0F);
      result = 31 * result + Float.hashCode(219.0F);
      result = 31 * result + Float.hashCode(109.0F);
      result = 31 * result + Float.hashCode(15.0F);
      result = 31 * result + Float.hashCode(111.0F);
      result = 31 * result + Float.hashCode(192.0F);
      result = 31 * result + Float.hashCode(214.0F);
      result = 31 * result + Float.hashCode(33.0F);
      result = 31 * result + Float.hashCode(100.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(122.0F);
      result = 31 * result + Float.hashCode(184.0F);
      result = 31 * result + Float.hashCode(24.0F);
      return result;
    }

    /**
     * The code neither computes nor checks any relation between these numbers. For example,
     * centerCardOffsetX plus centerCardWidth is 109 + 127 = 236, while rightCardOffsetX is 214;
     * each literal stands on its own.
     */
    @Override
    public final String toString() {
      String heroWidth = DpUnits.format(343.0F);
      String heroHeight = DpUnits.format(249.0F);
      String leftCardWidth = DpUnits.format(117.0F);
      String leftCardHeight = DpUnits.format(191.0F);
      String leftCardOffsetX = DpUnits.format(32.0F);
      String leftCardOffsetY = DpUnits.format(40.0F);
      String centerCardWidth = DpUnits.format(127.0F);
      String centerCardHeight = DpUnits.format(219.0F);
      String centerCardOffsetX = DpUnits.format(109.0F);
      String centerCardOffsetY = DpUnits.format(15.0F);
      String rightCardWidth = DpUnits.format(111.0F);
      String rightCardHeight = DpUnits.format(192.0F);
      String rightCardOffsetX = DpUnits.format(214.0F);
      String rightCardOffsetY = DpUnits.format(33.0F);
      String centerStickerWidth = DpUnits.format(100.0F);
      String centerStickerHeight = DpUnits.format(40.0F);
      String centerStickerOffsetX = DpUnits.format(122.0F);
      String centerStickerOffsetY = DpUnits.format(184.0F);
      String entranceTranslateY = DpUnits.format(24.0F);
      return "StickerPromo(heroWidth="
           + heroWidth
           + ", heroHeight="
           + heroHeight
           + ", leftCardWidth="
           + leftCardWidth
           + ", leftCardHeight="
           + leftCardHeight
           + ", leftCardOffsetX="
           + leftCardOffsetX
           + ", leftCardOffsetY="
           + leftCardOffsetY
           + ", centerCardWidth="
           + centerCardWidth
           + ", centerCardHeight="
           + centerCardHeight
           + ", centerCardOffsetX="
           + centerCardOffsetX
           + ", centerCardOffsetY="
           + centerCardOffsetY
           + ", rightCardWidth="
           + rightCardWidth
           + ", rightCardHeight="
           + rightCardHeight
           + ", rightCardOffsetX="
           + rightCardOffsetX
           + ", rightCardOffsetY="
           + rightCardOffsetY
           + ", centerStickerWidth="
           + centerStickerWidth
           + ", centerStickerHeight="
           + centerStickerHeight
           + ", centerStickerOffsetX="
           + centerStickerOffsetX
           + ", centerStickerOffsetY="
           + centerStickerOffsetY
           + ", entranceTranslateY="
           + entranceTranslateY
           + ")";
    }
  }

  /**
   * The smallest nested group, with two values.
   */
  public static final class Topic {
    /**
     * A type test, then two constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Topic)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(96.0F, 96.0F)) return false;
      return true;
    }

    /**
     * Returns the same int for every Topic. The two lines below trace it.
     */
    @Override
    public final int hashCode() {
      // Float.hashCode(2.0F) is the bit pattern 0x40000000, which is 1073741824.
      int result = Float.hashCode(2.0F);
      // 31 * 1073741824 wraps to -1073741824. Adding Float.hashCode(96.0F), the pattern 0x42C00000
      // or 1119879168, gives 46137344, the value returned for every Topic.
      result = 31 * result + Float.hashCode(96.0F);
      return result;
    }

    /**
     * Two labelled values on one line.
     */
    @Override
    public final String toString() {
      String overlineDividerThickness = DpUnits.format(2.0F);
      String appBarExpandedHeight = DpUnits.format(96.0F);
      return "Topic(overlineDividerThickness=" + overlineDividerThickness + ", appBarExpandedHeight=" + appBarExpandedHeight + ")";
    }
  }

  /**
   * Nineteen values; 24.0F and 1.0F each appear twice.
   */
  public static final class Video2 {
    /**
     * A type test and nineteen constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Video2)) return false;
      if (!DpUnits.isEqual(6.0F, 6.0F)) return false;
      if (!DpUnits.isEqual(50.0F, 50.0F)) return false;
      if (!DpUnits.isEqual(48.0F, 48.0F)) return false;
      if (!DpUnits.isEqual(32.0F, 32.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(24.0F, 24.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(1.0F, 1.0F)) return false;
      if (!DpUnits.isEqual(40.0F, 40.0F)) return false;
      if (!DpUnits.isEqual(2.0F, 2.0F)) return false;
      if (!DpUnits.isEqual(56.0F, 56.0F)) return false;
      if (!DpUnits.isEqual(100.0F, 100.0F)) return false;
      if (!DpUnits.isEqual(179.0F, 179.0F)) return false;
      if (!DpUnits.isEqual(200.0F, 200.0F)) return false;
      if (!DpUnits.isEqual(113.0F, 113.0F)) return false;
      if (!DpUnits.isEqual(210.0F, 210.0F)) return false;
      if (!DpUnits.isEqual(74.0F, 74.0F)) return false;
      if (!DpUnits.isEqual(128.0F, 128.0F)) return false;
      if (!DpUnits.isEqual(80.0F, 80.0F)) return false;
      return true;
    }

    /**
     * A fixed int seeded with 6.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(6.0F);
      result = 31 * result + Float.hashCode(50.0F);
      result = 31 * result + Float.hashCode(48.0F);
      result = 31 * result + Float.hashCode(32.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(24.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(1.0F);
      result = 31 * result + Float.hashCode(40.0F);
      result = 31 * result + Float.hashCode(2.0F);
      result = 31 * result + Float.hashCode(56.0F);
      result = 31 * result + Float.hashCode(100.0F);
      result = 31 * result + Float.hashCode(179.0F);
      result = 31 * result + Float.hashCode(200.0F);
      result = 31 * result + Float.hashCode(113.0F);
      result = 31 * result + Float.hashCode(210.0F);
      result = 31 * result + Float.hashCode(74.0F);
      result = 31 * result + Float.hashCode(128.0F);
      result = 31 * result + Float.hashCode(80.0F);
      return result;
    }

    /**
     * Prints Video as its label, not Video2. The pip player values give height then width: 100 and
     * 179 for horizontal, 200 and 113 for vertical.
     */
    @Override
    public final String toString() {
      String playerCornerRadius = DpUnits.format(6.0F);
      String bufferingProgressIndicatorSize = DpUnits.format(50.0F);
      String playButtonSize = DpUnits.format(48.0F);
      String roundPlayButtonSize = DpUnits.format(32.0F);
      String playerTopButtonsSize = DpUnits.format(24.0F);
      String playersInReelTopButtonsSize = DpUnits.format(24.0F);
      String playerInReelButtonContainerPadding = DpUnits.format(1.0F);
      String reelsButtonBorderWidth = DpUnits.format(1.0F);
      String reelsControlContainerSize = DpUnits.format(40.0F);
      String inReelProgressBarHeight = DpUnits.format(2.0F);
      String inReelPauseButtonSize = DpUnits.format(56.0F);
      String horizontalPipPlayerHeight = DpUnits.format(100.0F);
      String horizontalPipPlayerWidth = DpUnits.format(179.0F);
      String verticalPipPlayerHeight = DpUnits.format(200.0F);
      String verticalPipPlayerWidth = DpUnits.format(113.0F);
      String featuredBottomGradientHeight = DpUnits.format(210.0F);
      String makeWithUsComponentHeight = DpUnits.format(74.0F);
      String makeWithUsWidth = DpUnits.format(128.0F);
      String swipeImageSize = DpUnits.format(80.0F);
      return "Video(playerCornerRadius="
           + playerCornerRadius
           + ", bufferingProgressIndicatorSize="
           + bufferingProgressIndicatorSize
           + ", playButtonSize="
           + playButtonSize
           + ", roundPlayButtonSize="
           + roundPlayButtonSize
           + ", playerTopButtonsSize="
           + playerTopButtonsSize
           + ", playersInReelTopButtonsSize="
           + playersInReelTopButtonsSize
           + ", playerInReelButtonContainerPadding="
           + playerInReelButtonContainerPadding
           + ", reelsButtonBorderWidth="
           + reelsButtonBorderWidth
           + ", reelsControlContainerSize="
           + reelsControlContainerSize
           + ", inReelProgressBarHeight="
           + inReelProgressBarHeight
           + ", inReelPauseButtonSize="
           + inReelPauseButtonSize
           + ", horizontalPipPlayerHeight="
           + horizontalPipPlayerHeight
           + ", horizontalPipPlayerWidth="
           + horizontalPipPlayerWidth
           + ", verticalPipPlayerHeight="
           + verticalPipPlayerHeight
           + ", verticalPipPlayerWidth="
           + verticalPipPlayerWidth
           + ", featuredBottomGradientHeight="
           + featuredBottomGradientHeight
           + ", makeWithUsComponentHeight="
           + makeWithUsComponentHeight
           + ", makeWithUsWidth="
           + makeWithUsWidth
           + ", swipeImageSize="
           + swipeImageSize
           + ")";
    }
  }

  /**
   * Five values and no fields.
   */
  public static final class Welcome {
    /**
     * A type test and five constant checks.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Welcome)) return false;
      if (!DpUnits.isEqual(28.0F, 28.0F)) return false;
      if (!DpUnits.isEqual(151.0F, 151.0F)) return false;
      if (!DpUnits.isEqual(114.0F, 114.0F)) return false;
      if (!DpUnits.isEqual(244.0F, 244.0F)) return false;
      if (!DpUnits.isEqual(177.0F, 177.0F)) return false;
      return true;
    }

    /**
     * A fixed int seeded with 28.0F.
     */
    @Override
    public final int hashCode() {
      int result = Float.hashCode(28.0F);
      result = 31 * result + Float.hashCode(151.0F);
      result = 31 * result + Float.hashCode(114.0F);
      result = 31 * result + Float.hashCode(244.0F);
      result = 31 * result + Float.hashCode(177.0F);
      return result;
    }

    /**
     * The screenSmall and screenLarge pairs print width before height, matching equals.
     */
    @Override
    public final String toString() {
      String continueButtonSize = DpUnits.format(28.0F);
      String screenSmallWidth = DpUnits.format(151.0F);
      String screenSmallHeight = DpUnits.format(114.0F);
      String screenLargeWidth = DpUnits.format(244.0F);
      String screenLargeHeight = DpUnits.format(177.0F);
      return "Welcome(continueButtonSize="
           + continueButtonSize
           + ", screenSmallWidth="
           + screenSmallWidth
           + ", screenSmallHeight="
           + screenSmallHeight
           + ", screenLargeWidth="
           + screenLargeWidth
           + ", screenLargeHeight="
           + screenLargeHeight
           + ")";
    }
  }
}
