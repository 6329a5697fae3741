/*
 * Static providers that build a Room database named draft-comment-database.db from the application
 * context, a Repository and a recipe-detail interactor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;

import com.peltador.android.comments.data.db.DraftCommentDatabase;

public final class ProvidersModule implements TypedSubscription {

  public static DraftCommentDatabase provideDraftCommentDatabase(Application application) {
    Context applicationContext = application.getApplicationContext();
    applicationContext.getClass();
    // The builder is created from the application context, c() is applied, and then b() produces
    // the database, which is cast to DraftCommentDatabase.
    RoomDatabase.a db = androidx.room.h.a(
        applicationContext,
        DraftCommentDatabase.class,
        "draft-comment-database.db");
    db.c();
    return (DraftCommentDatabase) db.b();

  }

  public static Repository provideRepository(RepositoryModule module, UserDataRepository factory, CallbackHolder2 polldaddyApi) {
    // getClass rejects a null factory, while polldaddyApi is passed on without a check.
    factory.getClass();
    return new Repository(factory, polldaddyApi);
  }

  public static com.peltador.cooking.domain.recipeDetail.b provideRecipeDetailInteractor(RecipeDetailModule module, RemoteDataSource workManager) {
    workManager.getClass();
    return new com.peltador.cooking.domain.recipeDetail.b(workManager);
  }

}
