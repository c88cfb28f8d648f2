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

import i.c0;
import i.j0.q;

import kotlinx.coroutines.Deferred;

/**
 * Every call returns a Deferred wrapping c0 around its response type. Calls that take a gpgToken
 * send it under the name GpgToken. Settings, auth, level, datetime and levels-by-locale calls take
 * none.
 */
public interface ApiService {

    /**
     * Settings is the only path under v2; every other path is under v1.
     */
    @i.j0.e_2("/api/fin/v2/settings")
    Deferred<c0<SettingsResponse>> getSettings();

    @i.j0.l("/api/fin/v1/auth_user")
    Deferred<c0<AuthUserResponse>> authUser(@i.j0.a_2 AuthUserRequestData requestData);

    @i.j0.e_2("/api/fin/v1/get_levels")
    Deferred<c0<UserLevelResponse>> getUserLevels(@i.j0.h_2("GpgToken") String gpgToken);

    @i.j0.l("/api/fin/v1/save_levels")
    Deferred<c0<EmptyResponse>> saveLevels(@i.j0.h_2("GpgToken") String gpgToken, @i.j0.a_2 SaveLevelsRequestData requestData);

    @i.j0.k("/api/fin/v1/update_coordinate")
    Deferred<c0<EmptyResponse>> updateCoordinate(@i.j0.h_2("GpgToken") String gpgToken, @i.j0.a_2 UpdateCoordinateRequestData requestData);

    @i.j0.k("/api/fin/v1/update_coordinates")
    Deferred<c0<EmptyResponse>> updateCoordinates(@i.j0.h_2("GpgToken") String gpgToken, @i.j0.a_2 UpdateCoordinatesRequestData requestData);

    @i.j0.k("/api/fin/v1/update_level")
    Deferred<c0<EmptyResponse>> updateLevel(@i.j0.h_2("GpgToken") String gpgToken, @i.j0.a_2 UpdateLevelRequestData requestData);

    @i.j0.k("/api/fin/v1/update_user")
    Deferred<c0<EmptyResponse>> updateUser(@i.j0.h_2("GpgToken") String gpgToken, @i.j0.a_2 UpdateUserRequestData requestData);

    /**
     * locale and id are sent under those exact names, and both are Strings, even the id.
     */
    @i.j0.e_2("/api/fin/v1/level")
    Deferred<c0<LevelResponse>> getLevel(@q("locale") String locale, @q("id") String id);

    @i.j0.e_2("/api/fin/v1/datetime")
    Deferred<c0<DateTimeResponse>> getDateTime();

    /**
     * Differs from getUserLevels: this call is keyed by locale and carries no GpgToken.
     */
    @i.j0.e_2("/api/fin/v1/levels")
    Deferred<c0<LevelsResponse>> getLevelsByLocale(@q("locale") String locale);

}
