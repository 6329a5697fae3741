/*
 * Serializes GraphQL request variables to JSON through one Adapter class whose behavior is chosen
 * by an integer kind, with one shared instance per kind kept in the companion object. write casts
 * the incoming value to the type tied to its kind and emits it. Enum kinds write their rawValue as
 * a bare string. Input-object kinds write only name/value pairs and leave beginObject and
 * endObject to whoever called them. Nested input objects are written by calling other companion
 * instances from inside a branch, so the kinds depend on one another. read decodes only the enum
 * kinds and rejects every other kind with a ReadException.
 */
package unnamed

import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import com.peltador.cooking.schema.type.CookingSearchOrderBy
import com.peltador.cooking.schema.type.FeedbackVerdict
import com.peltador.cooking.schema.type.RecipeCollectionSort
import com.peltador.cooking.schema.type.RightsCategory
import com.apollographql.apollo.api.CustomScalarAdapters

// Each instance serializes one GraphQL input, enum or scalar type, selected by [kind].
public class GraphqlTypeAdapter(@JvmField public val kind: Int) : Adapter {
  /**
   * Appends value at the writer's current position after casting it to the type for this kind, so
   * a value of the wrong type fails at the cast with ClassCastException. Input-object fields come
   * out in the fixed order of each branch, not in the order they are read from the value, and the
   * enclosing object must already be open.
   */
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    when (kind) {
      0 -> {
        throw ClassCastException()
      }
      1 -> {
        // All three keys are always written through non-null adapters, so name, location and
        // notifyOnApproval may not be null.
        `value` as CommenterInput
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.name)
        writer.name("location")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.location)
        writer.name("notifyOnApproval")
        Adapters.notNullBooleanAdapter.write(writer, customScalarAdapters,
            `value`.notifyOnApproval)
      }
      2 -> {
        `value` as CommentPageInput
        val `first` = `value`.first
        val replies = `value`.replies
        val after = `value`.after
        val asc = `value`.asc
        val view = `value`.view
        val collapseDepth = `value`.collapseDepth
        // An optional field is written only when it is a PresentValue. An absent field leaves out
        // the key entirely, while a present value holding null still writes the key followed by
        // JSON null.
        if (`first` is PresentValue<*>) {
          writer.name("first")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              `first`)
        }
        if (replies is PresentValue<*>) {
          writer.name("replies")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              replies)
        }
        if (after is PresentValue<*>) {
          writer.name("after")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              after)
        }
        if (asc is PresentValue<*>) {
          writer.name("asc")
          Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
              asc)
        }
        if (view is PresentValue<*>) {
          writer.name("view")
          // The null case is handled by hand because commentViewAdapter writes a non-null enum.
          // For example, view present with null gives "view": null, and a present enum gives its
          // raw string.
          if (view.value == null) {
            writer.nullValue()
          } else {
            commentViewAdapter.write(writer, customScalarAdapters, view.value!!)
          }
        }
        if (collapseDepth is PresentValue<*>) {
          writer.name("collapseDepth")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              collapseDepth)
        }
      }
      3 -> {
        // The enum kinds 3, 4, 17, 19, 21 and 22 write only the rawValue string, with no key; the
        // key comes from the caller, as the view branch above shows.
        `value` as CommunityCommentView
        writer.value(`value`.rawValue)
      }
      4 -> {
        `value` as CommunitySearchCommentsInputOrderBy
        writer.value(`value`.rawValue)
      }
      5 -> {
        // uri and term are required strings. includeReplies and asc are always written, with null
        // becoming JSON null.
        `value` as CommunitySearchCommentsInput
        writer.name("uri")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.uri)
        writer.name("term")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.term)
        val includeReplies = `value`.includeReplies
        writer.name("includeReplies")
        Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
            includeReplies)
        writer.name("asc")
        Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
            `value`.asc)
        writer.name("orderBy")
        // orderBy is not tested for PresentValue, so its key is always emitted: "orderBy": null
        // when the wrapped value is null, otherwise the enum's raw string through
        // commentSearchAdapter (kind 4).
        val orderBy = `value`.orderBy
        if (orderBy.value == null) {
          writer.nullValue()
        } else {
          commentSearchAdapter.write(writer, customScalarAdapters, orderBy.value!!)
        }
      }
      6 -> {
        `value` as CommentRepliesInput
        val commentID = `value`.commentID
        val nytRepliesView = `value`.nytRepliesView
        val repliesOnly = `value`.repliesOnly
        // All three keys are always written, in the order commentID, repliesOnly, nytRepliesView.
        // Null values become JSON null instead of being dropped.
        writer.name("commentID")
        Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters, commentID)
        writer.name("repliesOnly")
        Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
            repliesOnly)
        writer.name("nytRepliesView")
        Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
            nytRepliesView)
      }
      7 -> {
        `value` as CommentIdInput
        writer.name("id")
        // id is required, while collapseDepth is written only when present.
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.id)
        val collapseDepth = `value`.collapseDepth
        if (collapseDepth is PresentValue<*>) {
          writer.name("collapseDepth")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              collapseDepth)
        }
      }
      8 -> {
        `value` as RecipeSearchInput
        writer.name("uri")
        // uri and title are written first and rightsCategory last, as plain required strings. The
        // optional cookTime and description sit between them only when present.
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.uri)
        writer.name("title")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.title)
        val cookTime = `value`.cookTime
        val description = `value`.description
        if (cookTime is PresentValue<*>) {
          writer.name("cookTime")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              cookTime)
        }
        if (description is PresentValue<*>) {
          writer.name("description")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              description)
        }
        writer.name("rightsCategory")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.rightsCategory)
      }
      9 -> {
        `value` as CandidatesInput
        writer.name("query")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.query)
        val searchContextId = `value`.searchContextId
        writer.name("candidates")
        // Each candidate gets its own object braces here, because candidateAdapter (kind 8) writes
        // only the inner RecipeSearchInput fields. An empty candidates list still writes
        // "candidates": [].
        writer.beginArray()
        for (`it` in `value`.candidates) {
          writer.beginObject()
          candidateAdapter.write(writer, customScalarAdapters, `it`)
          writer.endObject()
        }
        writer.endArray()
        // searchContextId follows the candidates array and appears only when present.
        if (searchContextId is PresentValue<*>) {
          writer.name("searchContextId")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              searchContextId)
        }
      }
      10 -> {
        throw ClassCastException()
      }
      11 -> {
        `value` as RangeInput
        val lte = `value`.lte
        val gte = `value`.gte
        // With lte present and gte absent, only the lte key is written. With both absent nothing
        // is written, which leaves an empty object once the caller closes it.
        if (lte is PresentValue<*>) {
          writer.name("lte")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              lte)
        }
        if (gte is PresentValue<*>) {
          writer.name("gte")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              gte)
        }
      }
      12 -> {
        throw ClassCastException()
      }
      13 -> {
        `value` as RatingInput
        // topRated is always written, with null allowed.
        writer.name("topRated")
        Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
            `value`.topRated)
      }
      14 -> {
        `value` as TagFilterInput
        val hasAll = `value`.hasAll
        val hasAny = `value`.hasAny
        val hasAnyOf = `value`.hasAnyOf
        // Each of the three tag lists follows the optional rule: the key is omitted when absent
        // and null when present but empty of a value. Otherwise hasAll and hasAny become arrays of
        // strings.
        if (hasAll is PresentValue<*>) {
          writer.name("hasAll")
          if (hasAll.value == null) {
            writer.nullValue()
          } else {
            ListAdapter(Adapters.stringAdapter, 0).write(writer, customScalarAdapters,
                hasAll.value!!)
          }
        }
        if (hasAny is PresentValue<*>) {
          writer.name("hasAny")
          if (hasAny.value == null) {
            writer.nullValue()
          } else {
            ListAdapter(Adapters.stringAdapter, 0).write(writer, customScalarAdapters,
                hasAny.value!!)
          }
        }
        if (hasAnyOf is PresentValue<*>) {
          writer.name("hasAnyOf")
          if (hasAnyOf.value == null) {
            writer.nullValue()
          } else {
            // hasAnyOf is a list of string lists, written as an array of arrays. For example, two
            // groups holding one tag and two tags give [["a"],["b","c"]].
            ListAdapter(ListAdapter(Adapters.stringAdapter, 0), 0).write(writer,
                customScalarAdapters, hasAnyOf.value!!)
          }
        }
      }
      15 -> {
        `value` as RecipeFilterInput
        val tags = `value`.tags
        val cookTime_ = `value`.cookTime
        val firstPublished = `value`.firstPublished
        val rating = `value`.rating
        val byline = `value`.byline
        // Each sub-filter is delegated to another kind: tags to 14, cookTime to 11, firstPublished
        // to 12, rating to 13 and byline to 10. Each goes through NullableAdapter and keeps the
        // same absent/null/value rule.
        if (tags is PresentValue<*>) {
          writer.name("tags")
          if (tags.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(tagsAdapter, false).write(writer, customScalarAdapters,
                tags.value!!)
          }
        }
        if (cookTime_ is PresentValue<*>) {
          writer.name("cookTime")
          if (cookTime_.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(cookTimeAdapter, false).write(writer, customScalarAdapters,
                cookTime_.value!!)
          }
        }
        if (firstPublished is PresentValue<*>) {
          writer.name("firstPublished")
          if (firstPublished.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(firstPublishedAdapter, false).write(writer, customScalarAdapters,
                firstPublished.value!!)
          }
        }
        if (rating is PresentValue<*>) {
          writer.name("rating")
          if (rating.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(ratingAdapter, false).write(writer, customScalarAdapters,
                rating.value!!)
          }
        }
        if (byline is PresentValue<*>) {
          writer.name("byline")
          if (byline.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(bylineAdapter, false).write(writer, customScalarAdapters,
                byline.value!!)
          }
        }
      }
      16 -> {
        `value` as RecipeQueryInput
        writer.name("query")
        // query is required. currentDate and entities are written only when present, and entities
        // becomes an array of strings unless its present value is null.
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.query)
        val currentDate = `value`.currentDate
        val entities = `value`.entities
        if (currentDate is PresentValue<*>) {
          writer.name("currentDate")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              currentDate)
        }
        if (entities is PresentValue<*>) {
          writer.name("entities")
          if (entities.value == null) {
            writer.nullValue()
          } else {
            ListAdapter(Adapters.stringAdapter, 0).write(writer, customScalarAdapters,
                entities.value!!)
          }
        }
      }
      17 -> {
        `value` as CookingSearchOrderBy
        writer.value(`value`.rawValue)
      }
      18 -> {
        `value` as CommentInput
        val uri = `value`.uri
        val clientContext = `value`.clientContext
        val replyToID = `value`.replyToID
        val url = `value`.url
        // The output order is uri, url, text, replyToID, commenter, clientContext, whatever order
        // the fields are read in. Only text and commenter are unconditional.
        if (uri is PresentValue<*>) {
          writer.name("uri")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              uri)
        }
        if (url is PresentValue<*>) {
          writer.name("url")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              url)
        }
        writer.name("text")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.text)
        if (replyToID is PresentValue<*>) {
          writer.name("replyToID")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              replyToID)
        }
        writer.name("commenter")
        // The commenter object is opened and closed here because commenterAdapter (kind 1) writes
        // only its three fields.
        writer.beginObject()
        commenterAdapter.write(writer, customScalarAdapters, `value`.commenter)
        writer.endObject()
        if (clientContext is PresentValue<*>) {
          writer.name("clientContext")
          if (clientContext.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(clientContextAdapter, false).write(writer, customScalarAdapters,
                clientContext.value!!)
          }
        }
      }
      19 -> {
        `value` as FeedbackVerdict
        writer.value(`value`.rawValue)
      }
      20 -> {
        `value` as ProductInput
        writer.name("productCode")
        // productCode is required. isFreeTrial and freeTrialSignupTime appear only when present.
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.productCode)
        val isFreeTrial = `value`.isFreeTrial
        val freeTrialSignupTime = `value`.freeTrialSignupTime
        if (isFreeTrial is PresentValue<*>) {
          writer.name("isFreeTrial")
          Adapters.nullable(Adapters.booleanAdapter).write(writer, customScalarAdapters,
              isFreeTrial)
        }
        if (freeTrialSignupTime is PresentValue<*>) {
          writer.name("freeTrialSignupTime")
          Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters,
              freeTrialSignupTime)
        }
      }
      21 -> {
        `value` as RecipeCollectionSort
        writer.value(`value`.rawValue)
      }
      22 -> {
        `value` as RightsCategory
        writer.value(`value`.rawValue)
      }
      23 -> {
        `value` as PageViewInput
        // pageViewId is always written, with null becoming JSON null.
        writer.name("pageViewId")
        Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
            `value`.pageViewId)
      }
      24 -> {
        `value` as PrivacyPrefsInput
        val userIdentifier = `value`.userIdentifier
        val version = `value`.version
        // userIdentifier goes through userIdentifierAdapter (kind 25) and is written only when
        // present.
        if (userIdentifier is PresentValue<*>) {
          writer.name("userIdentifier")
          if (userIdentifier.value == null) {
            writer.nullValue()
          } else {
            NullableAdapter(userIdentifierAdapter, false).write(writer, customScalarAdapters,
                userIdentifier.value!!)
          }
        }
        writer.name("settingName")
        // settingName and newValue are enums whose rawValue is written directly instead of through
        // an adapter, so both must be non-null.
        writer.value(`value`.settingName.rawValue)
        writer.name("newValue")
        writer.value(`value`.newValue.rawValue)
        writer.name("sourceName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.sourceName)
        writer.name("agentPrefs")
        // Each agentPrefs element gets its own object braces here, while its inner fields are
        // written by MultiTypeAdapter.agentPrefsAdapter. An empty list writes [].
        writer.beginArray()
        for (`it` in `value`.agentPrefs) {
          writer.beginObject()
          MultiTypeAdapter.agentPrefsAdapter.write(writer, customScalarAdapters, `it`)
          writer.endObject()
        }
        writer.endArray()
        // platformDoNotTrackIsOn goes through the non-null boolean adapter and is always written.
        writer.name("platformDoNotTrackIsOn")
        Adapters.notNullBooleanAdapter.write(writer, customScalarAdapters,
            `value`.platformDoNotTrackIsOn)
        if (version is PresentValue<*>) {
          writer.name("version")
          Adapters.nullable(Adapters.scalarAdapter).write(writer, customScalarAdapters,
              version)
        }
      }
      25 -> {
        throw ClassCastException()
      }
      else -> {
        throw ClassCastException()
      }
    }
  }

  /**
   * Only the enum kinds produce a value. Every input kind, and any unknown kind, throws a
   * ReadException with the message "Input type used in output position", since those types are
   * only ever sent.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    when (kind) {
      0 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      1 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      2 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      3 -> {
        // Reads one string and scans the entries for an exact, case-sensitive rawValue match. A
        // string matching no entry becomes UNKNOWN__ instead of failing, so a value the client
        // does not list, such as "X", still decodes.
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return CommunityCommentView.entries.firstOrNull { it.rawValue == raw }
            ?: CommunityCommentView.UNKNOWN__
      }
      4 -> {
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return CommunitySearchCommentsInputOrderBy.entries.firstOrNull { it.rawValue == raw }
            ?: CommunitySearchCommentsInputOrderBy.UNKNOWN__
      }
      5 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      6 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      7 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      8 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      9 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      10 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      11 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      12 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      13 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      14 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      15 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      16 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      17 -> {
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return CookingSearchOrderBy.entries.firstOrNull { it.rawValue == raw }
            ?: CookingSearchOrderBy.UNKNOWN__
      }
      18 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      19 -> {
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return FeedbackVerdict.entries.firstOrNull { it.rawValue == raw }
            ?: FeedbackVerdict.UNKNOWN__
      }
      20 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      21 -> {
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return RecipeCollectionSort.entries.firstOrNull { it.rawValue == raw }
            ?: RecipeCollectionSort.UNKNOWN__
      }
      22 -> {
        val raw = ReadHelper.readString(reader, customScalarAdapters)
        return RightsCategory.entries.firstOrNull { it.rawValue == raw }
            ?: RightsCategory.UNKNOWN__
      }
      23 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      24 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      25 -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
      else -> {
        throw ReadException.create(reader, customScalarAdapters, "Input type used in output position")
      }
    }
  }

  /**
   * Each instance holds nothing but kind, so one shared instance per kind is enough. Branches
   * reach nested types through these fields, so the number given to a field decides how every
   * nested use of it is written.
   */
  public companion object {
    @JvmField
    public val clientContextAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(0)

    @JvmField
    public val commenterAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(1)

    /**
     * Kind 2 writes CommentPageInput, whose six fields are all optional.
     */
    @JvmField
    public val commentPageAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(2)

    /**
     * Kind 3 writes and reads CommunityCommentView and serves the view field of kind 2.
     */
    @JvmField
    public val commentViewAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(3)

    /**
     * Kind 4 writes and reads the CommunitySearchCommentsInputOrderBy enum and serves the orderBy
     * field of kind 5.
     */
    @JvmField
    public val commentSearchAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(4)

    /**
     * Kind 5 writes CommunitySearchCommentsInput.
     */
    @JvmField
    public val commentRepliesAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(5)

    /**
     * Kind 6 writes CommentRepliesInput.
     */
    @JvmField
    public val commentRequestAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(6)

    /**
     * Kind 7 writes CommentIdInput.
     */
    @JvmField
    public val commentNodeAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(7)

    /**
     * Kind 8 writes RecipeSearchInput fields and is applied to each element of the candidates
     * array in kind 9.
     */
    @JvmField
    public val candidateAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(8)

    /**
     * Kind 9 writes CandidatesInput, delegating each candidate to kind 8.
     */
    @JvmField
    public val recipeSearchAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(9)

    @JvmField
    public val bylineAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(10)

    /**
     * Kind 11 writes RangeInput and serves the cookTime filter of kind 15.
     */
    @JvmField
    public val cookTimeAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(11)

    @JvmField
    public val firstPublishedAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(12)

    /**
     * Kind 13 writes RatingInput and serves the rating filter of kind 15.
     */
    @JvmField
    public val ratingAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(13)

    /**
     * Kind 14 writes TagFilterInput and serves the tags filter of kind 15.
     */
    @JvmField
    public val tagsAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(14)

    @JvmField
    public val recipeFilterAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(15)

    @JvmField
    public val recipeQueryAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(16)

    /**
     * Kind 17 writes and reads CookingSearchOrderBy.
     */
    @JvmField
    public val cookingSearchAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(17)

    /**
     * Kind 18 writes CommentInput, delegating commenter to kind 1 and clientContext to kind 0.
     */
    @JvmField
    public val feedbackAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(18)

    /**
     * Kind 19 writes and reads FeedbackVerdict.
     */
    @JvmField
    public val recipeCollectionAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(19)

    @JvmField
    public val productAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(20)

    /**
     * Kind 21 writes and reads RecipeCollectionSort.
     */
    @JvmField
    public val subscriptionAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(21)

    /**
     * Kind 22 writes and reads RightsCategory.
     */
    @JvmField
    public val rightsAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(22)

    @JvmField
    public val pageViewAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(23)

    /**
     * Kind 24 writes PrivacyPrefsInput, delegating userIdentifier to kind 25.
     */
    @JvmField
    public val privacyPrefsAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(24)

    @JvmField
    public val userIdentifierAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter(25)
  }
}
