package app.massage;

import kotlin.text.StringsKt;

import java.net.NetworkInterface;
import java.util.Arrays;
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
            // Any exception here, including a null interface list, ends in the fallback address
            // below.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
               Intrinsics.checkNotNullExpressionValue(nif, "nif");
               if (StringsKt.equals(nif.getName(), "wlan0", true)) {
                  byte[] macBytes = nif.getHardwareAddress();
                  if (macBytes == null) {
                     // When the interface exists but has no hardware address, the result is empty
                     // rather than the fallback.
                     return "";
                  }

                  StringBuilder res1 = new StringBuilder();
                  for (int index = 0; index < macBytes.length; ++index) {
                     byte b = macBytes[index];
                     // Each byte becomes two uppercase hex digits and a colon. Negative bytes are
                     // not sign-extended, so -1 gives "FF:".
                     String formatStr = String.format("%02X:", Arrays.copyOf(new Object[]{b}, 1));
                     Intrinsics.checkNotNullExpressionValue(formatStr, "format(format, *args)");
                     res1.append(formatStr);
                  }

                  // Drop the trailing separator
                  if (res1.length() > 0) {
                     res1.deleteCharAt(res1.length() - 1);
                  }

                  String result = res1.toString();
                  Intrinsics.checkNotNullExpressionValue(result, "res1.toString()");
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
