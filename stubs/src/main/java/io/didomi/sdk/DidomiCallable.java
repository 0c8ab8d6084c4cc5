// Stand-in for the Didomi consent SDK (io.didomi.sdk): the callback of onReady / onError.
package io.didomi.sdk;

public interface DidomiCallable {

    void call() throws Exception;
}
