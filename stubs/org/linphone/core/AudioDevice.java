// Stand-in for the Linphone SDK's org.linphone.core.AudioDevice: one sound card of the device.
package org.linphone.core;

/**
 * Unlike the Linphone SDK class it offers no getId or getCapabilities; hasCapability treats
 * CapabilityAll as both record and play.
 */
public final class AudioDevice {
    public enum Type {
        Unknown, Microphone, Earpiece, Speaker, Bluetooth, BluetoothA2DP, Telephony, AuxLine, GenericUsb, Headset, Headphones, HearingAid
    }

    public enum Capabilities {
        CapabilityRecord, CapabilityPlay, CapabilityAll
    }

    private final String deviceName;
    private final Type type;
    private final Capabilities capabilities;

    AudioDevice(String deviceName, Type type, Capabilities capabilities) {
        this.deviceName = deviceName;
        this.type = type;
        this.capabilities = capabilities;
    }

    public String getDeviceName() { return deviceName; }
    public Type getType() { return type; }

    public boolean hasCapability(Capabilities capability) {
        return capabilities == Capabilities.CapabilityAll || capabilities == capability;
    }
}
