/*
 * Immutable value object grouping eighteen directive objects, one per field, all set once by the
 * constructor. equals compares them field by field, hashCode folds their hashes with the
 * multiply-by-31 scheme, and toString prints each field by name. Every method handles the fields
 * in declaration order. Adding, removing or reordering a field therefore means changing the
 * constructor, equals, hashCode and toString together.
 */
package unnamed;

public final class OnUserPrivacyDirectives implements LegacyAssetBody {
   public final AdConfigurationV2 adConfigurationV2;
   public final AdConfigurationV3 adConfigurationV3;
   public final AcceptableTrackersV2 acceptableTrackersV2;
   public final ShowDataSaleOptOutUIV2 showDataSaleOptOutUIV2;
   public final ShowDataProcessingConsentUI showDataProcessingConsentUI;
   public final ShowDataProcessingPreferenceUI showDataProcessingPreferenceUI;
   public final ShowCaliforniaNoticesUI showCaliforniaNoticesUI;
   public final EmailMarketingOptInUIV2 emailMarketingOptInUIV2;
   public final ShowLimitSensitivePIUI showLimitSensitivePIUI;
   public final TosBlockerUIV1 tosBlockerUIV1;
   public final FidesTCF fidesTCF;
   public final FirstPartyBehavioralTargeting firstPartyBehavioralTargeting;
   /**
    * This is the only field whose name does not match its type, TosBlockerUiVersion. toString
    * prints it under the field name tosBlockerUIVersioned.
    */
   public final TosBlockerUiVersion tosBlockerUIVersioned;
   public final AccessDeviceContacts accessDeviceContacts;
   public final AllowInvitesToDeviceContacts allowInvitesToDeviceContacts;
   public final PreFilledTextWithLink preFilledTextWithLink;
   public final LoadGPP loadGPP;
   public final GeoGatedMarketingTrackers geoGatedMarketingTrackers;

   /**
    * The constructor does no null checks. A null argument is stored as is and only fails later,
    * when equals or hashCode is called on this instance and dereferences it.
    */
   public OnUserPrivacyDirectives(AdConfigurationV2 adConfigurationV2, AdConfigurationV3 adConfigurationV3, AcceptableTrackersV2 acceptableTrackersV2, ShowDataSaleOptOutUIV2 showDataSaleOptOutUIV2, ShowDataProcessingConsentUI showDataProcessingConsentUI, ShowDataProcessingPreferenceUI showDataProcessingPreferenceUI, ShowCaliforniaNoticesUI showCaliforniaNoticesUI, EmailMarketingOptInUIV2 emailMarketingOptInUIV2, ShowLimitSensitivePIUI showLimitSensitivePIUI, TosBlockerUIV1 tosBlockerUIV1, FidesTCF fidesTCF, FirstPartyBehavioralTargeting firstPartyBehavioralTargeting, TosBlockerUiVersion tosBlockerUIVersioned, AccessDeviceContacts accessDeviceContacts, AllowInvitesToDeviceContacts allowInvitesToDeviceContacts, PreFilledTextWithLink preFilledTextWithLink, LoadGPP loadGPP, GeoGatedMarketingTrackers geoGatedMarketingTrackers) {
      this.adConfigurationV2 = adConfigurationV2;
      this.adConfigurationV3 = adConfigurationV3;
      this.acceptableTrackersV2 = acceptableTrackersV2;
      this.showDataSaleOptOutUIV2 = showDataSaleOptOutUIV2;
      this.showDataProcessingConsentUI = showDataProcessingConsentUI;
      this.showDataProcessingPreferenceUI = showDataProcessingPreferenceUI;
      this.showCaliforniaNoticesUI = showCaliforniaNoticesUI;
      this.emailMarketingOptInUIV2 = emailMarketingOptInUIV2;
      this.showLimitSensitivePIUI = showLimitSensitivePIUI;
      this.tosBlockerUIV1 = tosBlockerUIV1;
      this.fidesTCF = fidesTCF;
      this.firstPartyBehavioralTargeting = firstPartyBehavioralTargeting;
      this.tosBlockerUIVersioned = tosBlockerUIVersioned;
      this.accessDeviceContacts = accessDeviceContacts;
      this.allowInvitesToDeviceContacts = allowInvitesToDeviceContacts;
      this.preFilledTextWithLink = preFilledTextWithLink;
      this.loadGPP = loadGPP;
      this.geoGatedMarketingTrackers = geoGatedMarketingTrackers;
   }

   /**
    * The same reference returns true at once, and anything that is not an OnUserPrivacyDirectives,
    * including null, returns false. Otherwise the eighteen equals calls run in declaration order
    * and stop at the first mismatch, so later fields are not compared once an earlier one differs.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OnUserPrivacyDirectives)) {
            return false;
         } else {
            OnUserPrivacyDirectives directives = (OnUserPrivacyDirectives)other;
            // Each comparison uses the field type's own equals, so that type decides what counts
            // as equal for a directive.
            if (this.adConfigurationV2.equals(directives.adConfigurationV2) && this.adConfigurationV3.equals(directives.adConfigurationV3) && this.acceptableTrackersV2.equals(directives.acceptableTrackersV2) && this.showDataSaleOptOutUIV2.equals(directives.showDataSaleOptOutUIV2) && this.showDataProcessingConsentUI.equals(directives.showDataProcessingConsentUI) && this.showDataProcessingPreferenceUI.equals(directives.showDataProcessingPreferenceUI) && this.showCaliforniaNoticesUI.equals(directives.showCaliforniaNoticesUI) && this.emailMarketingOptInUIV2.equals(directives.emailMarketingOptInUIV2) && this.showLimitSensitivePIUI.equals(directives.showLimitSensitivePIUI) && this.tosBlockerUIV1.equals(directives.tosBlockerUIV1) && this.fidesTCF.equals(directives.fidesTCF) && this.firstPartyBehavioralTargeting.equals(directives.firstPartyBehavioralTargeting) && this.tosBlockerUIVersioned.equals(directives.tosBlockerUIVersioned) && this.accessDeviceContacts.equals(directives.accessDeviceContacts) && this.allowInvitesToDeviceContacts.equals(directives.allowInvitesToDeviceContacts) && this.preFilledTextWithLink.equals(directives.preFilledTextWithLink) && this.loadGPP.equals(directives.loadGPP) && this.geoGatedMarketingTrackers.equals(directives.geoGatedMarketingTrackers)) {
               return true;
            } else {
               return false;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * adConfigurationV2, adConfigurationV3, acceptableTrackersV2 and tosBlockerUIVersioned are
    * hashed as whole objects. The other fourteen fields are hashed through their value member.
    * Objects that equals treats as equal must hash equally, so a change to how one field is
    * compared needs the matching change on its line here.
    */
   public int hashCode() {
      int adConfigurationV2Hash = this.adConfigurationV2.hashCode();
      int adConfigurationV3Hash = this.adConfigurationV3.hashCode();
      int acceptableTrackersV2Hash = this.acceptableTrackersV2.hashCode();
      int showDataSaleOptOutUIV2Hash = this.showDataSaleOptOutUIV2.value.hashCode();
      int showDataProcessingConsentUIHash = this.showDataProcessingConsentUI.value.hashCode();
      int showDataProcessingPreferenceUIHash = this.showDataProcessingPreferenceUI.value.hashCode();
      int showCaliforniaNoticesUIHash = this.showCaliforniaNoticesUI.value.hashCode();
      int emailMarketingOptInUIV2Hash = this.emailMarketingOptInUIV2.value.hashCode();
      int showLimitSensitivePIUIHash = this.showLimitSensitivePIUI.value.hashCode();
      int tosBlockerUIV1Hash = this.tosBlockerUIV1.value.hashCode();
      int fidesTCFHash = this.fidesTCF.value.hashCode();
      int firstPartyBehavioralTargetingHash = this.firstPartyBehavioralTargeting.value.hashCode();
      int tosBlockerUIVersionedHash = this.tosBlockerUIVersioned.hashCode();
      int accessDeviceContactsHash = this.accessDeviceContacts.value.hashCode();
      int allowInvitesToDeviceContactsHash = this.allowInvitesToDeviceContacts.value.hashCode();
      int preFilledTextWithLinkHash = this.preFilledTextWithLink.value.hashCode();
      int loadGPPHash = this.loadGPP.value.hashCode();
      // Each step multiplies the running hash by 31 and adds the next field's hash in declaration
      // order, and int overflow simply wraps. Example: if the first two fields hash to 1 and 2,
      // the result so far is 1 * 31 + 2 = 33, and a third hash of 3 gives 33 * 31 + 3 = 1026. A
      // null value member throws NullPointerException.
      return ((((((((((((((((adConfigurationV2Hash * 31 + adConfigurationV3Hash) * 31 + acceptableTrackersV2Hash) * 31 + showDataSaleOptOutUIV2Hash) * 31 + showDataProcessingConsentUIHash) * 31 + showDataProcessingPreferenceUIHash) * 31 + showCaliforniaNoticesUIHash) * 31 + emailMarketingOptInUIV2Hash) * 31 + showLimitSensitivePIUIHash) * 31 + tosBlockerUIV1Hash) * 31 + fidesTCFHash) * 31 + firstPartyBehavioralTargetingHash) * 31 + tosBlockerUIVersionedHash) * 31 + accessDeviceContactsHash) * 31 + allowInvitesToDeviceContactsHash) * 31 + preFilledTextWithLinkHash) * 31 + loadGPPHash) * 31 + this.geoGatedMarketingTrackers.value.hashCode();
   }

   /**
    * StringBuilder.append(Object) prints a null field as "null" instead of throwing, so toString
    * still works where equals or hashCode would fail. Each field appears as name=value using its
    * own toString, with ", " between fields and ')' at the end.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("OnUserPrivacyDirectives(adConfigurationV2=");
      sb.append(this.adConfigurationV2);
      sb.append(", adConfigurationV3=");
      sb.append(this.adConfigurationV3);
      sb.append(", acceptableTrackersV2=");
      sb.append(this.acceptableTrackersV2);
      sb.append(", showDataSaleOptOutUIV2=");
      sb.append(this.showDataSaleOptOutUIV2);
      sb.append(", showDataProcessingConsentUI=");
      sb.append(this.showDataProcessingConsentUI);
      sb.append(", showDataProcessingPreferenceUI=");
      sb.append(this.showDataProcessingPreferenceUI);
      sb.append(", showCaliforniaNoticesUI=");
      sb.append(this.showCaliforniaNoticesUI);
      sb.append(", emailMarketingOptInUIV2=");
      sb.append(this.emailMarketingOptInUIV2);
      sb.append(", showLimitSensitivePIUI=");
      sb.append(this.showLimitSensitivePIUI);
      sb.append(", tosBlockerUIV1=");
      sb.append(this.tosBlockerUIV1);
      sb.append(", fidesTCF=");
      sb.append(this.fidesTCF);
      sb.append(", firstPartyBehavioralTargeting=");
      sb.append(this.firstPartyBehavioralTargeting);
      sb.append(", tosBlockerUIVersioned=");
      sb.append(this.tosBlockerUIVersioned);
      sb.append(", accessDeviceContacts=");
      sb.append(this.accessDeviceContacts);
      sb.append(", allowInvitesToDeviceContacts=");
      sb.append(this.allowInvitesToDeviceContacts);
      sb.append(", preFilledTextWithLink=");
      sb.append(this.preFilledTextWithLink);
      sb.append(", loadGPP=");
      sb.append(this.loadGPP);
      sb.append(", geoGatedMarketingTrackers=");
      sb.append(this.geoGatedMarketingTrackers);
      sb.append(')');
      return sb.toString();
   }
}
