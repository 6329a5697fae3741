/*
 * Suspending resolution of one CookingUrl into another through a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.peltador.cooking.common.models.CookingUrl;

public interface CookingUrlResolver {
    Object resolveUrl(CookingUrl cookingUrl, Continuation<? super CookingUrl> continuation);
}
