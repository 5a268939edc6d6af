package com.veldelor.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Test helper: drives screens as a user does and waits for the stand-in's replies, which come back
 * from OkHttp's threads onto the main looper.
 */
public final class Ui {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Ui() {
    }

    /** Starts the screen through its whole start-up, as the system does. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Closes what open() started, so no countdown ticks on into the next test (call in @After). */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** A rule: the backend stand-in reset before each test, and what open() started closed after it. */
    public static TestRule freshBackend() {
        return new ExternalResource() {
            @Override
            protected void before() {
                TestBackend.start().reset();
            }

            @Override
            protected void after() {
                closeAll();
            }
        };
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value is non-null and true (10 s at most); the value. */
    public static <T> T await(Supplier<T> value) {
        return poll(value, Duration.ofSeconds(10), Duration.ZERO, false);
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        poll(condition::getAsBoolean, Duration.ofSeconds(20), Duration.ZERO, false);
    }

    /**
     * Runs the main looper, its clock 50 ms on each round, until the condition holds (10 s at most); a RuntimeException
     * from the condition (views or rows not there yet) counts as not yet.
     */
    public static void waitForAsTimePasses(BooleanSupplier condition) {
        poll(condition::getAsBoolean, Duration.ofSeconds(10), Duration.ofMillis(50), true);
    }

    /** Each round runs the main looper (moving its clock on by tick), then looks at the value; 20 ms apart. */
    private static <T> T poll(Supplier<T> value, Duration limit, Duration tick, boolean throwMeansNotYet) {
        long end = System.currentTimeMillis() + limit.toMillis();
        while (true) {
            if (tick.isZero()) {
                idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(tick);
            }
            try {
                T v = value.get();
                if (v != null && !Boolean.FALSE.equals(v)) {
                    return v;
                }
            } catch (RuntimeException notYet) {
                if (!throwMeansNotYet) {
                    throw notYet;
                }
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

    /** The next Activity the app started, waiting for it. */
    public static Intent next(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The Activity the app started last, which must be the given screen. */
    public static <T extends Activity> Intent nextStarted(Activity a, Class<T> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent + "; toast: " + toast());
        }
        return intent;
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** A tap, past the 500 ms double-tap guard of ViewOnClickListener; then the main looper runs. */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The login screen's password form, filled with the agreement ticked, then submitted. */
    public static void submitPasswordLogin(Activity login, String phone, String password) {
        click(login, R.id.tv_title_password);
        type(login, R.id.edt_pw_tel, phone);
        type(login, R.id.edt_password, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.tv_submit);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (ToastUtil's own view); null before any. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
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
}
