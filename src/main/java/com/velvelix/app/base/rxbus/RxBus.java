package com.velvelix.app.base.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus on RxJava 1. Events may be posted from any thread (the push service posts
 * from its worker); subscribers always receive them on the main thread.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    /**
     * Sticky events by type. Cleared when a screen is destroyed.
     */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    /**
     * RxJava 1 has no Android main-thread scheduler of its own, so delivery goes through a Handler
     * on the main Looper.
     */
    private final Scheduler mainThread;

    private RxBus() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainThread = Schedulers.from(mainHandler::post);
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // Buffered so that a burst of events posted before the main thread runs is not lost.
        return bus.ofType(eventType).onBackpressureBuffer().observeOn(mainThread);
    }

    /**
     * 移除所有的Sticky事件
     */
    public void removeAllStickyEvents() {
        stickyEvents.clear();
    }
}
