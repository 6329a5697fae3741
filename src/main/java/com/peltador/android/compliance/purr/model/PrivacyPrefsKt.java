package com.peltador.android.compliance.purr.model;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0012\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000*\u0018\b\u0000\u0010\u0002\"\b\u0012\u0004\u0012\u00020\u00040\u00032\b\u0012\u0004\u0012\u00020\u00040\u0003¨\u0006\u0005"},
   d2 = {"NYT_SELL_PERSONAL_INFORMATION_CCPA", "", "PrivacyPrefs", "", "Lcom/peltador/android/compliance/purr/model/PrivacyPref;", "purr_googleRelease"},
   k = 2,
   mv = {1, 1, 15}
)
public final class PrivacyPrefsKt {
   public static final String NYT_SELL_PERSONAL_INFORMATION_CCPA = "NYT_SELL_PERSONAL_INFORMATION_CCPA";
}
