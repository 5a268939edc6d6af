/*
 * Starts a real activity that extends BaseMvpActivity and has one presenter field marked for
 * injection. It checks that the presenter exists and can reach its model and view during initData.
 * It then destroys the activity and calls the presenter again to show that nothing more reaches
 * the view. The view, model, presenter and activity are minimal nested classes written only for
 * this check.
 */
package com.veldelor.meet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.basemvp.InjectPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's @InjectPresenter field gets a presenter with its own model, bound before initData; a
 * reply after the screen is gone reaches nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterInjectionTest {

    /**
     * The single callback the presenter drives; every call adds one entry to the activity's list.
     */
    public interface EchoView extends BaseView {
        void shown(String text);
    }

    /**
     * Returns a fixed text, so the list content proves the presenter reached its own model.
     */
    public static class EchoModel extends BaseModel {
        String load() {
            return "loaded";
        }
    }

    /**
     * The presenter reaches its collaborators only through getView and getModel, which the base
     * class provides once it has been bound.
     */
    public static class EchoPresenter extends BaseAbstactPresenter<EchoView, EchoModel> {
        void load() {
            getView().shown(getModel().load());
        }
    }

    public static class EchoActivity extends BaseMvpActivity implements EchoView {
        /**
         * Never assigned here; BaseMvpActivity must fill it before initData runs, or the load call
         * below throws.
         */
        @InjectPresenter
        EchoPresenter presenter;
        final List<String> shown = new ArrayList<>();

        @Override
        public int getLayoutId() {
            // Uses an existing app layout only so the activity has something to inflate.
            return R.layout.activity_login_out;
        }

        @Override
        protected void initView() {
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            // Runs inside setup, so the single entry "loaded" proves both the injection and the
            // binding happened before initData.
            presenter.load();
        }

        @Override
        public void shown(String text) {
            shown.add(text);
        }
    }

    @Test
    public void presenterIsInjectedAndDroppedWithTheScreen() {
        ActivityController<EchoActivity> controller = Robolectric.buildActivity(EchoActivity.class).setup();
        EchoActivity activity = controller.get();
        assertNotNull(activity.presenter);
        assertEquals(1, activity.shown.size());
        assertEquals("loaded", activity.shown.get(0));

        // The reference is kept because the activity's field may no longer lead anywhere useful
        // after destruction.
        EchoPresenter presenter = activity.presenter;
        controller.destroy();
        // Calling the presenter after destroy must neither throw nor add a second entry, so the
        // size stays at 1.
        presenter.load();
        assertEquals(1, activity.shown.size());
        assertTrue(activity.isDestroyed());
    }
}
