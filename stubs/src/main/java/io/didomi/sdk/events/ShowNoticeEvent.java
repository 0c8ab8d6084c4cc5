// Stand-in for the Didomi consent SDK (io.didomi.sdk): the ShowNotice event.
package io.didomi.sdk.events;

public class ShowNoticeEvent {
}
