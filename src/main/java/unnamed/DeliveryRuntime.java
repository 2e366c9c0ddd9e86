/*
 * The transport runtime an EncodedTransport sends through: its wall and uptime clocks, scheduler,
 * uploader and work initializer.
 */
package unnamed;

public final class DeliveryRuntime {
    public final WallClock wallClock;
    public final ClockSource uptimeClock;
    public final EventScheduler scheduler;
    public final EventUploader uploader;
    public final WorkInitializer initializer;

    public DeliveryRuntime(WallClock wallClock, ClockSource uptimeClock, EventScheduler scheduler,
                           EventUploader uploader, WorkInitializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
