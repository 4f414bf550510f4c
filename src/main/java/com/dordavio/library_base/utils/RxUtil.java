/*
 * Gives Observable helpers for timed emissions.
 */
package com.dordavio.library_base.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Describe: Observable工具类
 *
 */
public class RxUtil {
    /**
     * 倒计时，每秒发射一次剩余秒数
     * @param countTime
     * @return
     */
    public static Observable<Integer> timeCountDown(int countTime) {
        // A negative count is raised to 0, so the observable emits a single 0.
        final int finalCountTime = countTime < 0 ? 0 : countTime;
        // The interval emits 0 at once and then once a second. Mapping count − tick and taking
        // count + 1 items gives count, count−1, … 0. For example, 3 gives 3, 2, 1, 0 over about
        // three seconds, and each value is delivered on the main thread.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return finalCountTime - aLong.intValue();
                    }
                })
                .take(finalCountTime + 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
