/*
 * Rebuilds a PublicKeyCredentialCreationOptions from a safe-parcel Parcel. It walks field headers
 * up to the position returned by SafeParcelReader.q, stores each known field in a local, and calls
 * the constructor once with all thirteen values. Fields missing from the parcel stay null, and a
 * repeated field id keeps its last value. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class PublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.q(parcel);
        PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
        PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
        byte[] bArr = null;
        ArrayList arrayList = null;
        Double d = null;
        ArrayList arrayList2 = null;
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
        Integer num = null;
        TokenBinding tokenBinding = null;
        String str = null;
        AuthenticationExtensions authenticationExtensions = null;
        String str2 = null;
        ResultReceiver resultReceiver = null;
        // The loop runs while the read position is below q's result, so each case must advance the
        // position or the loop would not end.
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; for a header
            // of 0x00100006 the id is 6, which selects the Double case.
            switch ((char) readInt) {
                // Ids 2 through 14 map in order to the thirteen constructor arguments, from the
                // relying-party entity to the result receiver.
                case 2:
                    publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) SafeParcelReader.c(parcel, readInt, PublicKeyCredentialRpEntity.CREATOR);
                    break;
                case 3:
                    publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) SafeParcelReader.c(parcel, readInt, PublicKeyCredentialUserEntity.CREATOR);
                    break;
                case 4:
                    bArr = SafeParcelReader.b(parcel, readInt);
                    break;
                case 5:
                    arrayList = SafeParcelReader.h(parcel, readInt, PublicKeyCredentialParameters.CREATOR);
                    break;
                // This is the one optional number field. When o's result is 0 the Double is stored
                // as null. Otherwise s is called with 8, the byte size of a double, before
                // readDouble.
                case 6:
                    int o = SafeParcelReader.o(parcel, readInt);
                    if (o == 0) {
                        d = null;
                        break;
                    } else {
                        SafeParcelReader.s(parcel, o, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                case 7:
                    arrayList2 = SafeParcelReader.h(parcel, readInt, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case '\b':
                    authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) SafeParcelReader.c(parcel, readInt, AuthenticatorSelectionCriteria.CREATOR);
                    break;
                case '\t':
                    num = SafeParcelReader.m(parcel, readInt);
                    break;
                case '\n':
                    tokenBinding = (TokenBinding) SafeParcelReader.c(parcel, readInt, TokenBinding.CREATOR);
                    break;
                case 11:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\f':
                    authenticationExtensions = (AuthenticationExtensions) SafeParcelReader.c(parcel, readInt, AuthenticationExtensions.CREATOR);
                    break;
                case '\r':
                    str2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 14:
                    resultReceiver = (ResultReceiver) SafeParcelReader.c(parcel, readInt, ResultReceiver.CREATOR);
                    break;
                // Unrecognized ids, including 0, 1 and any id above 14, are handed to p instead of
                // being stored.
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        // Called with the same end position once the loop has finished.
        SafeParcelReader.i(parcel, q);
        return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bArr, arrayList, d, arrayList2, authenticatorSelectionCriteria, num, tokenBinding, str, authenticationExtensions, str2, resultReceiver);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialCreationOptions[i];
    }
}
