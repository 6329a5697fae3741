/*
 * Makes trace sampling decisions by matching each span against an ordered rule list and applying
 * the rate sampler of the first match. Spans the rate sampler keeps then pass through a per-second
 * limiter shared by all rules. create builds the list from configured sampling rules or, when
 * there are none, from per-service and per-operation rate maps; a global trace rate rule, if
 * given, goes last. Spans that no rule matches go to the DefaultSampler. The applied rate and the
 * decision are recorded on the span under "_dd.rule_psr".
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class RuleBasedSampler implements SamplerRule, SamplerStrategy {
    public final DefaultSampler fallbackSampler;
    public final long maxTracesPerSecond;
    public final ArrayList rules;
    public final RateLimiter rateLimiter;

    public RuleBasedSampler(ArrayList rules, int maxTracesPerSecond, DefaultSampler fallbackSampler) {
        this.rules = rules;
        this.fallbackSampler = fallbackSampler;
        this.rateLimiter = new RateLimiter(maxTracesPerSecond);
        this.maxTracesPerSecond = maxTracesPerSecond;
    }

    public static RuleBasedSampler create(HashMap serviceRateMap, HashMap operationRateMap, SamplingConfig sampling, Double traceSamplingRate, int maxTracesPerSecond) {
        ArrayList rules = new ArrayList();
        if (!sampling.rules.isEmpty()) {
            if (serviceRateMap != null && serviceRateMap.isEmpty() && operationRateMap != null) {
                operationRateMap.isEmpty();
            }
            // Configured rules take precedence: whenever any exist, both rate maps are ignored.
            for (SamplingRuleConfig rule : (List<SamplingRuleConfig>) sampling.rules) {
                rules.add(new SpanMatchingRule(rule.service, rule.name, rule.resource, rule.tags, new RateSampler(rule.sampleRate)));
            }
        } else {
            if (serviceRateMap != null) {
                for (Map.Entry input : (Set<Map.Entry>) serviceRateMap.entrySet()) {
                    try {
                        // A value that does not parse as a number is skipped silently. For
                        // example, "0.5" adds a rule with rate 0.5, while "half" adds nothing.
                        // Service entries are added first with flag 1, and operation entries after
                        // them with flag 0.
                        rules.add(new NamedRateRule((String) input.getKey(), new RateSampler(Double.parseDouble((String) input.getValue())), 1));
                    } catch (NumberFormatException e) {
                    }
                }
            }
            if (operationRateMap != null) {
                for (Map.Entry input2 : (Set<Map.Entry>) operationRateMap.entrySet()) {
                    try {
                        rules.add(new NamedRateRule((String) input2.getKey(), new RateSampler(Double.parseDouble((String) input2.getValue())), 0));
                    } catch (NumberFormatException e2) {
                    }
                }
            }
        }
        if (traceSamplingRate != null) {
            // Appended last, so it is tried only after every earlier rule has failed to match.
            rules.add(new KeepAllSampler(new RateSampler(traceSamplingRate.doubleValue())));
        }
        return new RuleBasedSampler(rules, maxTracesPerSecond, new DefaultSampler());
    }

    @Override // unnamed.SamplerRule
    public final boolean isApplicable(com.datadog.trace.core.a trace) {
        // Always true; selection happens inside sample instead.
        return true;
    }

    @Override // unnamed.SamplerStrategy
    public final void sample(com.datadog.trace.core.a span) {
        RateRule sampler = null;
        // The first matching rule wins, so the order built by create is the priority order.
        Iterator it = this.rules.iterator();
        while (true) {
            if (it.hasNext()) {
                RateRule rule = (RateRule) it.next();
                if (rule.matches(span)) {
                    sampler = rule;
                    break;
                }
            } else {
                break;
            }
        }
        if (sampler == null) {
            this.fallbackSampler.sample(span);
            return;
        }
        RateSampler targetRate = sampler.sampler;
        // The rate is read before sampling because every outcome records it on the span.
        float rate = targetRate.rate;
        if (targetRate.sample(span)) {
            RateLimiter rateLimiter = this.rateLimiter;
            // Packed state: window start second in the high 32 bits, count in the low 31 bits.
            AtomicLong state = (AtomicLong) rateLimiter.state;
            boolean refreshTime = true;
            int now = 0;
            while (true) {
                long oldValue = state.get();
                if (refreshTime) {
                    // Whole seconds elapsed since the limiter started. The clock is read on the
                    // first pass, and again only after a pass whose stored window was ahead of it.
                    now = (int) ((System.nanoTime() - rateLimiter.startNanos) / 1000000000L);
                    refreshTime = false;
                }
                int windowStart = (int) (oldValue >> 32);
                int usage = (int) (oldValue & 2147483647L);
                int diff = now - windowStart;
                long newValue;
                // Example with window 5, count 3 and limit 10: at now 5, diff is 0 and the count
                // becomes 4; at now 6, diff is 1 and a new window 6 starts with count 1. A count
                // above the limit, or one that wraps negative, records -1.
                if (diff <= 0) {
                    int usage2 = usage + 1;
                    if (usage2 > rateLimiter.limit || usage2 < 0) {
                        span.d(rate, -1, 3, "_dd.rule_psr");
                        break;
                    }
                    newValue = (long) (windowStart & 2147483647) << 32 | usage2;
                    // A negative diff means another thread already moved the window ahead. The
                    // count is still added to that window, but the clock is re-read on any retry.
                    if (diff < 0) {
                        refreshTime = true;
                    }
                } else {
                    newValue = (long) (now & 2147483647) << 32 | 1L;
                }
                // A failed compare-and-set means another thread changed the state, so the loop
                // retries with the fresh value.
                if (state.compareAndSet(oldValue, newValue)) {
                    span.d(rate, 2, 3, "_dd.rule_psr");
                    break;
                }
            }
            // Set whenever the rate sampler kept the span, whether or not the limiter then dropped
            // it.
            span.c.m0("_dd.limit_psr", this.maxTracesPerSecond);
            return;
        }
        // A span rejected by the rate sampler records -1 and never touches the limiter.
        span.d(rate, -1, 3, "_dd.rule_psr");
    }
}
