/*
 * Serializes a LogEvent into a JSON string with Gson. Tags and custom attributes first pass
 * through DatadogDataConstraints. User and account extras are validated under their own prefixes,
 * and the user and account are rebuilt with the validated copies. The JSON is then assembled field
 * by field. The device, os, status, service, message, date, logger, _dd and ddtags entries are
 * always written, while usr, account, network, error and the build fields appear only when
 * present. Custom attributes go last, at the top level.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.constraints.DatadogDataConstraints;
import com.datadog.android.core.internal.utils.b;
import com.datadog.android.log.model.LogEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;

public final class LogEventSerializer
        implements EventSerializer {
    /**
     * Passed to b.a together with each validated map when extras and attributes are rebuilt.
     */
    public final InternalLogger logger;
    /**
     * Validates tags and attributes before they reach the JSON; it is built in the constructor
     * around the same logger.
     */
    public final AttributeConstraints constraints;

    public LogEventSerializer(InternalLogger internalLogger) {
        DatadogDataConstraints dataConstraints = new DatadogDataConstraints(internalLogger);
        // Acts only as a null check; the logger was already handed to DatadogDataConstraints on
        // the line above.
        internalLogger.getClass();
        this.logger = internalLogger;
        this.constraints = dataConstraints;
    }

    @Override
    public final String serialize(Object obj)
            throws JSONException {
        // A non-LogEvent argument throws ClassCastException, and a null argument throws
        // NullPointerException at getClass.
        LogEvent logEvent = (LogEvent) obj;
        logEvent.getClass();
        // The tag list is derived from logEvent.o using a comma delimiter.
        List tags = StringsKt.Q(logEvent.o, new String[]{","}, 0, 6);
        // Validated tags become the single ddTags string, which is written under ddtags near the
        // end.
        String ddTags = CollectionsKt.Q(this.constraints.validateTags(tags), ",", null, null, null, 62);
        // Attributes come from logEvent.p. The result is cast to LinkedHashMap on the next lines,
        // so insertion order carries through into the JSON.
        Map attributes = AttributeConstraints.Defaults.validateAttributes(this.constraints, logEvent.p, null, null, null, 14);
        LinkedHashMap nonBlankAttributes = new LinkedHashMap();
        Iterator it = ((LinkedHashMap) attributes).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries whose key StringsKt.H accepts are dropped, and the rest are copied in their
            // original order.
            if (!StringsKt.H((String) entry.getKey())) {
                nonBlankAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        // Stays null unless the event carries an account, in which case the account section is
        // omitted.
        LogEvent.a account = null;
        LogEvent.l usr = logEvent.i;
        // The user is rebuilt with the same four identity strings and with extras validated under
        // the usr prefix. It replaces the local usr, so the JSON uses the validated copy.
        if (usr != null) {
            LinkedHashMap usrExtras = b.a(AttributeConstraints.Defaults.validateAttributes(this.constraints, usr.e, "usr", "user extra information", null, 8), this.logger);
            LinkedHashMap usrExtrasCopy = new LinkedHashMap(usrExtras);
            String anonymousId = usr.a;
            String id = usr.b;
            String name = usr.c;
            String email = usr.d;
            usr = new LogEvent.l(anonymousId, id, name, email, usrExtrasCopy);
        }
        LogEvent.a sourceAccount = logEvent.j;
        // The account is rebuilt the same way, with extras validated under the account prefix.
        if (sourceAccount != null) {
            LinkedHashMap accountExtras = b.a(AttributeConstraints.Defaults.validateAttributes(this.constraints, sourceAccount.c, "account", "account extra information", null, 8), this.logger);
            account = new LogEvent.a(sourceAccount.a, sourceAccount.b, new LinkedHashMap(accountExtras));
        }
        LogEvent.a finalAccount = account;
        // The attributes written last are the non-blank-key map after b.a, copied into a new
        // LinkedHashMap.
        Map validatedAttributes = b.a(nonBlankAttributes, this.logger);
        LinkedHashMap attributesCopy = new LinkedHashMap(validatedAttributes);
        LogEvent.f device = logEvent.a;
        LogEvent.i os = logEvent.b;
        LogEvent.Status status = logEvent.c;
        String service = logEvent.d;
        String message = logEvent.e;
        String date = logEvent.f;
        LogEvent.g loggerInfo = logEvent.g;
        LogEvent.c dd = logEvent.h;
        LogEvent.h network = logEvent.k;
        LogEvent.e error = logEvent.l;
        String buildId = logEvent.m;
        String buildVersion = logEvent.n;
        // service, message and date must be non-null; these checks throw before any JSON is built.
        service.getClass();
        message.getClass();
        date.getClass();
        JsonObject jsonObject = new JsonObject();
        JsonObject deviceJson = new JsonObject();
        // device itself must be non-null, but each of its fields is optional and only non-null
        // ones become properties.
        LogEvent.Type type = device.a;
        if (type != null) {
            // type contributes a JsonElement from e() rather than a plain string property; status
            // does the same below.
            deviceJson.add("type", type.e());
        }
        String deviceName = device.b;
        if (deviceName != null) {
            deviceJson.addProperty("name", deviceName);
        }
        String model = device.c;
        if (model != null) {
            deviceJson.addProperty("model", model);
        }
        String brand = device.d;
        if (brand != null) {
            deviceJson.addProperty("brand", brand);
        }
        String architecture = device.e;
        if (architecture != null) {
            deviceJson.addProperty("architecture", architecture);
        }
        Number logicalCpuCount = device.f;
        if (logicalCpuCount != null) {
            deviceJson.addProperty("logical_cpu_count", logicalCpuCount);
        }
        Number totalRam = device.g;
        if (totalRam != null) {
            deviceJson.addProperty("total_ram", totalRam);
        }
        Boolean isLowRam = device.h;
        if (isLowRam != null) {
            deviceJson.addProperty("is_low_ram", isLowRam);
        }
        jsonObject.add("device", deviceJson);
        JsonObject osJson = new JsonObject();
        // The os fields have no null checks; Gson's addProperty stores a null value as JSON null,
        // so the keys are always present.
        osJson.addProperty("name", os.a);
        osJson.addProperty("version", os.b);
        osJson.addProperty("version_major", os.c);
        jsonObject.add("os", osJson);
        jsonObject.add("status", status.e());
        jsonObject.addProperty("service", service);
        jsonObject.addProperty("message", message);
        jsonObject.addProperty("date", date);
        JsonObject loggerJson = new JsonObject();
        loggerJson.addProperty("name", loggerInfo.a);
        String threadName = loggerInfo.b;
        if (threadName != null) {
            loggerJson.addProperty("thread_name", threadName);
        }
        // The logger name and version are written unconditionally, and thread_name only when set.
        loggerJson.addProperty("version", loggerInfo.c);
        jsonObject.add("logger", loggerJson);
        JsonObject ddJson = new JsonObject();
        // _dd only ever holds device.architecture taken from dd.a.
        LogEvent.d ddDevice = dd.a;
        JsonObject ddDeviceJson = new JsonObject();
        ddDeviceJson.addProperty("architecture", ddDevice.a);
        ddJson.add("device", ddDeviceJson);
        jsonObject.add("_dd", ddJson);
        if (usr != null) {
            JsonObject usrJson = new JsonObject();
            String anonymousId = usr.a;
            if (anonymousId != null) {
                usrJson.addProperty("anonymous_id", anonymousId);
            }
            String userId = usr.b;
            if (userId != null) {
                usrJson.addProperty("id", userId);
            }
            String userName = usr.c;
            if (userName != null) {
                usrJson.addProperty("name", userName);
            }
            String email = usr.d;
            if (email != null) {
                usrJson.addProperty("email", email);
            }
            // Extras sit at the top level of usr, next to the identity fields. Keys contained in
            // LogEvent.l.f are skipped, and each value is converted by b.b.
            for (Map.Entry<String, Object> usrEntry : usr.e.entrySet()) {
                String key = usrEntry.getKey();
                Object value = usrEntry.getValue();
                if (!LongArrayOps.contains(LogEvent.l.f, key)) {
                    usrJson.add(key, b.b(value));
                }
            }
            jsonObject.add("usr", usrJson);
        }
        if (finalAccount != null) {
            JsonObject accountJson = new JsonObject();
            String accountId = finalAccount.a;
            if (accountId != null) {
                accountJson.addProperty("id", accountId);
            }
            String accountName = finalAccount.b;
            if (accountName != null) {
                accountJson.addProperty("name", accountName);
            }
            // Account extras follow the same rule, skipping keys contained in LogEvent.a.d.
            for (Map.Entry<String, Object> accountEntry : finalAccount.c.entrySet()) {
                String key = accountEntry.getKey();
                Object value = accountEntry.getValue();
                if (!LongArrayOps.contains(LogEvent.a.d, key)) {
                    accountJson.add(key, b.b(value));
                }
            }
            jsonObject.add("account", accountJson);
        }
        if (network != null) {
            JsonObject networkJson = new JsonObject();
            // When a network section exists its client must be non-null. sim_carrier is nested
            // only if present, and connectivity is always written.
            LogEvent.b client = network.a;
            JsonObject clientJson = new JsonObject();
            LogEvent.j simCarrier = client.a;
            if (simCarrier != null) {
                JsonObject simCarrierJson = new JsonObject();
                String carrierId = simCarrier.a;
                if (carrierId != null) {
                    simCarrierJson.addProperty("id", carrierId);
                }
                String carrierName = simCarrier.b;
                if (carrierName != null) {
                    simCarrierJson.addProperty("name", carrierName);
                }
                clientJson.add("sim_carrier", simCarrierJson);
            }
            String signalStrength = client.b;
            if (signalStrength != null) {
                clientJson.addProperty("signal_strength", signalStrength);
            }
            String downlinkKbps = client.c;
            if (downlinkKbps != null) {
                clientJson.addProperty("downlink_kbps", downlinkKbps);
            }
            String uplinkKbps = client.d;
            if (uplinkKbps != null) {
                clientJson.addProperty("uplink_kbps", uplinkKbps);
            }
            clientJson.addProperty("connectivity", client.e);
            networkJson.add("client", clientJson);
            jsonObject.add("network", networkJson);
        }
        if (error != null) {
            JsonObject errorJson = new JsonObject();
            String kind = error.a;
            if (kind != null) {
                errorJson.addProperty("kind", kind);
            }
            String errorMessage = error.b;
            if (errorMessage != null) {
                errorJson.addProperty("message", errorMessage);
            }
            String stack = error.c;
            if (stack != null) {
                errorJson.addProperty("stack", stack);
            }
            String fingerprint = error.d;
            if (fingerprint != null) {
                errorJson.addProperty("fingerprint", fingerprint);
            }
            List threads = error.e;
            if (threads != null) {
                // The array is presized to the thread count. Each thread writes all four fields
                // without null checks, with crashed boxed as a Boolean.
                JsonArray threadsJson = new JsonArray(threads.size());
                Iterator threadIterator = threads.iterator();
                while (threadIterator.hasNext()) {
                    LogEvent.k thread = (LogEvent.k) threadIterator.next();
                    thread.getClass();
                    JsonObject threadJson = new JsonObject();
                    threadJson.addProperty("name", thread.a);
                    threadJson.addProperty("crashed", Boolean.valueOf(thread.b));
                    threadJson.addProperty("stack", thread.c);
                    threadJson.addProperty("state", thread.d);
                    threadsJson.add(threadJson);
                }
                errorJson.add("threads", threadsJson);
            }
            jsonObject.add("error", errorJson);
        }
        if (buildId != null) {
            jsonObject.addProperty("build_id", buildId);
        }
        if (buildVersion != null) {
            jsonObject.addProperty("build_version", buildVersion);
        }
        // ddtags is always written, even when validation left no tags.
        jsonObject.addProperty("ddtags", ddTags);
        // Custom attributes are added last. A key that is not in LogEvent.q and matches an earlier
        // property name replaces that property, because JsonObject.add overwrites existing keys.
        for (Map.Entry attributeEntry : (Set<Map.Entry>) attributesCopy.entrySet()) {
            String key = (String) attributeEntry.getKey();
            Object value = attributeEntry.getValue();
            if (!LongArrayOps.contains(LogEvent.q, key)) {
                jsonObject.add(key, b.b(value));
            }
        }
        String json = jsonObject.toString();
        json.getClass();
        return json;
    }
}
