/*
 * A deferred no-argument action whose kind picks one of two branches: kind 0 hands a folder to a
 * callback, and any other kind opens a system share chooser for a franchise. target and payload
 * are cast to the types that each branch needs only when the action is invoked.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.peltador.cooking.activity.RecipePrintActivity;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction7 implements Function0<Object> {

  public final int kind;
  public final Object target;
  public final Object payload;

  public DeferredAction7(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((Function1<RecipeFolder, kotlin.Unit>) target).invoke((RecipeFolder) payload);
        return kotlin.Unit.a;

      default:
        // 1) franchiseName من الـ viewModel
        FranchiseLandingFragment fragment = (FranchiseLandingFragment) target;
        String franchiseName = fragment.getViewModel().getFranchiseName();
        Object[] subjectArgs = new Object[1];
        Object[] bodyArgs = new Object[1];
        // The branding title fills both argument arrays, so the subject and the start of the body
        // come from the same formatted string.
        String title = ((FranchiseBranding2) payload).title;
        bodyArgs[0] = title;

        // 2) استبعاد RecipePrintActivity من الـ chooser
        ComponentName component = new ComponentName(fragment.getContext(), RecipePrintActivity.class);
        subjectArgs[0] = title;

        // 3) body النص + الرابط
        String shareBody = StringUtils.concat(
            fragment.getString(com.peltador.cooking.R.string.share_franchise_email_subject, bodyArgs),
            "\n\nhttps://recipes.example/franchises/", franchiseName);

        // 4) build & launch the ACTION_SEND intent, subject مترجم
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,
            fragment.getString(com.peltador.cooking.R.string.share_franchise_email_subject, subjectArgs));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);

        Intent chooser = Intent.createChooser(intent, null);
        // Excluding RecipePrintActivity keeps the app's own print screen out of the targets
        // offered.
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, new ComponentName[] {component});
        fragment.startActivity(chooser);
        return kotlin.Unit.a;
    }
  }
}
