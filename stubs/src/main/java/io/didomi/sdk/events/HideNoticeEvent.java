// Stand-in for the Didomi consent SDK (io.didomi.sdk): the HideNotice event.
package io.didomi.sdk.events;

public class HideNoticeEvent {
}
