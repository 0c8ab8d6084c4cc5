// Stand-in for the Didomi consent SDK (io.didomi.sdk): the SDK's event listener; override the
// events wanted.
package io.didomi.sdk.events;

/**
 * The SDK's listener also has consentChanged and other callbacks.
 */
public class EventListener {

    public void ready(ReadyEvent event) {
    }

    public void showNotice(ShowNoticeEvent event) {
    }

    public void hideNotice(HideNoticeEvent event) {
    }

    public void error(ErrorEvent event) {
    }
}
