/*
 * Builds one shared Retrofit instance with Gson conversion and BASE_URL on the first call, then
 * returns that same instance on every later call.
 */
package app.ads;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static String BASE_URL="https://apps.example/feed/";

    public static Retrofit retrofitClient;
    public static Retrofit getClient()
    {
        if(retrofitClient==null)
        {
            retrofitClient=new Retrofit.Builder().baseUrl(BASE_URL ).addConverterFactory(GsonConverterFactory.create()).build();

        }
        return retrofitClient;
    }
}
