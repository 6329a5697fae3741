/*
 * Turns a JSON array of sampling rules into SamplingRule objects and keeps the usable ones in an
 * unmodifiable list. parse returns one entry per array element, with null wherever sample_rate or
 * max_per_second fails its check. of then drops those nulls and falls back to the shared EMPTY
 * instance when nothing remains.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class SamplingRules2 {

  /**
   * Shared result for no rules; of returns it for null input, empty input or input with only
   * nulls.
   */
  public static final SamplingRules2 EMPTY = new SamplingRules2(Collections.<SamplingRule>emptyList());
  public static final LogSink logger = new LogSink(27);

  public final List<SamplingRule> rules;

  public SamplingRules2(List<SamplingRule> rules) {
    // The list is wrapped as a read-only view, not copied, so later changes to the argument would
    // show through; of always passes a list it has just built.
    this.rules = Collections.unmodifiableList(rules);
  }

  /**
   * Parses a json array of sampling rules.
   *
   * @param json the json body to be parsed
   * @return the parsed rules; an entry is null when its sample rate or rate limit is invalid
   * @throws IllegalStateException thrown when the input json is not an array
   */
  public static List<SamplingRule> parse(JsonReader json) throws IllegalStateException {
    JsonArray jsonArray = JsonParser.parseReader(json).getAsJsonArray();

    // An empty array returns an immutable empty list, while otherwise the result is a mutable
    // LinkedList.
    if (jsonArray == null || jsonArray.isEmpty()) {
      return Collections.emptyList();
    }

    LinkedList<SamplingRule> rules = new LinkedList<>();
    for (int i = 0; i < jsonArray.size(); ++i) {
      // Gson's getAsJsonObject throws IllegalStateException when an element is not a JSON object.
      JsonObject rule = jsonArray.get(i).getAsJsonObject();
      String name = JsonHelper.getStringOrNull(rule, "name");
      String resource = JsonHelper.getStringOrNull(rule, "resource");
      String sampleRate = JsonHelper.getStringOrNull(rule, "sample_rate");
      String service = JsonHelper.getStringOrNull(rule, "service");
      String maxPerSecond = JsonHelper.getStringOrNull(rule, "max_per_second");
      Map<String, String> tags = JsonHelper.getTagsMap(rule);

      SamplingRule parsedRule = null;

      RuleMatcher.validate(service);
      RuleMatcher.validate(name);
      RuleMatcher.validate(resource);
      // Missing tags become an empty map, so a SamplingRule never holds a null map.
      if (tags == null) {
        tags = Collections.emptyMap();
      }

      boolean keep = true;

      // sample_rate must parse as a number from 0 to 1 inclusive. For example, "1.5" or "abc" drop
      // the rule, while a missing value is allowed.
      if (sampleRate != null) {
        try {
          double value = Double.parseDouble(sampleRate);
          if (value < 0 || value > 1) {
            logger.getClass();
            keep = false;
          }
        } catch (NumberFormatException ignored) {
          logger.getClass();
          keep = false;
        }
      }

      // max_per_second is checked only if the rule is still kept, and it must be greater than 0:
      // "0" drops the rule, "0.5" keeps it.
      if (keep && maxPerSecond != null) {
        try {
          double value = Double.parseDouble(maxPerSecond);
          if (value <= 0) {
            logger.getClass();
            keep = false;
          } else {
            // Rates below one are raised to one per second.
            int samplesPerSecond = Math.max((int) value, 1);
          }
        } catch (NumberFormatException ignored) {
          logger.getClass();
          keep = false;
        }
      }

      if (keep) {
        parsedRule = new SamplingRule(tags);
      }

      // A rejected rule still adds null, so each entry's index matches its array index.
      rules.add(parsedRule);
    }

    return rules;
  }

  public static SamplingRules2 of(List<SamplingRule> samplingRules) {
    SamplingRules2 ret = SamplingRules2.EMPTY;
    if (samplingRules == null || samplingRules.isEmpty()) {
      return ret;
    }
    List<SamplingRule> rules = new ArrayList<>(samplingRules.size());
    for (SamplingRule rule : samplingRules) {
      if (rule != null) {
        rules.add(rule);
      }
    }

    // Input made only of nulls ends up with the shared EMPTY rather than a new empty instance.
    if (!rules.isEmpty()) {
      ret = new SamplingRules2(rules);
    }

    return ret;
  }

  public static final class SamplingRule implements RuleMatcher {
    public final Map<String, String> tags;

    public SamplingRule(Map<String, String> tags) {
      this.tags = tags;
    }
  }
}
