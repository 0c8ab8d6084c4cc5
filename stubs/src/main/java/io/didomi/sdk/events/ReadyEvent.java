// Stand-in for the Didomi consent SDK (io.didomi.sdk): the Ready event.
package io.didomi.sdk.events;

public class ReadyEvent {
}
