/*
 * One class backs several roles, and what source and target hold depends on the constructor. They
 * can be a WorkDatabase with a PreferenceInsertAdapter for key-value reads and inserts, a Context
 * with AdRequestData for query-info requests, a HashMap with a RequestRegistry, or a String with
 * an EventListener for result dispatch. Each method casts the fields to the types it expects, so
 * calling one on an object built by a different constructor throws ClassCastException. The
 * query-info service is created lazily and shared through a static field.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcdh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.TreeMap;

@Deprecated
public final class PreferenceDao implements PreferenceStore, ResultListener {
	public static QueryInfoService queryInfoGenerator;
	public final Object source;
	public final Object target;

	public PreferenceDao(WorkDatabase workDatabase) {
		this.source = workDatabase;
		this.target = new PreferenceInsertAdapter(Objects.requireNonNull(workDatabase));
	}

	public PreferenceDao(Context context, AdRequestData target) {
		this.source = context;
		this.target = target;
	}

	public PreferenceDao(RequestRegistry registry) {
		this.target = registry;
		this.source = new HashMap();
	}

	public PreferenceDao(EventEmitter emitter, String source, EventListener target) {
		this.source = source;
		this.target = target;
	}

	@Override
	public Long readLong(String string) {
		TreeMap treeMap = PooledQuery.queryPool;
		// The key is bound to the query's single argument at position 1. The cursor and the pooled
		// query are both freed in the finally block, even when reading throws.
		PooledQuery query = PooledQuery.Companion.acquire(1, "SELECT long_value FROM Preference where `key`=?");
		query.bindString(1, string);
		RoomDatabase database = (RoomDatabase)this.source;
		database.c();

		Cursor cursor = database.C(query);
		try {
			Long value;
			// null covers both a missing key and a row whose long_value is NULL. Only the first
			// row is read.
			if ((cursor.moveToFirst() && !cursor.isNull(0))) {
				value = cursor.getLong(0);
			} else value = null;

			return value;
		} finally {
			cursor.close();
			query.release();
		}
	}

	@Override
	public void insert(PreferenceEntry entry) {
		RoomDatabase database = (RoomDatabase)this.source;
		database.c();
		database.d();

		try {
			((PreferenceInsertAdapter) this.target).insert(entry);
			// F is reached only if insert returns without throwing, while z runs on every path.
			database.F();

		} finally {
			database.z();
		}
	}

	public void queryInfo(SimpleCallback callback) {
		long callbackTimeMillis = System.currentTimeMillis();
		Context context = (Context) this.source;

		// A null generator ends the call with an error message, and no request is made.
		QueryInfoService queryInfoGenerator = generateQueryInfoGenerator(context);

		if (queryInfoGenerator == null) {
			callback.onMessage("Internal Error, query info generator is null.");
			return;
		}

		RemoteObjectWrapper newWrapper = new RemoteObjectWrapper(context);

		AdRequestData requestData = (AdRequestData) this.target;
		zzm requestParcel;

		// Without AdRequestData, a default parcel is built with the current time. Otherwise the
		// AdRequestData object itself is stamped with that time and then converted.
		if (requestData == null) {
			requestParcel = new zzm(8, -1L, new Bundle(), -1, new ArrayList(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList(), null, null, false, null, -1, null, new ArrayList(), 60000, null, RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.e(), callbackTimeMillis, 0L);
		} else {
			requestData.requestTimeMillis = callbackTimeMillis;
			requestParcel = RequestParcelFactory.toParcel(context, requestData);
		}

		zzcdh adRequestParcel = new zzcdh(null, "BANNER", null, requestParcel, 0, null);

		try {

			queryInfoGenerator.requestQueryInfo(newWrapper, adRequestParcel, new SignalCallbackStub(this, callback));

		} catch (RemoteException e) {
			callback.onMessage("Internal Error.");
		}
	}

	private static QueryInfoService generateQueryInfoGenerator(Context context) {
		synchronized (PreferenceDao.class) {
			// The generator is created lazily under the class lock. If load returns null, the
			// field stays null and the next call tries again.
			if (queryInfoGenerator == null) {
				AdClientBridge bridge = AdClientSingletons.instance.bridge;
				AdapterCreator adapter = new AdapterCreator();
				QueryInfoGeneratorLoader loader = new QueryInfoGeneratorLoader(bridge, context, adapter);
				queryInfoGenerator = (QueryInfoService) loader.load(false, context);
			}
			return queryInfoGenerator;
		}
	}

	@Override
	public void notifyResult(Object reportableResult) {
		((EventTarget) reportableResult).dispatch((String) this.source, (EventListener) this.target);
	}

	@Override
	public void onFailure(Throwable t) {
	}
}
