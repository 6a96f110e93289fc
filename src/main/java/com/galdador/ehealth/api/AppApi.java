/*
 * Turns each backend call into an Rx Observable. request gathers the user id and the given
 * name-value pairs into a JsonObject, and encode flattens that into a URL-encoded form body. The
 * HTTP exchange runs on the io scheduler, and results return on the Android main thread. The
 * parsed BaseResponse is then unwrapped, by DATA or by a per-call mapper, so a failure code
 * becomes an error. One lazily created instance shares a single Gson for building forms and
 * parsing answers.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.response.BaseResponse;
import com.galdador.ehealth.response.ClaimListResponse;
import com.galdador.ehealth.response.ClivListResponse;
import com.galdador.ehealth.response.DutyDescResponse;
import com.galdador.ehealth.response.DutyListResponse;
import com.galdador.ehealth.response.ImageListResponse;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.model.Pharmacy.UserFund;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TClivInfo;
import com.galdador.model.TDutyDesc;
import com.galdador.model.TDutyInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TImageInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TReportInfo;
import com.galdador.model.TUserInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The insurer's backend. Each call posts a form to the base URL (R.string.api_base_url) plus the
 * call's name, with the signed-up user's USER_ID, and hands the answer's data to the subscriber
 * on the main thread; an answer whose code is not success reaches onError with its message.
 */
public class AppApi {

    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from
     * creating two instances.
     */
    private static AppApi instance;

    /**
     * Gson instances may be shared across threads, so this one serves form building on the
     * caller's thread and parsing on io threads.
     */
    private final Gson gson = new Gson();

    public static synchronized AppApi getInstance() {
        if (instance == null) {
            instance = new AppApi();
        }
        return instance;
    }

    /** The answer's data; a failed answer throws its message, which Rx hands to onError. */
    private static <T> T data(BaseResponse<T> response) {
        // SUCCESS.equals(code) treats a null or missing code as a failure instead of throwing
        // NullPointerException.
        if (!BaseResponse.SUCCESS.equals(response.code)) {
            throw new IllegalStateException(response.message);
        }
        return response.data;
    }

    /**
     * Declared raw so the one instance unwraps every answer type; the element type is then
     * unchecked, and each call's Subscriber fixes it.
     */
    private static final Func1 DATA = new Func1<BaseResponse<Object>, Object>() {
        @Override
        public Object call(BaseResponse<Object> response) {
            return data(response);
        }
    };

    /**
     * Builds the runtime type BaseResponse<data> so Gson fills data with that class rather than a
     * generic map, e.g. answer(TReportInfo.class) gives BaseResponse<TReportInfo>.
     */
    private static Type answer(Type data) {
        return TypeToken.getParameterized(BaseResponse.class, data).getType();
    }

    /**
     * Wraps the item in List first, e.g. listAnswer(TFieldConfig.class) is
     * BaseResponse<List<TFieldConfig>>.
     */
    private static Type listAnswer(Class<?> item) {
        return answer(TypeToken.getParameterized(List.class, item).getType());
    }

    /**
     * form holds names and values; a model value adds all its fields. The form is read on the
     * caller's thread, where the user and the models change; only the HTTP call runs on io.
     */
    private <T> Observable<T> request(final Type type, final String path, Object... form) {
        final AppContext appContext = AppContext.getInstance();
        final JsonObject params = new JsonObject();
        // Before registration there is no user, so USER_ID is left out instead of failing; a later
        // USER_ID pair, as in register, replaces this one because JsonObject keeps one value per
        // name.
        if (appContext.getUserInfo() != null) {
            params.addProperty("USER_ID", appContext.getUserInfo().getUSER_ID());
        }
        // Pairs are read two at a time. form must have even length with a String at each even
        // index: an odd count throws ArrayIndexOutOfBoundsException and a non-String name throws
        // ClassCastException. For example, ("REPT_NO", no) adds one property.
        for (int i = 0; i < form.length; i += 2) {
            // toJsonTree turns a model into a JsonObject, which encode later flattens, and an int
            // such as page into a JSON number; a null value becomes JsonNull and is dropped from
            // the body.
            params.add((String) form[i], gson.toJsonTree(form[i + 1]));
        }
        // fromCallable defers the work until subscription, so the body is encoded and sent anew
        // for each subscriber.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws IOException {
                StringBuilder body = new StringBuilder();
                encode(body, params);
                HttpURLConnection connection = (HttpURLConnection)
                        new URL(appContext.getString(R.string.api_base_url) + path).openConnection();
                // With the default method, setDoOutput makes HttpURLConnection send a POST
                // carrying the written body.
                connection.setDoOutput(true);
                // The body must be written before getInputStream, since reading the answer ends
                // the request.
                connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
                // A status of 400 or above makes getInputStream throw IOException, which
                // LoadingSubscriber toasts as a network problem; the reader is closed when parsing
                // ends.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    return gson.fromJson(reader, type);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nested objects are flattened into the same level, so a model's fields appear under their own
     * names: an account holding BANK_NAME X becomes BANK_NAME=X&. If two models passed together
     * share a field name, both pairs are sent.
     */
    private static void encode(StringBuilder body, JsonObject params) throws IOException {
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            JsonElement value = param.getValue();
            if (value.isJsonObject()) {
                encode(body, value.getAsJsonObject());
            } else if (!value.isJsonNull()) {
                // Values are percent-encoded in UTF-8, a space becoming +; every pair, the last
                // one included, ends with &.
                body.append(param.getKey()).append('=')
                        .append(URLEncoder.encode(value.getAsString(), "UTF-8")).append('&');
            }
        }
    }

    /**
     * page and size go out as numbers turned into text by encode, e.g. page 1 is sent as page=1.
     */
    public void queryUserFund(Subscriber<List<UserFund.Fund>> subscriber, String cardNo, int page, int size) {
        request(UserFund.class, "queryUserFund", "YFZF_MEME_CARD_NO", cardNo, "page", page, "size", size)
                .map(DATA).subscribe(subscriber);
    }

    /**
     * CONFIG_TYPE chooses the set of field configs; their SHOW_FLAG and REQUIRED_FLAG drive the
     * account list rows and the add form.
     */
    public void getFieldConfig(Subscriber<List<TFieldConfig>> subscriber, String configType) {
        request(listAnswer(TFieldConfig.class), "getFieldConfig", "CONFIG_TYPE", configType)
                .map(DATA).subscribe(subscriber);
    }

    /**
     * USER_ID, added by request, is the only value in this call's form.
     */
    public void getAccountConfigListNew(Subscriber<List<TUserReportConfigInfo>> subscriber) {
        request(listAnswer(TUserReportConfigInfo.class), "getAccountConfigListNew").map(DATA).subscribe(subscriber);
    }

    /**
     * The account is flattened into its fields, so the body carries them under their field names,
     * not under the name account.
     */
    public void addAccount(Subscriber<TUserReportConfigInfo> subscriber, TUserReportConfigInfo account) {
        request(answer(TUserReportConfigInfo.class), "addAccount", "account", account)
                .map(DATA).subscribe(subscriber);
    }

    /** The user's insured members of that name. */
    public void queryMember(Subscriber<List<TMemberInfo>> subscriber, String memberName) {
        request(listAnswer(TMemberInfo.class), "queryMember", "MEME_NAME", memberName).map(DATA).subscribe(subscriber);
    }

    /** Delivers the report as stored, with its REPT_NO. */
    public void submitReport(Subscriber<TReportInfo> subscriber, TReportInfo report, TUserReportConfigInfo account) {
        // Report and account fields share one flat form; see encode.
        request(answer(TReportInfo.class), "submitReport", "report", report, "account", account)
                .map(DATA).subscribe(subscriber);
    }

    /**
     * The USER_ID given here replaces any stored one that request added.
     */
    public void register(Subscriber<TUserInfo> subscriber, String userId, String password) {
        request(answer(TUserInfo.class), "register", "USER_ID", userId, "PWD", password)
                .map(DATA).subscribe(subscriber);
    }

    public void getReportList(Subscriber<List<TReportInfo>> subscriber) {
        // These calls parse into a concrete response subclass; Gson reads the data type from its
        // generic superclass, so no TypeToken is needed.
        request(ReportListResponse.class, "getReportList").map(ReportListMapper.getInstance()).subscribe(subscriber);
    }

    public void getReportListNew(Subscriber<List<TReportInfo>> subscriber) {
        request(ReportListResponse.class, "getReportListNew").map(ReportListNewMapper.getInstance())
                .subscribe(subscriber);
    }

    public void getClaimInfoNew(Subscriber<List<TClaimInfo>> subscriber, String reportNo) {
        request(ClaimListResponse.class, "getClaimInfoNew", "REPT_NO", reportNo)
                .map(ClaimInfoNewMapper.getInstance()).subscribe(subscriber);
    }

    /**
     * getDutyInfo and getDutyInfoNew differ only in path and mapper; both send CLAIM_NO.
     */
    public void getDutyInfo(Subscriber<List<TDutyInfo>> subscriber, String claimNo) {
        request(DutyListResponse.class, "getDutyInfo", "CLAIM_NO", claimNo)
                .map(DutyInfoMapper.getInstance()).subscribe(subscriber);
    }

    public void getDutyInfoNew(Subscriber<List<TDutyInfo>> subscriber, String claimNo) {
        request(DutyListResponse.class, "getDutyInfoNew", "CLAIM_NO", claimNo)
                .map(DutyInfoNewMapper.getInstance()).subscribe(subscriber);
    }

    public void getClivInfo(Subscriber<List<TClivInfo>> subscriber, String reportNo) {
        request(ClivListResponse.class, "getClivInfo", "REPT_NO", reportNo)
                .map(ClivInfoMapper.getInstance()).subscribe(subscriber);
    }

    public void getClivInfoNew(Subscriber<List<TClivInfo>> subscriber, String reportNo) {
        request(ClivListResponse.class, "getClivInfoNew", "REPT_NO", reportNo)
                .map(ClivInfoNewMapper.getInstance()).subscribe(subscriber);
    }

    public void getImgInfo(Subscriber<List<TImageInfo>> subscriber, String reportNo) {
        request(ImageListResponse.class, "getImgInfo", "REPT_NO", reportNo)
                .map(ImgInfoMapper.getInstance()).subscribe(subscriber);
    }

    public void getImgInfoNew(Subscriber<List<TImageInfo>> subscriber, String reportNo) {
        request(ImageListResponse.class, "getImgInfoNew", "REPT_NO", reportNo)
                .map(ImgInfoNewMapper.getInstance()).subscribe(subscriber);
    }

    public void getDutyDescInfo(Subscriber<List<TDutyDesc>> subscriber, String dutyCode) {
        request(DutyDescResponse.class, "getDutyDescInfo", "DUTY_CODE", dutyCode)
                .map(DutyDescInfoMapper.getInstance()).subscribe(subscriber);
    }

    /**
     * The static map methods unwrap each typed answer through data, so a failure code throws as it
     * does with DATA, and they keep the concrete list type.
     */
    static List<TClaimInfo> mapClaimInfoNew(ClaimListResponse response) {
        return data(response);
    }

    static List<TDutyInfo> mapDutyInfo(DutyListResponse response) {
        return data(response);
    }

    static List<TDutyInfo> mapDutyInfoNew(DutyListResponse response) {
        return data(response);
    }

    static List<TClivInfo> mapClivInfo(ClivListResponse response) {
        return data(response);
    }

    static List<TClivInfo> mapClivInfoNew(ClivListResponse response) {
        return data(response);
    }

    static List<TImageInfo> mapImgInfo(ImageListResponse response) {
        return data(response);
    }

    static List<TImageInfo> mapImgInfoNew(ImageListResponse response) {
        return data(response);
    }

    static List<TDutyDesc> mapDutyDescInfo(DutyDescResponse response) {
        return data(response);
    }

    static List<TReportInfo> mapReportList(ReportListResponse response) {
        return data(response);
    }

    static List<TReportInfo> mapReportListNew(ReportListResponse response) {
        return data(response);
    }
}
