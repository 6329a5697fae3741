/*
 * Packs several unrelated single-argument lambdas into one Function1 class. The opcode picks the
 * body, first and second hold its captured values, and the invoke argument supplies the rest. The
 * bodies forward a broadcast, build a layout listener disposable, read inspiration videos with
 * their relations in two passes, attach a navigation owner, register lazy list items, delegate to
 * a purchase DAO, store a measured size in dp, and run an action that may then close a resource.
 * Callers must pass first, second and input of the types that case casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDaoImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaSwitch implements Function1 {
  public final int opcode;
  public final Object first;
  public final Object second;

  public LambdaSwitch(int opcode, Object first, Object second) {
    this.opcode = opcode;
    this.first = first;
    this.second = second;
  }

  // Each opcode selects a different lambda body; first and second are its captured values.
  @Override
  public final Object invoke(Object input) {
    try {
      int opcode = this.opcode;
      // The default body uses this when no close condition was captured.
      boolean closeByDefault = true;
      Object second = this.second;
      Object first = this.first;
      // Any opcode outside 0 through 6, negative ones included, falls through to the default body.
      switch (opcode) {
        case 0:
          {
            Context context = (Context) first;
            Intent intent = (Intent) second;
            BroadcastHandler receiver = (BroadcastHandler) input;
            receiver.getClass();
            IntentReceiver intentReceiver;
            // A receiver that is not an IntentReceiver is accepted and nothing is done with the
            // intent.
            if (receiver instanceof IntentReceiver) {
              intentReceiver = (IntentReceiver) receiver;
            } else {
              intentReceiver = null;
            }
            if (intentReceiver != null) {
              intentReceiver.onReceive(context, intent);
            }
            return Unit.INSTANCE;
          }
        case 1:
          {
            View view = (View) first;
            Function0 callback = (Function0) second;
            DrawScopeFrame frame = (DrawScopeFrame) input;
            // Returns a disposable wrapping a listener built from the captured view and callback.
            LayoutChangeListener listener = new LayoutChangeListener(view, callback);
            return new LayoutChangeDisposable(listener);
          }
        case 2:
          {
            SqlQuery query = (SqlQuery) first;
            InspirationVideosDaoImpl dao = (InspirationVideosDaoImpl) second;
            Database database = (Database) input;
            database.getClass();
            // The statement is prepared from the query's name, and its binder fills in the
            // parameters before any row is read.
            Cursor2 cursor = database.prepare(query.name);
            query.binder.invoke(cursor);
            ArrayList videos;
            try {
              int columnId = CursorUtil.getColumnIndex(cursor, "id");
              int columnVideoId = CursorUtil.getColumnIndex(cursor, "video_id");
              int columnRecipeId = CursorUtil.getColumnIndex(cursor, "recipe_id");
              int columnPosition = CursorUtil.getColumnIndex(cursor, "position");
              int columnImageUrl = CursorUtil.getColumnIndex(cursor, "image_url");
              int columnTitle = CursorUtil.getColumnIndex(cursor, "title");
              int columnByline = CursorUtil.getColumnIndex(cursor, "byline");
              int columnRating = CursorUtil.getColumnIndex(cursor, "rating");
              int columnRatingsCount = CursorUtil.getColumnIndex(cursor, "ratings_count");
              int columnCookTime = CursorUtil.getColumnIndex(cursor, "cook_time");
              int columnVideoUrl = CursorUtil.getColumnIndex(cursor, "video_url");
              int columnVideoUri = CursorUtil.getColumnIndex(cursor, "video_uri");
              int columnRecipeUrl = CursorUtil.getColumnIndex(cursor, "recipe_url");
              int columnDuration = CursorUtil.getColumnIndex(cursor, "duration");
              LongKeyedMap<InspirationVideoTrackingParams2> trackingParamsByVideo = new LongKeyedMap<>(null);
              LongKeyedMap<List<InspirationSimplifiedIngredientEntity>> ingredientsByVideo = new LongKeyedMap<>(null);
              // The first pass only collects video ids. Tracking params are seeded with null and
              // ingredients with an empty list, once per distinct id, so the DAO can load the
              // relations for all of them at once.
              while (cursor.moveToNext()) {
                trackingParamsByVideo.put(cursor.getLong(columnVideoId), null);
                long videoId = cursor.getLong(columnVideoId);
                if (!ingredientsByVideo.containsKey(videoId)) {
                  ingredientsByVideo.put(videoId, new ArrayList<>());
                }
              }
              // Rewinds the cursor so the second pass starts again from the first row.
              cursor.reset();
              dao.loadTrackingParamsForVideos(database, trackingParamsByVideo);
              dao.loadIngredientsForVideos(database, ingredientsByVideo);
              videos = new ArrayList<>();
              while (cursor.moveToNext()) {
                // id, position, rating and ratings count are read as long and narrowed to int, so
                // values outside the int range wrap.
                int id = (int) cursor.getLong(columnId);
                long videoId = cursor.getLong(columnVideoId);
                long recipeId = cursor.getLong(columnRecipeId);
                int position = (int) cursor.getLong(columnPosition);
                String imageUrl = cursor.getString(columnImageUrl);
                String title = cursor.getString(columnTitle);
                String byline = cursor.getString(columnByline);
                int rating = (int) cursor.getLong(columnRating);
                int ratingsCount = (int) cursor.getLong(columnRatingsCount);
                String cookTime = cursor.getString(columnCookTime);
                String videoUrl = cursor.getString(columnVideoUrl);
                String videoUri = cursor.getString(columnVideoUri);
                String recipeUrl = cursor.getString(columnRecipeUrl);
                long duration = cursor.getLong(columnDuration);
                InspirationVideoEntity video = new InspirationVideoEntity(id, videoId, recipeId, position, imageUrl, title, byline, rating, ratingsCount, cookTime, videoUrl, videoUri, recipeUrl, duration);
                // Tracking params may stay null for a video. Ingredients must be present; the
                // first pass seeds them for each id, and a null here throws IllegalStateException.
                InspirationVideoTrackingParams2 trackingParams = trackingParamsByVideo.get(cursor.getLong(columnVideoId));
                Object ingredientsObject = ingredientsByVideo.get(cursor.getLong(columnVideoId));
                if (ingredientsObject == null) {
                  throw new IllegalStateException("Required value was null.");
                }
                List ingredients = (List) ingredientsObject;
                videos.add(new InspirationVideoWithRelations(video, trackingParams, ingredients));
              }
            } finally {
              // The cursor is closed even when a column lookup, a loader or the row mapping
              // throws.
              cursor.close();
            }
            return videos;
          }
        case 3:
          {
            NavigationController navController = (NavigationController) first;
            LifecycleOwnerHandle owner = (LifecycleOwnerHandle) second;
            DrawScopeFrame frame = (DrawScopeFrame) input;
            // Attaches the captured owner to the navigation controller, then returns a new
            // NavigationOutcome.
            navController.attach(owner);
            return new NavigationOutcome();
          }
        case 4:
          {
            List items = (List) first;
            ComposableFunction3 callback = (ComposableFunction3) second;
            LazyScope scope = (LazyScope) input;
            scope.getClass();
            // Registers one lazy item per list element using ItemFactory. Each item is drawn by
            // FolderRowComposable, with the captured callback, wrapped in a ComposableLambdaImpl.
            int size = items.size();
            ItemFactory itemFactory = new ItemFactory(1, items);
            FolderRowComposable row = new FolderRowComposable(items, callback);
            scope.items(size, null, itemFactory, new ComposableLambdaImpl(2039820996, true, row));
            return Unit.INSTANCE;
          }
        case 5:
          return com.peltador.android.subauth.core.database.purchase.PurchaseDaoImpl.executeInConnection((com.peltador.android.subauth.core.database.purchase.PurchaseDaoImpl) first,
                  (PurchaseRecord) second, (Database) input);
        case 6:
          {
            Density3 density = (Density3) first;
            MutableValue value = (MutableValue) second;
            TransformNode node = (TransformNode) input;
            node.getClass();
            // Only the low 32 bits of the packed size are converted to dp and stored in the
            // mutable value.
            float dp = density.toDp((int) (node.packedSize() & 0xffffffffL));
            value.setValue(new DpValue(dp));
            return Unit.INSTANCE;
          }
        default:
          {
            Function0 action = (Function0) first;
            Function0 condition = (Function0) second;
            ResourceHandle resource = (ResourceHandle) input;
            action.invoke();
            // The action always runs first. The resource is then closed when no condition was
            // captured, or when the condition returns true.
            if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : closeByDefault) {
              resource.close();
            }
            return Unit.INSTANCE;
          }
      }
    } catch (Throwable error) {
      // Rethrows any throwable unchanged, checked ones included, without wrapping it.
      throw rethrow(error);
    }
  }

  /**
   * The cast to T is erased, so the original throwable is thrown as is. The declared
   * RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
