package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.data.remote.services.MedicalCompanionService;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import nc.RecipientPageResponse;
import repository.RecipientRepository;
import retrofit2.Retrofit;

/**
 * The Kotlin services' Result answers (the medical companion and Airbnb screens load through
 * them), called as a screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultCallAdapterFactoryTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /** The recipients, loaded from a main-thread coroutine as a view model does; the answer once it is there. */
    private static Object loadRecipients(Retrofit retrofit) throws Exception {
        RecipientRepository repository = new RecipientRepository(retrofit.create(MedicalCompanionService.class));
        Method getRecipients = null; // Kotlin names a function that answers a Result with a suffix
        for (Method method : RecipientRepository.class.getMethods()) {
            if (method.getName().startsWith("getRecipients-")) {
                getRecipients = method;
            }
        }
        Method call = getRecipients;
        Deferred<Object> answer = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    try {
                        return call.invoke(repository, continuation);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (!answer.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNull(answer.getCompletionExceptionOrNull());
        return answer.getCompleted();
    }

    @Test
    public void everyCallAnswersAPlainResult() throws Exception {
        Retrofit retrofit = NetworkModule.INSTANCE.retrofit(RuntimeEnvironment.getApplication());
        Object loaded = loadRecipients(retrofit);
        assertEquals(2, ((RecipientPageResponse) Result.class.getMethod("unbox-impl").invoke(loaded)).getRecipients().size());

        // a call that fails at once, before it could suspend, answers a Result too, every time
        Retrofit offline = retrofit.newBuilder().callFactory(request -> {
            throw new IllegalStateException("no network");
        }).build();
        for (int i = 0; i < 20; i++) {
            Object failed = loadRecipients(offline);
            assertTrue(String.valueOf(failed), failed instanceof Result);
        }
    }
}
