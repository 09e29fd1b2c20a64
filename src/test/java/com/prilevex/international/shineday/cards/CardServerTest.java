/*
 * Checks the card server replacement without Robolectric, using a Retrofit client for the app's
 * CardApi. Two dates must both succeed, the first date must be echoed, and the two days' wordsEn
 * must differ. The card's URL must serve bytes starting like a PNG. With responseCode set to 5000,
 * the next answer must report failure and carry no content. The server is stopped in finally, even
 * when an assertion fails.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dao.CardApi;
import cardserver.CardServer;

import com.prilevex.international.shineday.model.dto.ApiResponse;
import com.prilevex.international.shineday.model.dto.CardRequest;
import com.prilevex.international.shineday.model.dto.CardResponse;

import java.io.InputStream;
import java.net.URL;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The card server replacement answers the app's CardApi (POST v1/common/card) with a card made for the asked date. */
public class CardServerTest {

    @Test
    public void theServerAnswersTheAppsCardApiForAnyDate() throws Exception {
        // Port 0 lets the server take a free port, and baseUrl() reports where.
        CardServer server = new CardServer(0);
        try {
            CardApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(CardApi.class);
            ApiResponse<CardResponse> march = post(api, "20240301");
            ApiResponse<CardResponse> april = post(api, "20240402");
            assertTrue(march.responseSuccess());
            assertEquals("20240301", march.getContent().getCardDate());
            assertNotEquals(march.getContent().getWordsEn(), april.getContent().getWordsEn());
            // The image is fetched from the URL in the answer, so the server must also serve it.
            try (InputStream image = new URL(march.getContent().getCardUrl()).openStream()) {
                assertEquals(0x89, image.read());
                assertEquals('P', image.read());
            }
            // Any non-success code works here; 5000 matches the value CardPageTest uses.
            server.responseCode = 5000;
            ApiResponse<CardResponse> failed = post(api, "20240301");
            assertFalse(failed.responseSuccess());
            assertNull(failed.getContent());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static ApiResponse<CardResponse> post(CardApi api, String date) throws InterruptedException {
        // postCard is a suspend function, so from Java it takes a Continuation as its last
        // argument. runBlocking supplies one and blocks until the call returns. The lambda's
        // result is typed Object, hence the unchecked cast.
        return (ApiResponse<CardResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.postCard(new CardRequest(date, System.currentTimeMillis()), c));
    }
}
