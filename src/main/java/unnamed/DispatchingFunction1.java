/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 tests membership in a collection, 1
 * hands back a held view, 2 loads buffered events from a database, 3 forwards a string to another
 * function, 4 passes a string to a login view model, 5 intersects two recipe ratings, and any
 * other kind invokes the argument with the held payload. target is cast to the type each kind
 * needs, so a kind paired with a target of another type fails with ClassCastException. Every
 * throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.peltador.android.eventtracker.buffer.UploadStatus;
import com.peltador.android.eventtracker.buffer.ValidationStatus;
import com.peltador.android.eventtracker.model.Event;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
   public final int kind;
   public final Object target;

   public DispatchingFunction1(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * This constructor fixes kind at 2, so invoke runs the event query and decodes rows with this
    * adapter's eventConverter.
    */
   public DispatchingFunction1(BufferedEventAdapter adapter) {
      this.kind = 2;
      UploadStatus pending = UploadStatus.PENDING;
      ValidationStatus valid = ValidationStatus.VALID;
      this.target = adapter;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
         case 0:
            return ((Collection) this.target).contains(arg);
         case 1: {
            VideoAdHolder holder = (VideoAdHolder) this.target;
            ((Context) arg).getClass();
            View view = holder.view;
            // Detach the view from its previous parent before handing it out again.
            if (view.getParent() != null) {
               ViewParent parent = view.getParent();
               ((ViewGroup) parent).removeView(view);
            }
            return view;
         }
         case 2: {
            BufferedEventAdapter adapter = (BufferedEventAdapter) this.target;
            UploadStatus pending = UploadStatus.PENDING;
            ValidationStatus valid = ValidationStatus.VALID;
            SupportDatabase database = (SupportDatabase) arg;
            // Selects rows that are still pending upload and not marked INVALID, oldest id first,
            // capped at 100 per call.
            PreparedQuery query = database.prepare("SELECT * from events where uploadStatus = ? and validatedStatus != ? ORDER BY id ASC LIMIT ?");
            ArrayList events;
            try {
               query.bindText(1, "PENDING");
               query.bindText(2, "INVALID");
               // The limit of 100 goes to the third placeholder; in this call the value comes
               // before the index, unlike bindText.
               query.bindLong(100L, 3);
               // Column positions are resolved once by name, before any rows are read.
               int idIndex = StatementColumns.indexOf(query, "id");
               int createdIndex = StatementColumns.indexOf(query, "created");
               int updatedIndex = StatementColumns.indexOf(query, "updated");
               int validatedIndex = StatementColumns.indexOf(query, "validatedStatus");
               int uploadIndex = StatementColumns.indexOf(query, "uploadStatus");
               int archiveIndex = StatementColumns.indexOf(query, "archive");
               int eventIndex = StatementColumns.indexOf(query, "event");
               events = new ArrayList<>();
               while (query.step()) {
                  long id = query.getLong(idIndex);
                  long created = query.getLong(createdIndex);
                  long updated = query.getLong(updatedIndex);
                  String validated = query.getText(validatedIndex);
                  // valueOf throws IllegalArgumentException on an unknown status string, which
                  // aborts the whole load after the finally block closes the query.
                  ValidationStatus validationStatus = ValidationStatus.valueOf(validated);
                  String upload = query.getText(uploadIndex);
                  UploadStatus uploadStatus = UploadStatus.valueOf(upload);
                  // archive is stored as an integer, and any nonzero value means archived.
                  boolean archived = (int) query.getLong(archiveIndex) != 0;
                  // A SQL NULL in the event column reaches the converter as a null string.
                  String json = query.isNull(eventIndex) ? null : query.getText(eventIndex);
                  Event event = adapter.eventConverter.fromJson(json);
                  events.add(new BufferedEvent(id, created, updated, validationStatus, uploadStatus, archived, event));
               }
            } finally {
               query.close();
            }
            return events;
         }
         case 3:
            ((Function1)this.target).invoke((String)arg);
            return Unit.INSTANCE;
         case 4:
            SubauthLoginViewModel model = (SubauthLoginViewModel)this.target;
            model.M((String)arg);
            model.q();
            return Unit.INSTANCE;
         case 5:
            // The argument is the receiver of intersectWith and the held rating is its parameter.
            return ((SavedRecipeStore.RecipeRating)arg).intersectWith((SavedRecipeStore.RecipeRating)this.target);
         default:
            ((Function1)arg).invoke((Payload)this.target);
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Checked exceptions pass through as well; the RuntimeException return type exists only
         // so this line compiles as a throw.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
