/*
 * Runs real calls through the shared Retrofit client against the stub API server and checks how
 * BaseObserver handles them. One test reads the data of a successful answer. The other sends an
 * unknown token and checks the error code, the toast, the cleared token and the single hideLoading
 * call.
 */
package com.dordavio.library_base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.IView;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.app.apiservice.HomeApiService;
import com.teldebex.app.bean.GetReadSuccessBean;
import com.teldebex.testing.StubApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** RetrofitClient and BaseObserver against the stub API server: an answer's data, and an error answer. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private final HomeApiService api = RetrofitClient.getInstance().getRetrofit().create(HomeApiService.class);

    /** A view that counts hideLoading. */
    private static class CountingView implements IView {
        int hidden;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    }

    /**
     * Subscribes on an io thread and observes on the main looper, which Robolectric keeps paused.
     * The looper is therefore idled in 20 ms steps for up to 250 rounds, about five seconds, until
     * the observer is disposed; the test callbacks dispose it themselves. On timeout it returns
     * without failing, and the assertions report the failure.
     */
    private static <T> void await(Observable<T> call, BaseObserver<T> observer) throws InterruptedException {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        for (int i = 0; i < 250 && !observer.isDisposed(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCallerIsKnownByItsTokenAndGetsTheEnvelopesData() throws Exception {
        // Logs in a stub user whose rush-read value is set to 0, the value the assertion expects
        // back.
        StubApi.loggedIn("13800000001", "secret1").rushRead = 0;
        AtomicReference<GetReadSuccessBean> got = new AtomicReference<>();
        BaseObserver<GetReadSuccessBean> observer = new BaseObserver<GetReadSuccessBean>() {
            @Override
            protected void onSuccess(GetReadSuccessBean data) {
                got.set(data);
                dispose();
            }
        };
        await(api.rushPointStatus(), observer);
        assertEquals(0, got.get().getRead());
    }

    @Test
    public void anExpiredTokenShowsTheServersMessageAndDropsTheToken() throws Exception {
        // A token the stub server does not know, so the call answers with the token-invalid error.
        SPLocalUtils.getInstance().put("accessToken", "no-such-token");
        CountingView view = new CountingView();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        BaseObserver<Object> observer = new BaseObserver<Object>(view) {
            @Override
            protected void onSuccess(Object data) {
            }

            @Override
            public void onError(Throwable e) {
                // Calling super first lets BaseObserver show its toast, clear the token and hide
                // loading before the error is recorded and the wait is ended.
                super.onError(e);
                failed.set(e);
                dispose();
            }
        };
        await(api.updateLoginTime(), observer);
        assertTrue(failed.get() instanceof ApiException);
        assertEquals(ApiException.CODE_TOKEN_INVALID, ((ApiException) failed.get()).getCode());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPLocalUtils.getInstance().getString("accessToken"));
        assertEquals(1, view.hidden);
    }
}
