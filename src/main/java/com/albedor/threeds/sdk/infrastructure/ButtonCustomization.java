/*
 * Wraps a setCornerRadius instance as a setCornerRadius.ThreeDS2Service that produces its
 * ProtocolErrorEvent through setCornerRadius.access$10100, only when ThreeDS2ServiceInstance is
 * called.
 */
package com.albedor.threeds.sdk.infrastructure;

class ButtonCustomization implements setCornerRadius.ThreeDS2Service {
    private final setCornerRadius getErrorEvent;

    public ButtonCustomization(setCornerRadius getErrorEvent) {
        this.getErrorEvent = getErrorEvent;
    }

    @Override
    public ProtocolErrorEvent ThreeDS2ServiceInstance() {
        return setCornerRadius.access$10100(getErrorEvent);
    }
}
