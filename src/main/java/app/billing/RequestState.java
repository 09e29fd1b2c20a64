package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

import android.util.Base64;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import java.util.List;
import java.util.Objects;
/* Shrunk names the first commit imports here (the library code in the block comments below used them);
   what compiles uses the real classes:
import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.component.Provider;
import app.db.AppDatabase;
import app.function.Producer;
import app.jvm.ClassRef;
import app.reflect.TypeRef;
import app.session.AppInfo;
import app.session.BillingLogger;
import app.session.DeviceInfo;
import app.session.OptionalInfo;
import app.session.SessionInfo;
import app.util.Lazy;
import app.viewmodel.Extras;
import androidx.lifecycle.V_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import com.google.firebase.auth.FirebaseAuthRegistrar;
*/

/**
 * Fields take their meaning from the constructor used, and kind records which one. Each method
 * below assumes a matching layout.
 */
public final class RequestState implements Lazy {
    public final int kind;
    public Object first;
    /** As the t_card DAO (kind 0): its database, the same object as first (the backup paths read it under this name). */
    public AppDatabase database;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Certificates must be non-null. Fifth becomes a key made of the three strings joined by "-",
     * for example "a-b-c".
     */
    public RequestState(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 2;
        this.first = providerAuthority;
        this.second = providerPackage;
        this.third = query;
        Objects.requireNonNull(certificates);
        this.fourth = certificates;
        this.fifth = providerAuthority + "-" + providerPackage + "-" + query;
    }

    @Override
    public Object getValue() {
        // Created on first use and cached in fifth. The producers run only while fifth is null.
        ViewModel model = (ViewModel) this.fifth;
        if (model == null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.third).invoke();
            ViewModelStore store = (ViewModelStore) ((Function0) this.second).invoke();
            model = new ViewModelProvider(store, factory, (CreationExtras) ((Function0) this.fourth).invoke()).get(JvmClassMappingKt.getJavaClass((KClass) this.first));
            this.fifth = model;
        }
        return model;
    }

    @Override
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public Object getValue() {
    */
        // Created on first use and cached in fifth. The producers run only while fifth is null.
        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
        V_2 model = (V_2) this.fifth;
        if (model == null) {
            Y_2 factory = (Y_2) ((Producer) this.third).invoke();
            b0_2 store = (b0_2) ((Producer) this.second).invoke();
            model = new ModelProvider(store, factory, (Extras) ((Producer) this.fourth).invoke()).get(BillingLogger.javaClassOf((TypeRef) this.first));
            this.fifth = model;
        }
        return model;
        */
    public boolean isInitialized() {
        return this.fifth != null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String)this.first + ", mProviderPackage: " + (String)this.second + ", mQuery: " + (String)this.third + ", mCertificates:");
                for (int i = 0; i < ((List) this.fourth).size(); ++i) {
                    sb.append(" [");
                    final List list = (List) ((List) this.fourth).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        // Each certificate is a byte array inside a nested list, printed as Base64
                        // with default flags.
                        sb.append(Base64.encodeToString((byte[])list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
        }
    }
    /**
     * Timestamp, type, app and device are required, while the optional fifth value may be null.
     * With timestamp and type both null, the message ends with " timestamp type".
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public SessionInfo build() {
        String s = "";
        if (((Long) first) == null) {
            s = " timestamp";
        }
        if (((String) second) == null) {
            s =s.concat(" type");
        }
        if (((AppInfo) third) == null) {
            s = a_2.i(s, " app");
        }
        if (((DeviceInfo) fourth) == null) {
            s = a_2.i(s, " device");
        }
        if (s.isEmpty()) {
            return new SessionInfo(((Long) first), ((String) second), (AppInfo) third, (DeviceInfo) fourth, (OptionalInfo) fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(s));
    }
    */
    /**
     * All fields start null, so build() reports all four required properties missing.
     */
    public RequestState() {
        this.kind = 1;
    }
    /**
     * This layout is what CallableTask kind 0 reads: first is the database and fifth is the shared
     * statement.
     */
    public RequestState(AppDatabase db) {
        this.kind = 0;
        this.third = new DateConverter(6);
        this.first = db;
        this.database = db;
        this.second = new EntityInserter(this, db, 0);
        this.fourth = new EntityUpdateAdapter(this, db, 0);
        this.fifth = new CleanupStatement(db, 0);
    }

    /**
     * Fifth stays null until getValue fills it.
     */
    public RequestState(KClass type, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 7;
        this.first = type;
        this.second = storeProducer;
        this.third = factoryProducer;
        this.fourth = extrasProducer;
    }

    public RequestState(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
