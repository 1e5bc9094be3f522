/*
 * Process-wide singleton around a fixed thread pool sized at twice the available processors;
 * addTask queues each Runnable, which waits whenever all threads are busy.
 */
package com.telvorio.onlian.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private ExecutorService service;
    private static final ThreadPool manager = new ThreadPool();

    private ThreadPool() {
        service = Executors.newFixedThreadPool(Runtime.getRuntime()
                .availableProcessors() * 2);
    }

    public static ThreadPool getInstance() {
        return manager;
    }

    public void addTask(Runnable readTask) {
        service.execute(readTask);
    }
}
