/*
 * Converts a response object holding one nullable communityAgreementTerms field between JSON and
 * CommunityAgreementTermsData. The nested object is handled by
 * CommunityAgreementTermsObjectAdapter wrapped in a NullableAdapter. fromJson reads names until
 * one does not match, and toJson writes only that single field, so both directions depend on the
 * name listed in FIELD_NAMES.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommunityAgreementTermsAdapter implements Adapter2 {
   public static final CommunityAgreementTermsAdapter INSTANCE = new CommunityAgreementTermsAdapter();
   /**
    * Names matched by selectName; index 0 is the only field this adapter reads.
    */
   public static final List FIELD_NAMES = kotlin.collections.a.b("communityAgreementTerms");

   @Override
   public Object fromJson(JsonReader reader, CacheKeyResolver customScalarAdapters) {
      CommunityAgreementTerms communityAgreementTerms = null;

      // Loops while the next name is communityAgreementTerms and stops at the first name that is
      // not in FIELD_NAMES. A repeated key overwrites the earlier value, and a missing key leaves
      // the terms null.
      while(reader.selectName(FIELD_NAMES) == 0) {
         NullableAdapter adapter = new NullableAdapter(CommunityAgreementTermsObjectAdapter.INSTANCE, false);
         Object parsed;
         // An explicit JSON null is skipped here instead of being passed to the adapter, so the
         // result holds null terms.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            parsed = null;
         } else {
            parsed = adapter.fromJson(reader, customScalarAdapters);
         }
         communityAgreementTerms = (CommunityAgreementTerms)parsed;
      }

      return new CommunityAgreementTermsData(communityAgreementTerms);
   }

   @Override
   public void toJson(JsonWriter writer, CacheKeyResolver customScalarAdapters, Object value) {
      CommunityAgreementTermsData communityAgreementTermsData = (CommunityAgreementTermsData)value;
      writer.name("communityAgreementTerms");
      NullableAdapter adapter = new NullableAdapter(CommunityAgreementTermsObjectAdapter.INSTANCE, false);
      CommunityAgreementTerms communityAgreementTerms = communityAgreementTermsData.communityAgreementTerms;
      // A null field is written as JSON null directly, and the method returns before the adapter
      // is used.
      if (communityAgreementTerms == null) {
         writer.nullValue();
         return;
      }
      adapter.toJson(writer, customScalarAdapters, communityAgreementTerms);
   }
}
