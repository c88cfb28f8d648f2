/*
 * Declares the Retrofit HTTP endpoints the app calls for settings, user authentication, syncing
 * level progress, fetching level content and reading server time. GET calls pass their inputs as
 * URL query parameters, while POST and PATCH calls send a request-data object as the body. A
 * caller awaits the Deferred and then inspects the Response for status and body.
 */
package app.network.api;

import com.dorsaza.findthedifference.network.models.requests.AuthUserRequestData;
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData;
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinateRequestData;
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinatesRequestData;
import com.dorsaza.findthedifference.network.models.requests.UpdateLevelRequestData;
import com.dorsaza.findthedifference.network.models.requests.UpdateUserRequestData;
import com.dorsaza.findthedifference.network.responses.AuthUserResponse;
import com.dorsaza.findthedifference.network.responses.DateTimeResponse;
import com.dorsaza.findthedifference.network.responses.EmptyResponse;
import com.dorsaza.findthedifference.network.responses.LevelResponse;
import com.dorsaza.findthedifference.network.responses.LevelsResponse;
import com.dorsaza.findthedifference.network.responses.SettingsResponse;
import com.dorsaza.findthedifference.network.responses.UserLevelResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlinx.coroutines.Deferred;

/**
 * Every call returns a Deferred wrapping Response around its response type. Calls that take a gpgToken
 * send it under the name GpgToken. Settings, auth, level, datetime and levels-by-locale calls take
 * none.
 */
public interface ApiService {

    /**
     * Settings is the only endpoint on the v2 path; every other call here uses v1.
     */
    @GET("/api/fin/v2/settings")
    Deferred<Response<SettingsResponse>> getSettings();

    /**
     * Unlike the progress calls below, this sends no GpgToken header, so the request body carries
     * what the server needs.
     */
    @POST("/api/fin/v1/auth_user")
    Deferred<Response<AuthUserResponse>> authUser(@Body AuthUserRequestData requestData);

    /**
     * Reads the progress stored for the user identified by the GpgToken header.
     */
    @GET("/api/fin/v1/get_levels")
    Deferred<Response<UserLevelResponse>> getUserLevels(@Header("GpgToken") String gpgToken);

    /**
     * Sent with POST, while the four update calls that follow use PATCH.
     */
    @POST("/api/fin/v1/save_levels")
    Deferred<Response<EmptyResponse>> saveLevels(@Header("GpgToken") String gpgToken, @Body SaveLevelsRequestData requestData);

    /**
     * Updates one coordinate per request; update_coordinates below sends a batch in one body.
     */
    @PATCH("/api/fin/v1/update_coordinate")
    Deferred<Response<EmptyResponse>> updateCoordinate(@Header("GpgToken") String gpgToken, @Body UpdateCoordinateRequestData requestData);

    @PATCH("/api/fin/v1/update_coordinates")
    Deferred<Response<EmptyResponse>> updateCoordinates(@Header("GpgToken") String gpgToken, @Body UpdateCoordinatesRequestData requestData);

    @PATCH("/api/fin/v1/update_level")
    Deferred<Response<EmptyResponse>> updateLevel(@Header("GpgToken") String gpgToken, @Body UpdateLevelRequestData requestData);

    @PATCH("/api/fin/v1/update_user")
    Deferred<Response<EmptyResponse>> updateUser(@Header("GpgToken") String gpgToken, @Body UpdateUserRequestData requestData);

    /**
     * Both values go into the query string, for example locale=en and id=5 give
     * /api/fin/v1/level?locale=en&id=5.
     */
    @GET("/api/fin/v1/level")
    Deferred<Response<LevelResponse>> getLevel(@Query("locale") String locale, @Query("id") String id);

    @GET("/api/fin/v1/datetime")
    Deferred<Response<DateTimeResponse>> getDateTime();

    /**
     * Lists the levels for one locale; no token is needed.
     */
    @GET("/api/fin/v1/levels")
    Deferred<Response<LevelsResponse>> getLevelsByLocale(@Query("locale") String locale);

}
