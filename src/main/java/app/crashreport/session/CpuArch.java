/*
 * Enumerates CPU architectures and maps four Android ABI strings onto them.
 */
package app.crashreport.session;

import java.util.HashMap;

public enum CpuArch {
   X86_32,
   X86_64,
   ARM_UNKNOWN,
   PPC,
   PPC64,
   ARMV6,
   ARMV7,
   UNKNOWN,
   ARMV7S,
   ARM64;

   public static final HashMap<String, CpuArch> archByName;

   static {
      // Sized for the four ABI names put below. Any other name, such as "x86_64", gets null from
      // archByName.
      HashMap map = new HashMap(4);
      archByName = map;
      map.put("armeabi-v7a", ARMV7);
      archByName.put("armeabi", ARMV6);
      archByName.put("arm64-v8a", ARM64);
      archByName.put("x86", X86_32);
   }
}
