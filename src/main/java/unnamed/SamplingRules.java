/*
 * Parses a JSON array of sampling rules into an immutable list. Each rule holds normalized
 * service, name and resource values, a tag map and a sample rate. parseRules turns each array
 * element into either a rule or a null placeholder. parse then drops the nulls and falls back to
 * the shared EMPTY instance when nothing usable remains or when parsing throws.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class SamplingRules {
    public static final SamplingRules EMPTY = new SamplingRules(Collections.EMPTY_LIST);
    public static final RuleLogger LOG = new RuleLogger(27);
    public final List<SamplingRule> rules;

    public static final class SamplingRule implements SpanRule {
        public final String name;
        public final String resource;
        public final double sampleRate;
        public final String service;
        public final Map<String, String> tags;

        public SamplingRule(String service, String name, String resource, Map<String, String> tags, double sampleRate) {
            this.service = service;
            this.name = name;
            this.resource = resource;
            this.tags = tags;
            this.sampleRate = sampleRate;
        }
    }

    public SamplingRules(List<SamplingRule> list) {
        // The list is wrapped rather than copied; parse passes in a list it has just built and
        // keeps no other reference to.
        this.rules = Collections.unmodifiableList(list);
    }

    /**
     * Never throws: malformed JSON, a top-level value that is not an array, or an element that is
     * not an object all throw inside parseRules, are caught here and give EMPTY for the whole
     * input, even when other elements were valid. For example, a parsed list of [rule, null]
     * yields an instance holding that one rule, and [null, null] yields EMPTY.
     */
    public static SamplingRules parse(String str) {
        SamplingRules samplingRules = EMPTY;
        try {
            List<SamplingRule> listParseRules = parseRules(str);
            if (listParseRules == null || listParseRules.isEmpty()) {
                return samplingRules;
            }
            ArrayList arrayList = new ArrayList(listParseRules.size());
            for (SamplingRule samplingRule : listParseRules) {
                if (samplingRule != null) {
                    arrayList.add(samplingRule);
                }
            }
            return arrayList.isEmpty() ? samplingRules : new SamplingRules(arrayList);
        } catch (Throwable unused) {
            LOG.getClass();
            return samplingRules;
        }
    }

    public static List<SamplingRule> parseRules(String str) throws IllegalStateException {
        JsonArray asJsonArray = JsonParser.parseString(str).getAsJsonArray();
        // An empty array gives an empty list, which parse turns into EMPTY.
        if (asJsonArray == null || asJsonArray.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        LinkedList linkedList = new LinkedList();
        for (int i = 0; i < asJsonArray.size(); i++) {
            JsonObject asJsonObject = asJsonArray.get(i).getAsJsonObject();
            String name = JsonHelper.getStringOrNull(asJsonObject, "name");
            String resource = JsonHelper.getStringOrNull(asJsonObject, "resource");
            String sampleRateText = JsonHelper.getStringOrNull(asJsonObject, "sample_rate");
            String service = JsonHelper.getStringOrNull(asJsonObject, "service");
            JsonHelper.getStringOrNull(asJsonObject, "target_span");
            SamplingRule samplingRule = null;
            Map<String, String> tagsMap = JsonHelper.getTagsMap(asJsonObject);
            // When sampleRateText is null the rule keeps this default rate of 1.0.
            double d = 1.0d;
            boolean valid = true;
            String normalizedService = SpanRule.normalize(service);
            String normalizedName = SpanRule.normalize(name);
            String normalizedResource = SpanRule.normalize(resource);
            // A null tag map is replaced by an empty map, so rules built here never hold null
            // tags.
            if (tagsMap == null) {
                tagsMap = Collections.EMPTY_MAP;
            }
            // Rates must parse and lie in 0 to 1 inclusive: "0.25" gives a rule with rate 0.25,
            // while "2" fails the range check and "abc" fails parsing, and both leave a null
            // entry.
            if (sampleRateText != null) {
                try {
                    d = Double.parseDouble(sampleRateText);
                } catch (NumberFormatException unused) {
                    LOG.getClass();
                    valid = false;
                }
                if (valid && (d < 0.0d || d > 1.0d)) {
                    LOG.getClass();
                    valid = false;
                }
            }
            // invalid rules are kept as null entries and filtered out by parse
            if (valid) {
                samplingRule = new SamplingRule(normalizedService, normalizedName, normalizedResource, tagsMap, d);
            }
            linkedList.add(samplingRule);
        }
        return linkedList;
    }
}
