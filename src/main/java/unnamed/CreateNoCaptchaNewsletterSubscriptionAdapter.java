/*
 * Converts the result data of the newsletter-subscription mutation to and from JSON for Apollo.
 * toJson writes the single field name, then either null or the nested object through an
 * ObjectFieldAdapter that wraps SubscriptionFieldAdapter. fromJson loops while the reader's i2
 * call against OPERATION_NAMES yields 0, reading one value per pass in the same way. It builds a
 * Data from the last value read, and that value stays null when the field is absent or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CreateNoCaptchaNewsletterSubscriptionAdapter implements GraphqlAdapter {
    public static final CreateNoCaptchaNewsletterSubscriptionAdapter INSTANCE = new CreateNoCaptchaNewsletterSubscriptionAdapter();
    public static final List<String> OPERATION_NAMES = kotlin.collections.a.b("createNoCaptchaNewsletterSubscription");

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapters scalarAdapters, Object value) throws IOException {
        CreateNoCaptchaNewsletterSubscriptionMutation.Data data = (CreateNoCaptchaNewsletterSubscriptionMutation.Data) value;
        writer.getClass();
        scalarAdapters.getClass();
        // These getClass calls act as null checks, so a null writer, adapter set or data throws
        // NullPointerException before anything is written.
        data.getClass();
        writer.writeName("createNoCaptchaNewsletterSubscription");
        SubscriptionFieldAdapter fieldAdapter = SubscriptionFieldAdapter.INSTANCE;
        GraphqlAdapter defaultAdapter = CommonAdapters.DEFAULT_ADAPTER;
        ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(fieldAdapter, false);
        CreateNoCaptchaNewsletterSubscriptionMutation.CreateNoCaptchaNewsletterSubscription subscription = data.createNoCaptchaNewsletterSubscription;
        if (subscription == null) {
            writer.writeNull();
            return;
        }
        objectAdapter.toJson(writer, scalarAdapters, subscription);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        CreateNoCaptchaNewsletterSubscriptionMutation.CreateNoCaptchaNewsletterSubscription subscription = null;
        // The loop keeps only the most recent value, so a repeated field overwrites the one read
        // before it.
        while (jsonReader.i2(OPERATION_NAMES) == 0) {
            SubscriptionFieldAdapter fieldAdapter = SubscriptionFieldAdapter.INSTANCE;
            GraphqlAdapter defaultAdapter = CommonAdapters.DEFAULT_ADAPTER;
            ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(fieldAdapter, false);
            Object parsed;
            // An explicit JSON null is skipped and stored as null rather than handed to the object
            // adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                parsed = null;
            } else {
                parsed = objectAdapter.fromJson(jsonReader, scalarAdapters);
            }
            subscription = (CreateNoCaptchaNewsletterSubscriptionMutation.CreateNoCaptchaNewsletterSubscription) parsed;
        }
        return new CreateNoCaptchaNewsletterSubscriptionMutation.Data(subscription);
    }
}
