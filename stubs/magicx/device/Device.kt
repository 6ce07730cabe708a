package magicx.device

import java.net.NetworkInterface

/** Stand-in for the device SDK: the MAC address of the first network interface that has one. */
object Device {
    /**
     * Empty when no interface reports a MAC.
     */
    fun getMac(): String = NetworkInterface.getNetworkInterfaces().toList()
        .firstNotNullOfOrNull { it.hardwareAddress?.takeIf { mac -> mac.isNotEmpty() } }
        ?.joinToString(":") { "%02x".format(it) }
        .orEmpty()
}
