/*
 * Builds a display title from a tag string: the tag and the '-' character go to StringsKt.P, and
 * its result goes to CollectionsKt.Q with "-" and capitalizeFirstChar.
 */
package com.peltador.cooking.features.topics.tag;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TagDisplayTitle implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String tag = (String) obj;
        return CollectionsKt.Q(StringsKt.P(tag, new char[]{'-'}), "-", null, null, TagKt$toDisplayTitle$2$1.capitalizeFirstChar, 30);
    }
}
