/*
 * Wraps a setCornerRadius instance as a setCornerRadius.ThreeDS2Service that produces its
 * ProtocolErrorEvent through setCornerRadius.access$11800, only when ThreeDS2ServiceInstance is
 * called.
 */
package com.albedor.threeds.sdk.infrastructure;

class LabelCustomization implements setCornerRadius.ThreeDS2Service {
    private final setCornerRadius getErrorEvent;

    public LabelCustomization(setCornerRadius getErrorEvent) {
        this.getErrorEvent = getErrorEvent;
    }

    @Override
    public ProtocolErrorEvent ThreeDS2ServiceInstance() {
        return setCornerRadius.access$11800(getErrorEvent);
    }
}
