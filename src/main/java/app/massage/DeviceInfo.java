/*
 * Reads the hardware address of the network interface named wlan0 and formats it as
 * colon-separated uppercase hex. It returns a fixed fallback string when no such interface is
 * found or when reading fails.
 */
package app.massage;

import kotlin.text.StringsKt;

import java.net.NetworkInterface;
import java.util.Collections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
   public static final MacAddressReader instance = new MacAddressReader(null);

   public static final class MacAddressReader {
      public MacAddressReader() {
      }

      public MacAddressReader(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final String readWifiMac() {
         try {
            // Interfaces are scanned in enumeration order, and the first name that matches wlan0,
            // ignoring case, ends the search. Any exception here, including one from a null
            // enumeration, falls through to the fallback.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
               Intrinsics.checkNotNullExpressionValue(nif, "nif");
               if (StringsKt.equals(nif.getName(), "wlan0", true)) {
                  byte[] macBytes = nif.getHardwareAddress();
                  if (macBytes == null) {
                     // An interface with no readable address gives an empty string, not the
                     // fallback.
                     return "";
                  }

                  StringBuilder mac = new StringBuilder();
                  for (int index = 0; index < macBytes.length; ++index) {
                     byte b = macBytes[index];
                     // Negative bytes print as their unsigned value, so the bytes 0x1A and -1
                     // build "1A:FF:", which becomes "1A:FF" once the last colon is dropped.
                     String formatStr = String.format("%02X:", b);
                     Intrinsics.checkNotNullExpressionValue(formatStr, "format(format, *args)");
                     mac.append(formatStr);
                  }

                  // Drop the trailing separator
                  if (mac.length() > 0) {
                     mac.deleteCharAt(mac.length() - 1);
                  }

                  String result = mac.toString();
                  Intrinsics.checkNotNullExpressionValue(result, "mac.toString()");
                  return result;
               }
            }
         } catch (Exception ignored) {
         }

         // Fallback address when no wlan0 interface can be read
         return "02:00:00:00:00:00";
      }
   }
}
