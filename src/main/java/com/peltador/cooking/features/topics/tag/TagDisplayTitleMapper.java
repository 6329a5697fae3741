/*
 * A Function1 that takes a tag String, throws on null, and returns what the Kotlin text and
 * collection helpers make of it using '-' and a TagKt transform.
 */
package com.peltador.cooking.features.topics.tag;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TagDisplayTitleMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        return CollectionsKt.Q(StringsKt.P(str, new char[]{'-'}), "-", null, null, TagKt$toDisplayTitle$2$1.a, 30);
    }
}
