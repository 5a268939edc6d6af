package com.veldelor.meet.activity.declare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test helper: a user's taps, picks and waits on the declaration screens, against the stand-in backend. */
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
        String reply = call(new Request.Builder().url(System.getProperty("meet.api") + path)
                .header("X-Access-Token", UserInfoUtils.getToken()));
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("result");
    }

    /** A form POST on a stand-in page (the signing page's button). */
    public static void post(String url) throws IOException {
        call(new Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), "")));
    }

    private static String call(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + toast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** The shown dialog fragment's view (CreditorDialog, ConfirmDialog, ...), once there is one. */
    public static View dialog(FragmentActivity a) {
        View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    public static void dialogChoose(FragmentActivity a, int id) {
        dialog(a).findViewById(id).performClick();
        idle();
    }

    /** Picks the item at each level of the option picker shown last. */
    public static void pickOptions(int... indexes) {
        for (int index : indexes) {
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        }
        idle();
    }

    public static void pickDate(int year, int month, int day) {
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A tap on an upload slot, then the picker (images: Matisse, 300; files: ACTION_GET_CONTENT) returns a new file. */
    public static void pick(Activity a, View slot, String fileName) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + fileName).getBytes("UTF-8"));
        }
        slot.performClick();
        idle();
        Intent picker = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(a).clearNextStartedActivities();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("上传中...", ((TextView) loading.findViewById(R.id.tv_loading_text)).getText().toString());
        waitFor(() -> !loading.isShowing());
    }

    public static void pick(Activity a, int slotId, String fileName) throws IOException {
        pick(a, a.findViewById(slotId), fileName);
    }

    public static <T extends Activity> Intent nextStarted(Activity a, Class<T> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent + "; toast: " + toast());
        }
        return intent;
    }
}
