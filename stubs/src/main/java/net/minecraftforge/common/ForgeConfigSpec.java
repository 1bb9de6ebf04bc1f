// Stand-in for Forge's ForgeConfigSpec, kept in a TOML file through NightConfig.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {

    private final Map<String, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
            config.load();
            values.forEach(value -> value.load(config));
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final ArrayDeque<String> path = new ArrayDeque<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            if (comment != null) {
                spec.comments.put(String.join(".", path), comment);
            }
            comment = null;
            return this;
        }

        public Builder pop() {
            path.removeLast();
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            push(name);
            ConfigValue<List<? extends T>> value = new ConfigValue<>(String.join(".", path), defaultValue, elementValidator);
            spec.values.add(value);
            pop();
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {

        private final String path;
        private final T defaultValue;
        private final Predicate<Object> elementValidator;
        private T value;

        private ConfigValue(String path, T defaultValue, Predicate<Object> elementValidator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.elementValidator = elementValidator;
        }

        /**
         * This gives null before load runs, unlike Forge, which throws when a value is read before
         * its config is loaded.
         */
        public T get() {
            return value;
        }

        @SuppressWarnings("unchecked")
        private void load(CommentedConfig config) {
            value = config.get(path) instanceof List<?> list ? (T) list.stream().filter(elementValidator).toList() : defaultValue;
            config.set(path, value);
        }
    }
}
