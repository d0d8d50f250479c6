/*
 * Retrofit endpoint: a GET of dailyfreediamond.json, with its body left as an untyped Object.
 */
package app.ads;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("dailyfreediamond.json")
    Call<Object> getDailyDiamond();
}
