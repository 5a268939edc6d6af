// Stand-in for the Huawei meeting SDK event com.huawei.hwmfoundation.eventbus.ApplicationState (SDK not on any
// reachable registry). HWMSdk posts it on the default EventBus when the app goes to the foreground or background.
package com.huawei.hwmfoundation.eventbus;

public class ApplicationState {
    public enum State {
        FOREGROUND,
        BACKGROUND
    }

    private final State state;

    public ApplicationState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
