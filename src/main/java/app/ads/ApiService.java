package app.ads;

public interface ApiService {
    /**
     * The result type is Object, so callers have to cast the body themselves.
     */
    @retrofit2.http.GET("dailyfreediamond.json")
    retrofit2.Call<Object> getDailyDiamond();
}
