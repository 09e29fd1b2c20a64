package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.billing.RequestState;
import app.billing.CardQuery;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.dao.ApiHolder;
import app.dao.CardApi;
import repository.CardRepository;
import app.dao.RecordRepository;
import app.dao.StatsRepository;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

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

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import app.viewmodel.jobs.CardCountLoader;
import app.viewmodel.jobs.CardRefreshTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * Screen state for one day's card, identified by the required cardDate saved-state argument.
 */
public final class CardViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final RecordRepository recordRepository;
    public final StatsRepository sunRepository;
    public final LocalDate cardDate;
    public final String cardKey;
    public final CardApi cardApi;
    public final Locale locale;
    public final Flow cardFlow;
    public final MutableStateFlow checkedState;
    public final MutableStateFlow checkInfo;

    public CardViewModel(CardRepository cardRepository, RecordRepository recordRepository, StatsRepository sunRepository, Application application, SavedStateHandle state) {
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
        if (ApiHolder.api == null) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.interceptors().add(loggingInterceptor);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            ArrayList converterFactories = new ArrayList<>();
            // The base URL is a setting (the card server replacement in stubs/cardserver answers there).
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("shineday.cardBaseUrl", "https://api.example/backend/app/"));
            List pathSegments = baseUrl.pathSegments();
            // A trailing slash leaves an empty last path segment. Without it, relative endpoint
            // paths would replace the last base segment, so construction fails fast.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(GsonConverterFactory.create(gson));
            Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory((GsonConverterFactory) converterFactories.get(0)).build();
            // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with a
            // clearer message.
            if (!CardApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks BackendApi and all its superinterfaces breadth-first. Any generic interface in
            // that tree aborts construction.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(CardApi.class);
            while (!deque.isEmpty()) {
                Class candidate = (Class) deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != CardApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(CardApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            ApiHolder.api = retrofit.create(CardApi.class);
        }
        // Later instances reuse the proxy built by the first one.
        CardApi api = ApiHolder.api;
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
        this.checkInfo = StateFlowKt.MutableStateFlow(new CardCheckInfo(0, 0, 0));
        // Both tasks receive this, so they start only after every field above is assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new CardRefreshTask(this, application).run(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CardCountLoader(this).load(c));
    }
}
