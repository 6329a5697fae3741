/*
 * Opens a blocker screen configured from intent extras. app_name picks a preset or wraps an
 * unknown name in CustomAppName. title_name and description default to empty strings, and
 * description_link is parsed into an ordered word-to-URL map. All four values go into a
 * SwitchingComposeLambda, which is wrapped and set as the activity's Compose content in onCreate.
 */
package com.peltador.android.poisonpill.devsettings;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

import unnamed.AppPresets;
import unnamed.AppSetting;
import unnamed.BaseSpacing;
import unnamed.CookingPresets;
import unnamed.ComposeContentSetter;
import unnamed.CustomAppName;
import unnamed.HomeActivity;
import unnamed.MapUtils;
import unnamed.SwitchingComposeLambda;

public final class PoisonPillDevBlockerActivity extends HomeActivity {
    public static final int DEFAULT_INDEX = 0;

    public PoisonPillDevBlockerActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String appNameExtra = getIntent().getStringExtra("app_name");
        // Stays null when no app_name extra is given.
        AppSetting appSetting = null;
        if (appNameExtra != null) {
            switch (appNameExtra) {
                case "Athletic":
                    appSetting = AppPresets.ATHLETIC;
                    break;
                case "Cooking":
                    appSetting = CookingPresets.COOKING;
                    break;
                case "Crossplay":
                    appSetting = AppPresets.CROSSPLAY;
                    break;
                case "Games":
                    appSetting = AppPresets.GAMES;
                    break;
                case "News":
                    appSetting = AppPresets.NEWS;
                    break;
                default:
                    // Any other name, including a different letter case such as "news", becomes a
                    // CustomAppName, because the string switch is case-sensitive.
                    appSetting = new CustomAppName(appNameExtra);
                    break;
            }
        }

        String titleExtra = getIntent().getStringExtra("title_name");
        if (titleExtra == null) {
            titleExtra = "";
        }
        String title = titleExtra;

        String descriptionExtra = getIntent().getStringExtra("description");
        if (descriptionExtra == null) {
            descriptionExtra = "";
        }
        String description = descriptionExtra;

        // Links arrive as "word=url" pairs separated by ';'
        String linkExtra = getIntent().getStringExtra("description_link");
        // Stays null when the extra is missing or empty, so the lambda then gets no link map.
        LinkedHashMap map = null;
        if (linkExtra != null) {
            String linkString = linkExtra.length() > 0 ? linkExtra : null;
            if (linkString != null) {
                List<String> links = StringsKt.Q(linkString, new String[]{";"}, 0, 6);
                if (links != null) {
                    List<String> linksSplit = new ArrayList();
                    for (String link : links) {
                        List splitList = StringsKt.Q(link, new String[]{"="}, 0, 6);
                        // Entries whose split on "=" has other than two parts are dropped here, so
                        // the get(0) and get(1) calls below always find both parts.
                        if (splitList.size() == 2) {
                            linksSplit.add(link);
                        }
                    }
                    int mutableMapCapacity = MapUtils.mapCapacity(BaseSpacing.collectionSize(linksSplit, 10));
                    // The initial capacity never drops below 16.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mutableMapCapacity < 16 ? 16 : mutableMapCapacity);
                    for (String link : linksSplit) {
                        List linkSplit = StringsKt.Q(link, new String[]{"="}, 0, 6);
                        String word = (String) linkSplit.get(0);
                        String url = (String) linkSplit.get(1);
                        Pair pair = new Pair(word, url);
                        // For a repeated word, the later URL replaces the earlier one, while the
                        // word keeps its first position in the LinkedHashMap; for example,
                        // "a=x;a=y" maps a to y.
                        linkedHashMap.put(pair.c(), pair.d());
                    }
                    map = linkedHashMap;
                }
            }
        }
        SwitchingComposeLambda composeLambda = new SwitchingComposeLambda(appSetting, map, title, description, 9);
        androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(2015644888, composeLambda, true);

        ComposeContentSetter.setComposeContent(this, content);
    }
}
