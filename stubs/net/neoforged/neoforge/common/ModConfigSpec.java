// NeoForge stand-in; Night Config keeps the spec and the values.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.mojang.logging.LogUtils;
import java.util.List;
import java.util.function.*;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private Config values;

    // Only a value that fails its spec is logged.
    public void acceptConfig(Config config) {
        spec.correct(config, (action, path, incorrect, corrected) -> {
            if (action == ConfigSpec.CorrectionAction.REPLACE) LogUtils.getLogger().warn("Config value {} = {} is invalid; using {}",
                String.join(".", path), incorrect, corrected);
        });
        values = config;
    }

    public static class Builder {
        private final ModConfigSpec built = new ModConfigSpec();
        private String section = "";

        /**
         * Comments are discarded, so they never reach the spec or files.
         */
        public Builder comment(String... comment) { return this; }

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            section = section.replaceAll("[^.]*\\.$", "");
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            built.spec.define(section + name, defaultValue);
            return built.new BooleanValue(section + name);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            built.spec.defineInRange(section + name, defaultValue, min, max);
            return built.new IntValue(section + name);
        }

        /**
         * newElement is ignored here.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Supplier<T> newElement, Predicate<Object> elementValidator) {
            built.spec.defineList(section + name, defaultValue, elementValidator);
            return built.new ConfigValue<>(section + name);
        }

        public ModConfigSpec build() {
            // Correcting an empty in-memory config fills in defaults, so get works before load,
            // where NeoForge throws IllegalStateException.
            built.acceptConfig(Config.inMemory());
            return built;
        }
    }

    public class ConfigValue<T> implements Supplier<T> {
        private final String path;

        ConfigValue(String path) { this.path = path; }

        public T get() { return values.get(path); }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path) { super(path); }
    }

    public class IntValue extends ConfigValue<Integer> {
        IntValue(String path) { super(path); }
    }
}
