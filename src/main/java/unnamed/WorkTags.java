/*
 * Holds ANY_WORK_TAG, a MessageWrapper named AnyWork, created in a static initializer. Before
 * creating the tag, the initializer reads one static field from each of many type, schema and
 * registry classes. The reads run in the listed order, so any class initialization they trigger
 * happens in that order. All of it completes before ANY_WORK_TAG is assigned.
 */
package unnamed;

public final class WorkTags {

   public static final MessageWrapper ANY_WORK_TAG;
   static {
      // reads each member type first so its class is initialised before the tag
      int articleId = ArticleTypes.id;
      int audioId = AudioTypes.id;
      int capsuleId = CapsuleTypes.id;
      int liveBlogIndex = LiveBlogTabs.INITIAL_INDEX;
      int crosswordId = CrosswordTypes.id;
      int dailyBriefingId = DailyBriefingTypes.id;
      int embeddedInteractiveId = EmbeddedInteractiveTypes.id;
      int feedItemId = FeedItemTypes.id;
      int bookKind = BookConstants.DEFAULT_KIND;
      int imageId = ImageTypes.id;
      int interactiveId = InteractiveTypes.id;
      int legacyCollectionId = LegacyCollectionTypes.id;
      int newsletterId = NewsletterTypes.id;
      int pageId = PageTypes.id;
      int playlistId = PlaylistTypes.id;
      // Not every read is an int; some fetch ArgumentKey or CollectionTypeRef objects, but each is
      // only a step in the same sequence.
      ArgumentKey workArgumentKey = WorkArguments.key;
      int podcastId = PodcastTypes.id;
      int collectionVersion = CollectionRegistry.VERSION;
      int promoId = PromoTypes.id;
      int paidPostTypeId = PaidPostTypes.typeId;
      int quizId = QuizTypes.id;
      int reviewId = ReviewTypes.id;
      int sectionId = SectionTypes.id;
      CollectionTypeRef videoCategory = VideoCategories.VideoCategory;
      int guideVersion = GuideSchema.guideVersion;
      int slideshowId = SlideshowTypes.id;
      CollectionTypeRef personDescriptor = PersonSchemaHolder.personDescriptor;
      CollectionTypeRef seriesDescriptor = SeriesTypes.descriptor;
      ArgumentKey argumentKey = ArgumentKeys.key;
      int recipeVersion = RecipeSuperCollectionHolder.version;
      int watchingIndex = WatchingRecommendationRegistry.initialIndex;
      int storyId = StoryTypes.id;
      int topicId = TopicTypes.id;
      int webPageId = WebPageTypes.id;
      int episodeId = EpisodeTypes.id;
      int cardDeckIndex = CardDeckRegistry.index;
      int showId = ShowTypes.id;
      int trackId = TrackTypes.id;
      int moduleCount = ModuleRegistry.moduleCount;
      int storylineId = StorylineTypes.id;
      int misspellLevel = MisspellRegistry.DEFAULT_LEVEL;
      int organizationIndex = OrganizationTypes.DEFAULT_INDEX;
      int locationMode = LocationSignalRegistry.DEFAULT_MODE;
      int keywordNone = KeywordConstants.NONE;
      int contributorId = ContributorTypes.id;
      // The tag wraps the fixed text AnyWork and is created once, when WorkTags itself is
      // initialized.
      ANY_WORK_TAG = new MessageWrapper("AnyWork");
   }
}
