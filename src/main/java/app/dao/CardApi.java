/*
 * Retrofit interface whose postCard sends the CardRequest as the body of a POST to v1/common/card.
 * It is a suspend-style method: it takes a Continuation and yields an ApiResponse wrapping a
 * CardResponse.
 */
package app.dao;

import com.prilevex.international.shineday.model.dto.ApiResponse;
import com.prilevex.international.shineday.model.dto.CardRequest;
import com.prilevex.international.shineday.model.dto.CardResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardApi {
    @POST("v1/common/card")
    Object postCard(@Body CardRequest cardRequest, Continuation<? super ApiResponse<CardResponse>> continuation);
}
