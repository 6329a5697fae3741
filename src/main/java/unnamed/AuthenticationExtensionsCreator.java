package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

public final class AuthenticationExtensionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
   	int end = SafeParcelReader.q(parcel);
		FidoAppIdExtension appIdExtension = null;
      zzs field3Extension = null;
      UserVerificationMethodExtension userVerificationExtension = null;
      zzz field5Extension = null;
      zzab field6Extension = null;
      zzad field7Extension = null;
      zzu field8Extension = null;
      zzag field9Extension = null;
      GoogleThirdPartyPaymentExtension thirdPartyPaymentExtension = null;
      zzak field11Extension = null;
      zzaw field12Extension = null;
      zzai field13Extension = null;
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0002':
               appIdExtension = SafeParcelReader.c(parcel, header, FidoAppIdExtension.CREATOR);
               break;
				case '\u0003':
               field3Extension = SafeParcelReader.c(parcel, header, zzs.CREATOR);
               break;
				case '\u0004':
               userVerificationExtension = SafeParcelReader.c(parcel, header, UserVerificationMethodExtension.CREATOR);
               break;
				case '\u0005':
               field5Extension = SafeParcelReader.c(parcel, header, zzz.CREATOR);
               break;
				case '\u0006':
               field6Extension = SafeParcelReader.c(parcel, header, zzab.CREATOR);
               break;
				case '\u0007':
               field7Extension = SafeParcelReader.c(parcel, header, zzad.CREATOR);
               break;
				case '\b':
               field8Extension = SafeParcelReader.c(parcel, header, zzu.CREATOR);
               break;
				case '\t':
               field9Extension = SafeParcelReader.c(parcel, header, zzag.CREATOR);
               break;
				case '\n':
               thirdPartyPaymentExtension = SafeParcelReader.c(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
               break;
				case '\u000b':
               field11Extension = SafeParcelReader.c(parcel, header, zzak.CREATOR);
               break;
				case '\f':
               field12Extension = SafeParcelReader.c(parcel, header, zzaw.CREATOR);
               break;
				case '\r':
               field13Extension = SafeParcelReader.c(parcel, header, zzai.CREATOR);
               break;
				default:
               SafeParcelReader.p(parcel, header);
         }
      }

      SafeParcelReader.i(parcel, end);
      return new AuthenticationExtensions(appIdExtension, field3Extension, userVerificationExtension, field5Extension, field6Extension, field7Extension, field8Extension, field9Extension, thirdPartyPaymentExtension, field11Extension, field12Extension, field13Extension);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AuthenticationExtensions[size];
   }
}
