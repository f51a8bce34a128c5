package app.network;

import b.b.c.FieldNamingPolicy;
import b.b.c.Gson;
import b.b.c.LongSerializationPolicy;
import b.b.c.c0.Excluder;

import f.HttpUrl;
import f.OkHttpClient;
import f.j0.Util;
import f.k0.HttpLoggingInterceptor;

import h.BuiltInConverters;
import h.Platform;
import h.Retrofit;
import h.Utils;
import h.d0;
import h.j0.a.GsonConverterFactory;

import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

final public class ApiClient {
    static public final ApiClient instance = new ApiClient();
    public ApiService api;

    public ApiClient() {
        // Gson with empty adapter factory lists
        var excluder = Excluder.DEFAULT;
        var longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        var fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        var instanceCreators = new HashMap();
        var factories = new ArrayList();
        var hierarchyFactories = new ArrayList();
        var allFactories = new ArrayList(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        var reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        var gson = new Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false, longSerializationPolicy, allFactories);

        var logging = new HttpLoggingInterceptor();
        logging.level = HttpLoggingInterceptor.Level.BODY;

        var builder = new OkHttpClient.Builder();
        builder.d.add(logging);
        builder.d.add(new AuthInterceptor());
        builder.t = Util.checkDuration("timeout", 1L, TimeUnit.MINUTES);
        builder.u = Util.checkDuration("timeout", 1L, TimeUnit.MINUTES);
        builder.v = Util.checkDuration("timeout", 1L, TimeUnit.MINUTES);
        var client = new OkHttpClient(builder);

        var platform = Platform.PLATFORM;
        var callAdapterFactories = new ArrayList();
        var converterFactories = new ArrayList();

        Utils.checkNotNull(client, "client == null");
        Utils.checkNotNull(client, "factory == null");
        var baseUrl =  "http://203.0.113.10/Shielded/v1/";
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        var urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        var httpUrl = urlBuilder.build();
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        var converterFactory = new GsonConverterFactory(gson);
        Utils.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);

        var executor = platform.defaultCallbackExecutor();

        var callAdapterFactoriesNew = new ArrayList(callAdapterFactories);
        callAdapterFactoriesNew.addAll(platform.defaultCallAdapterFactories(executor));

        var converterFactoriesNew = new ArrayList(1 + converterFactories.size() + platform.defaultConverterFactoriesSize());
        converterFactoriesNew.add(new BuiltInConverters());
        converterFactoriesNew.addAll(converterFactories);
        converterFactoriesNew.addAll(platform.defaultConverterFactories());

        var retrofit = new Retrofit(client, httpUrl, Collections.unmodifiableList(converterFactoriesNew), Collections.unmodifiableList(callAdapterFactoriesNew), executor, false);

        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.validateEagerly) {
            var platformNew = Platform.PLATFORM;
            for (var method : ApiService.class.getDeclaredMethods()) {
                if (!platformNew.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Proxy dispatching service calls through Retrofit
        @SuppressWarnings("unchecked")
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[] { ApiService.class }, new d0(retrofit, ApiService.class));
        this.api = api;
    }

    public void updateUserField(String fcmToken) {
        var user = SessionHolder.instance.getCurrentUser();

        if (user == null) {
            return;
        }

        user.fcmToken = fcmToken;

        api.updateUser(user).enqueue(new ResultCallback<Object>() {
            @Override
            public void onResult(boolean success, Object data, Throwable error) {
            }
        });
    }
}
