/*
 * Holds a shared RequestMapper built with 4 and a switch map from ResultType ordinals to case
 * numbers.
 */
package com.peltador.cooking.domain.newsletter;

import com.peltador.cooking.common.ResultType;

import unnamed.RequestMapper;

public final class NewsletterConstants {
    public static final RequestMapper defaultResults = new RequestMapper(4);

    public static final class SwitchMapping {
        public static final int[] $SwitchMap$com$nytimes$cooking$common$ResultType;

        static {
            int[] is = new int[ResultType.values().length];
            try {
                // ResultType.ERROR maps to case 1.
                ResultType type = ResultType.ERROR;
                // Only ordinal 2 gets case 1. Every other entry stays 0, which a switch over this
                // map sends to its default branch.
                is[2] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$nytimes$cooking$common$ResultType = is;
        }
    }
}
