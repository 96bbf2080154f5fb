/*
 * Robolectric tests that run the package's runnables against the real widget center, features and
 * library objects, then check their effects. Several tests judge the outcome by counting the
 * app-widget update broadcasts the application has sent, read through updates(). The feature test
 * first clears the static FeatureRegistry list, because it checks the entries by index. The
 * executor test waits with a timeout, so it fails rather than hangs if the task never runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.appwidget.AppWidgetManager;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.raccoon.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.raccoon.comm.widget.global.feature.CommSquareFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetTask;
import com.raccoon.widget.gif.feature.ChooseGifFeature;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.NewImageFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    /**
     * The widget's fully qualified class name, which is compared with the component class names
     * that updates() returns.
     */
    static final String MUYU = MuYuWidget.class.getName();

    // The update broadcasts sent so far, as the class names they are sent to.
    static List<String> updates() {
        // Robolectric's shadow application records every broadcast it is sent; the filter keeps
        // only the APPWIDGET_UPDATE ones.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
                .map(intent -> intent.getComponent().getClassName()).toList();
    }

    @Test
    public void registrationAtStartKnowsTheWoodenFish() {
        var center = AppWidgetCenter.get();
        assertEquals(MuYuWidget.class, center.getWidget(MuYuWidget.class).getClass());
        // The registered info for the wooden-fish widget is expected to declare 21 as its lowest
        // SDK level.
        assertEquals(21, center.getWidgetInfo(MuYuWidget.class).minSdk);
    }

    @Test
    public void updateRequestsReachTheWidget() {
        var center = AppWidgetCenter.get();
        new DesignRunnable(0, new WidgetTask(MuYuWidget.class)).run();
        new DispatchRunnable(0, center, MUYU).run();
        new LoginStateRunnable(0, center, List.of(MuYuWidget.class)).run();
        new ViewerRunnable(center, MuYuWidget.class, 0).run();
        new PictureTaskRunnable(0, center).run();
        // A class name that no widget has; the check below expects five updates for MuYuWidget
        // from these six runs in total.
        new DispatchRunnable(0, center, "unknown.Widget").run();
        // Other tests may have registered more widgets, which only runPending updates too.
        assertEquals(5, updates().stream().filter(MUYU::equals).count());
    }

    @Test
    public void featureAndWidgetTasksUpdateTheirWidget() {
        var widget = (MuYuWidget) AppWidgetCenter.get().getWidget(MuYuWidget.class);
        new DesignRunnable(1, new CommBluetoothPermissionFeature(MuYuWidget.class)).run();
        new DesignRunnable(2, widget).run();
        new DesignRunnable(3, new NewImageFeature(MuYuWidget.class)).run();
        new PictureTaskRunnable(2, new ChooseGifFeature(MuYuWidget.class)).run();
        // After the four runs, merit is expected to have been raised exactly once, and each run to
        // have sent one update to MuYuWidget, in this order and with no other updates.
        assertEquals(1, widget.merit);
        assertEquals(List.of(MUYU, MUYU, MUYU, MUYU), updates());
    }

    @Test
    public void featuresRegisterBeforeTheirClasses() {
        // Cleared first so that the index checks below see only what these two calls add.
        FeatureRegistry.entries.clear();
        MiscClickHandler.registerSquareFeature(true, new FeatureRegistry.ClassRegistryBuilder(), String.class, Integer.class);
        // A null is passed among the classes; the total of seven below counts every entry that
        // both calls add.
        MultiActionHandler.registerClasses(new FeatureRegistry.ClassRegistryBuilder(), Long.class, null, Short.class, Byte.class);
        assertEquals(true, ((CommSquareFeature) FeatureRegistry.entries.get(0)).square);
        assertEquals(List.of(String.class, Integer.class, Long.class), FeatureRegistry.entries.subList(1, 4));
        assertEquals(7, FeatureRegistry.entries.size());
    }

    @Test
    public void sharedExecutorRunsInTheBackground() throws Exception {
        var thread = new CompletableFuture<Thread>();
        AppExecutors.instance.executor.execute(() -> thread.complete(Thread.currentThread()));
        // get waits at most five seconds, so an executor that never runs the task makes the test
        // fail with a TimeoutException.
        assertNotEquals(Thread.currentThread(), thread.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void libraryLambdasRefreshAndPause() {
        var computed = new int[1];
        // Runnable::run makes compute run on the calling thread, and the one-element array lets
        // the anonymous class count its calls.
        var liveData = new ComputableLiveData<Integer>(Runnable::run) {
            protected Integer compute() {
                return ++computed[0];
            }
        };
        new PictureTaskRunnable(5, liveData).run();
        assertEquals(1, computed[0]);

        var owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // attach must come first so that the owner follows the activity events below; the methods
        // carry Kotlin's internal-name suffix.
        owner.attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        owner.activityStarted$lifecycle_process_release();
        owner.activityResumed$lifecycle_process_release();
        // The owner holds back its own pause and stop events for a delay; the check below expects
        // the run to leave it at CREATED.
        owner.activityPaused$lifecycle_process_release();
        owner.activityStopped$lifecycle_process_release();
        new PictureTaskRunnable(7, owner).run();
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
    }
}
