package app.ads;

public interface ApiService {
    /**
     * The result type is Object, so callers have to cast the body themselves.
     */
    @m.a0.f("dailyfreediamond.json")
    m.d<Object> getDailyDiamond();
}
