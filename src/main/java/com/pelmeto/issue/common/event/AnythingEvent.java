package com.pelmeto.issue.common.event;

/**
 * An event that carries its own work; MainActivity executes it when it is posted on EventBus.
 */
public class AnythingEvent {

    private final Runnable action;

    public AnythingEvent(Runnable action) {
        this.action = action;
    }

    public void execute() {
        // The constructor accepts a null action, which then throws here. The action runs on the
        // thread that delivers the event.
        action.run();
    }
}
