/*
 * Bundles several unrelated roles behind one tag: the int kind, fixed at construction, and three
 * untyped Object fields whose contents depend on the constructor used. A template built from
 * literal pieces, placeholder kinds and format strings renders text in formatMessage. A kind 3
 * holder forwards upload results to its scheduler. Kind 5 holds an event, a second copy of it and
 * a list of entries, and clone copies them. get assembles an analytics holder from three
 * providers, and accept fills a parcel for a remote call. Each method casts the fields to the
 * types its role expects, so calling one on a holder built for another role can fail with
 * ClassCastException.
 */
package app.wrappers;

import app.events.UploadScheduler;
import app.events.LogSink;

import app.sessions.SessionDataSerializer;
import app.sessions.ContextTask;
import app.sessions.AnalyticsHolder;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.L3;
import com.google.android.gms.internal.measurement.M6_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O6_2;
import com.google.android.gms.internal.measurement.U6_2;
import com.google.android.gms.internal.measurement.b_2;

import app.coroutines.DispatchContext;
import app.coroutines.Scopes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import app.metrics.MetricSource;

import app.core.ValueProvider;
import app.fn.TaggedFunction;
import app.gmsapi.RemoteTask;
import app.gmsapi.ResultHolder;
import app.lang.ParamChecks;

public final class MessageTemplate implements LogSink, ValueProvider, RemoteTask {

    /**
     * Role tag; in this class only the int constructor and clone read it, to choose how the fields
     * are filled and copied.
     */
    public final int kind;

    /**
     * For formatting, literals holds one more text piece than kinds has entries, and kinds holds
     * Integer placeholder codes; other roles store other types here.
     */
    public Object literals, kinds;
    /**
     * Per-index format strings for formatMessage; entries at positions whose code is 1 or unknown
     * are never read.
     */
    public Object formats;

    public MessageTemplate(Object literals, Object kinds, Object formats, int kind) {
        this.kind = kind;
        this.literals = literals;
        this.kinds = kinds;
        this.formats = formats;
    }

    /**
     * Only kind 5 creates its fields; that case falls through to the return, and every other kind
     * leaves all three fields null.
     */
    public MessageTemplate(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 5:
                this.kinds = new b_2("", 0L, null);
                this.formats = new b_2("", 0L, null);
                this.literals = new ArrayList();
            default:
                return;
        }
    }

    /**
     * For each index i it appends literals[i]; then code 1 inserts str, codes 2, 3 and 4 format j,
     * i and j2 with formats[i], and any other code inserts nothing. The trailing literal closes
     * the text. Example: literals ["a","-","z"], kinds [1,2], formats [null,"%d"], j=7 and str="x"
     * give "ax-7z". Fewer than kinds.size()+1 literals throws IndexOutOfBoundsException.
     */
    public String formatMessage(long j, String str, long j2, int i) {
        ArrayList arrayList = (ArrayList) this.literals;
        ArrayList arrayList2 = (ArrayList) this.formats;
        ArrayList arrayList3 = (ArrayList) this.kinds;
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < arrayList3.size(); i2++) {
            sb.append((String) arrayList.get(i2));
            if (((Integer) arrayList3.get(i2)).intValue() == 1) {
                sb.append(str);
            } else if (((Integer) arrayList3.get(i2)).intValue() == 2) {
                // Locale.US keeps digits and separators the same whatever the device locale is.
                sb.append(String.format(Locale.US, (String) arrayList2.get(i2), Long.valueOf(j)));
            } else if (((Integer) arrayList3.get(i2)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) arrayList2.get(i2), Integer.valueOf(i)));
            } else if (((Integer) arrayList3.get(i2)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) arrayList2.get(i2), Long.valueOf(j2)));
            }
        }
        sb.append((String) arrayList.get(arrayList3.size()));
        return sb.toString();
    }

    @Override
    public void accept(Object task, Object callback) {
        // Writes the string held in kinds, then a request built from literals and formats, into
        // the parcel the client returns, and passes the parcel on with the code 28; the write
        // order is the parcel's layout.
        L3 client = ((U6_2) task).w();

        M6_2 request = new M6_2((O6_2) this.literals, (ResultHolder) this.formats);
        String s = (String) this.kinds;

        Parcel obtain = client.h();
        obtain.writeString(s);
        N3_2.c(obtain, request);
        client.j(obtain, 28);
    }

    @Override
    public void onResult(String url, int status, Throwable error, byte[] body, Map headers) {
        UploadScheduler scheduler = (UploadScheduler) this.formats;
        scheduler.onUploadComplete(true, status, error, body, (String) this.kinds, (ArrayList) this.literals, headers);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 5:
                b_2 event = ((b_2) this.kinds).clone();
                MessageTemplate template = new MessageTemplate(event);

                for (b_2 entry : (ArrayList<b_2>) this.literals) {
                    ((ArrayList) template.literals).add(entry.clone());
                }
                return template;
            default:
                return super.clone();
        }
    }

    @Override
    public Object get () {

        Context appContext = (Context) ((TaggedHolder) literals).value;
        DispatchContext blockingDispatcher = (DispatchContext) ((ValueProvider) kinds).get();

        SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) ((ValueProvider) formats).get();

        ParamChecks.checkParam(appContext, "appContext");
        ParamChecks.checkParam(blockingDispatcher, "blockingDispatcher");
        ParamChecks.checkParam(sessionDataSerializer, "sessionDataSerializer");

        return AnalyticsHolder.create(sessionDataSerializer, new TaggedHolder(12, new TaggedFunction(2, sessionDataSerializer)), Scopes.of(blockingDispatcher), new ContextTask(0, appContext));
    }

    /**
     * Kind 3 role, whose fields onResult reads.
     */
    public MessageTemplate(UploadScheduler scheduler, String str, ArrayList arrayList) {
        this.kind = 3;
        this.kinds = str;
        this.literals = arrayList;
        this.formats = scheduler;
    }

    /**
     * Kind 5 with an empty entry list; formats gets event.clone() rather than the event itself.
     */
    public MessageTemplate(b_2 event) {
        this.kind = 5;
        this.kinds = event;
        this.formats = event.clone();
        this.literals = new ArrayList();
    }

    /**
     * Kind 8 starts with an empty set in formats and an empty list in literals beside the source.
     */
    public MessageTemplate(MetricSource source) {
        this.kind = 8;
        this.kinds = source;
        this.formats = new HashSet();
        this.literals = new ArrayList();
    }
}
