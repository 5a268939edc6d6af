package com.veldelor.meet.activity.declare;

import static com.veldelor.meet.Ui.text;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test helper: the declaration tests' seeded cases, logged-in user and calls on the stand-in backend (the screens are Ui's). */
public final class DeclareUi {
    static final String CASE_SINGLE = "1700000000000000001";
    static final String CASE_SIGN = "1700000000000000003";

    private DeclareUi() {
    }

    /**
     * A rule that makes the app's io scheduler run requests where they are made, so they are answered in the order the
     * user makes them (screens that load twice on start, or fetch settings on open, then act on the first reply).
     */
    public static TestRule inOrder() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
            }

            @Override
            protected void after() {
                RxJavaPlugins.setIoSchedulerHandler(null);
            }
        };
    }

    /** Fresh stand-in state, and the given seeded user logged in. */
    public static void login(String phone) throws IOException {
        TestBackend.start().reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JsonObject body = new JsonObject();
        body.addProperty("account", phone);
        body.addProperty("password", "Meet@2024");
        body.addProperty("version", "1.0.0");
        String reply = call(new Request.Builder().url(System.getProperty("meet.api") + "bms-api/app/login/loginByPassword")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())));
        UserInfoUtils.saveUserInfo(new Gson().fromJson(reply, RespLoginInfoEntity.class).getResult());
    }

    /** A GET on the stand-in as the logged-in user; the reply's result. */
    public static JsonObject get(String path) throws IOException {
        return new Gson().fromJson(call(asUser(path)), JsonObject.class).getAsJsonObject("result");
    }

    /** A POST on the stand-in as the logged-in user; the whole reply. */
    public static JsonObject post(String path, String json) throws IOException {
        String reply = call(asUser(path).post(RequestBody.create(MediaType.get("application/json"), json)));
        return new Gson().fromJson(reply, JsonObject.class);
    }

    /** A form POST on a stand-in page (the signing page's button). */
    public static void post(String url) throws IOException {
        call(new Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), "")));
    }

    /**
     * Guarantor rows, then (with the house section and its buyers on) buyer rows: in each, two added, the middle one
     * deleted, one more added, then the second row deleted; the numbers of the rows left ("1,4 1,4" when every row is one
     * of its own).
     */
    static String rowsAfterDeletes(View root) {
        root.findViewById(R.id.rb_guarantor_y).performClick();
        String guarantors = rowsAfterDeletes(root.findViewById(R.id.tv_add_guarantor), root.findViewById(R.id.guarantor_layout),
                R.id.tv_delete_guarantor, R.id.tv_guarantor_name);
        root.findViewById(R.id.rb_house_y).performClick();
        root.findViewById(R.id.rb_msr_y).performClick();
        return guarantors + " " + rowsAfterDeletes(root.findViewById(R.id.tv_add_msr), root.findViewById(R.id.msr_layout),
                R.id.tv_delete_msr, R.id.tv_msr_name);
    }

    private static String rowsAfterDeletes(View add, ViewGroup rows, int delete, int label) {
        add.performClick();
        add.performClick();
        rows.getChildAt(1).findViewById(delete).performClick();
        add.performClick();
        rows.getChildAt(1).findViewById(delete).performClick();
        return text(rows.getChildAt(0), label).replaceAll("\\D", "") + "," + text(rows.getChildAt(1), label).replaceAll("\\D", "");
    }

    private static Request.Builder asUser(String path) {
        return new Request.Builder().url(System.getProperty("meet.api") + path).header("X-Access-Token", UserInfoUtils.getToken());
    }

    private static String call(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
