package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import dao.CardDao;
import dao.CardQueryCallable;

import V7.L_2;
import V7.S_2;
import V7.T_2;
import V7.d_2;
import V7.j_2;
import V7.n_2;
import V7.x_2;
*/
import app.billing.CardQuery;
import app.billing.RequestState;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import repository.ApiProvider;
import repository.BackendApi;
import repository.CardRepository;
import app.dao.RecordRepository;
import repository.SunRepository;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/* Shrunk library names; the code below uses the real classes instead:
import b5.b_2;

import b6.Z_2;
*/
import kotlinx.coroutines.flow.Flow;

import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/* Shrunk library names; the code below uses the real classes instead:
import l7.G_2;
import l7.y_2;

import o7.A_2;
import o7.w_2;

import tasks.LoadCardTask;
import tasks.ObserveCardTask;

import v7.p;
import v7.u_2;
import v7.v_2;

import w0.B_2;
import w0.C_2;
import w0.h;
*/
import app.viewmodel.jobs.CardCountLoader;
import app.viewmodel.jobs.CardRefreshTask;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Screen state for one day's card, identified by the required cardDate saved-state argument.
 */
public final class CardViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final RecordRepository recordRepository;
    public final SunRepository sunRepository;
    public final LocalDate cardDate;
    public final String cardKey;
    public final BackendApi cardApi;
    public final Locale locale;
    public final Flow cardFlow;
    public final MutableStateFlow checkedState;
    public final MutableStateFlow checkInfo;
    /** checkedState as SyncStep names it. */
    public final MutableStateFlow _checkedState;

    public CardViewModel(CardRepository cardRepository, RecordRepository recordRepository, SunRepository sunRepository, Application application, SavedStateHandle state) {
        this.cardRepository = cardRepository;
        this.recordRepository = recordRepository;
        this.sunRepository = sunRepository;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        // The "cardDate" entry is required: a missing value throws NullPointerException, and a
        // value that is not a LocalDate throws ClassCastException.
        Object objB = state.get("cardDate");
        Intrinsics.checkNotNull(objB);
        LocalDate localDate = (LocalDate) objB;
        this.cardDate = localDate;
        // The key is eight digits: year, then zero-padded month and day. Keys therefore sort in
        // date order as plain strings.
        this.cardKey = localDate.format(dateTimeFormatter);
        // Builds the Retrofit client once and caches the API proxy.
        if (ApiProvider.api == null) {
            // The base URL is a setting (the card server replacement in stubs/cardserver answers there).
            ApiProvider.api = new Retrofit.Builder().client(new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)).build()).baseUrl(System.getProperty("shineday.cardBaseUrl", "https://api.example/backend/app/")).addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(BackendApi.class);
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            I7.b_2 loggingInterceptor = new I7.b_2();
            loggingInterceptor.b = 2;
            u_2 clientBuilder = new u_2();
            clientBuilder.c.add(loggingInterceptor);
            v_2 client = new v_2(clientBuilder);
            L_2 platform = L_2.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Z_2 urlBuilder = new Z_2();
            urlBuilder.d(null, "https://api.example/backend/app/");
            p baseUrl = urlBuilder.a();
            List pathSegments = baseUrl.f;
            // A trailing slash leaves an empty last path segment. Without it, relative endpoint
            // paths would replace the last base segment, so construction fails fast.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(new W7.a_2(gson));
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            n_2 defaultAdapterFactory = new n_2(executor);
            adapterFactories.addAll(platform.a ? Arrays.asList(new d_2[]{j_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
            // Capacity covers every factory added below. With one Gson factory and platform.a set,
            // that is 1 + 1 + 1 = 3.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            V7.b_2 builtInConverters = new V7.b_2();
            builtInConverters.a = true;
            // List order is lookup order. This first entry is consulted before the Gson factory,
            // and the platform entry comes last.
            allConverterFactories.add(builtInConverters);
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(x_2.a) : Collections.emptyList());
            T_2 retrofit = new T_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories));
            // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with a
            // clearer message.
            if (!BackendApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks BackendApi and all its superinterfaces breadth-first. Any generic interface in
            // that tree aborts construction.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(BackendApi.class);
            while (!deque.isEmpty()) {
                Class candidate = (Class) deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != BackendApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(BackendApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            if (retrofit.a) {
                L_2 currentPlatform = L_2.c;
                for (Method method : BackendApi.class.getDeclaredMethods()) {
                    // Static methods, and default methods when currentPlatform.a holds, carry
                    // their own bodies and are not passed to retrofit.d.
                    if ((!currentPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.d(method);
                    }
                }
            }
            ApiProvider.api = (BackendApi) Proxy.newProxyInstance(BackendApi.class.getClassLoader(), new Class[]{BackendApi.class}, new S_2(retrofit));
            */
        }
        // Later instances reuse the proxy built by the first one.
        BackendApi api = ApiProvider.api;
        Intrinsics.checkNotNull(api);
        this.cardApi = api;
        Resources resources = application.getResources();
        // Only the first configured locale is kept, and it is read once at construction.
        this.locale = resources.getConfiguration().getLocales().get(0);
        CardRepository repository = this.cardRepository;
        String key = this.cardKey;
        RequestState cardDao = repository.cardDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from t_card where cardKey = ?", 1);
        // Fills the single ? placeholder; bind indexes start at 1.
        query.bindString(1, key);
        String[] tableNames = new String[1];
        tableNames[0] = "t_card";
        CardQuery callable = new CardQuery(cardDao, query, 2);
        this.cardFlow = CoroutinesRoom.createFlow((RoomDatabase) cardDao.first, false, tableNames, callable);
        MutableStateFlow checkedState = StateFlowKt.MutableStateFlow(null);
        this.checkedState = checkedState;
        this._checkedState = checkedState;
        this.checkInfo = StateFlowKt.MutableStateFlow(new CardCheckInfo(0, 0, 0, 7, null));
        // Both tasks receive this, so they start only after every field above is assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new CardRefreshTask(this, application).run(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CardCountLoader(this).load(c));
    }
}
