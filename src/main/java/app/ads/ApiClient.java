package app.ads;

import m.u;

public class ApiClient {
    public static String BASE_URL="https://apps.example/feed/";

    public static u retrofitClient;
    /**
     * Built once on first use and then reused, so later changes to BASE_URL have no effect.
     */
    public static u getClient()
    {
        if(retrofitClient==null)
        {
            retrofitClient=new u.b().c(BASE_URL ).b(m.z.a.a.f()).f();

        }
        return retrofitClient;
    }
}
