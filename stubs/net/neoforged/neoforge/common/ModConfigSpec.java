// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.*;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String... comment) { return this; }

        public Builder push(String name) { return this; }

        public Builder pop() { return this; }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(defaultValue); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(defaultValue); }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Supplier<T> newElement, Predicate<Object> elementValidator) {
            return new ConfigValue<>(defaultValue);
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T value;

        ConfigValue(T value) { this.value = value; }

        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Boolean value) { super(value); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Integer value) { super(value); }
    }
}
