// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public class Mth {
    /**
     * Uses raw random longs, so no version-4 UUID bits are set, unlike Minecraft.
     */
    public static UUID createInsecureUUID(Random random) { return new UUID(random.nextLong(), random.nextLong()); }

    public static float wrapDegrees(float degrees) { return ((degrees % 360.0F) + 540.0F) % 360.0F - 180.0F; }
}
