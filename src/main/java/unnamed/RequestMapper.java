/*
 * Function1 whose work depends on the variant fixed at construction; each case casts its argument
 * to a different type. Some cases only null-check and return Unit. Others read a row count from
 * the inspiration_videos table, map a newsletter result, unwrap a value, call a function with
 * "record", or convert a UserSubscription. Any throwable is rethrown unchanged, without wrapping.
 */
package unnamed;

import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription;
import com.peltador.cooking.common.ResultType;
import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionsModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestMapper implements Function1 {
    public final int variant;

    public RequestMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object u) {
        String string;
        try {
            // A variant outside 0 to 8 falls to the default case, which expects a
            // UserSubscription; any other argument type throws ClassCastException.
            switch (variant) {
                case 0:
                    SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter) u;
                    semanticsPropertySetter.getClass();
                    androidx.compose.ui.semantics.b.j(semanticsPropertySetter, 0);
                    return Unit.INSTANCE;
                // Cases 1 and 2 only throw NullPointerException on null and otherwise return Unit.
                case 1:
                    ((String) u).getClass();
                    return Unit.INSTANCE;
                case 2:
                    ((ClosableHolder) u).getClass();
                    return Unit.INSTANCE;
                case 3:
                    SqlConnection connection = (SqlConnection) u;
                    connection.getClass();
                    // The statement is closed in the finally block even if step throws. An empty
                    // result gives 0, and the long count is narrowed to int.
                    Cursor2 statement = connection.prepare("SELECT COUNT(*) FROM inspiration_videos");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                case 4:
                    DataResult Result = (DataResult) u;
                    Result.getClass();
                    // Every result type other than SUCCESS goes to the default branch and becomes
                    // an ERROR result.
                    switch (Result.type) {
                        case SUCCESS:
                            Set set = (Set) Result.data;
                            // A SUCCESS with null data becomes EMPTY_DATA instead of a model.
                            if (set != null) {
                                NewsletterSubscriptionsModel.NewsletterTypeEnum newsletterTypeEnum = NewsletterSubscriptionsModel.NewsletterTypeEnum.COOKING;
                                // Each of the four newsletter types becomes a subscription,
                                // flagged true only when the set contains its key; for example, a
                                // set holding just the COOKING key flags only the first.
                                NewsletterSubscription newsletterSubscription = new NewsletterSubscription(newsletterTypeEnum.getKey(), set.contains(newsletterTypeEnum.getKey()));
                                NewsletterSubscriptionsModel.NewsletterTypeEnum newsletterTypeEnum2 = NewsletterSubscriptionsModel.NewsletterTypeEnum.FIVE_WEEKNIGHT_DISHES;
                                NewsletterSubscription newsletterSubscription2 = new NewsletterSubscription(newsletterTypeEnum2.getKey(), set.contains(newsletterTypeEnum2.getKey()));
                                NewsletterSubscriptionsModel.NewsletterTypeEnum newsletterTypeEnum3 = NewsletterSubscriptionsModel.NewsletterTypeEnum.VEGGIE;
                                NewsletterSubscription newsletterSubscription3 = new NewsletterSubscription(newsletterTypeEnum3.getKey(), set.contains(newsletterTypeEnum3.getKey()));
                                NewsletterSubscriptionsModel.NewsletterTypeEnum newsletterTypeEnum4 = NewsletterSubscriptionsModel.NewsletterTypeEnum.BAKE_TIME;
                                return new DataResult(ResultType.SUCCESS, new NewsletterSubscriptionsModel(newsletterSubscription, newsletterSubscription2, newsletterSubscription3, new NewsletterSubscription(newsletterTypeEnum4.getKey(), set.contains(newsletterTypeEnum4.getKey()))), null, 4);
                            }
                            return new DataResult(ResultType.EMPTY_DATA, null, null, 6);
                        default:
                            String str = Result.message;
                            // A null message is replaced by "Unknown error", so ERROR results
                            // always carry text.
                            string = str == null ? "Unknown error" : str;
                            return new DataResult(ResultType.ERROR, null, string, 2);
                    }
                case 5:
                    RecipeItemType recipeItemType = (RecipeItemType) u;
                    recipeItemType.getClass();
                    return recipeItemType.value;
                case 6:
                    Function1 function = (Function1) u;
                    function.getClass();
                    function.invoke("record");
                    return Unit.INSTANCE;
                case 7:
                    SharedFolderMetaData sharedFolderMetaData = (SharedFolderMetaData) u;
                    // The cast accepts null, so this case returns Unit even for a null argument.
                    return Unit.INSTANCE;
                case 8:
                    string = (String) u;
                    string.getClass();
                    return string;
                default:
                    return UserData.a((UserSubscription) u);
            }
        } catch (Throwable th) {
            // The original throwable, checked or not, escapes as-is; the throw statement itself
            // never completes normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so any Throwable passes through without a ClassCastException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
