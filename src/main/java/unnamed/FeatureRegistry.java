package unnamed;

import java.util.ArrayList;
import java.util.List;

// Every feature and feature class registered so far.
public final class FeatureRegistry {
    public static final List<Object> entries = new ArrayList<>();

    public static final class ClassRegistryBuilder {
        public final List<Object> features = new ArrayList<>();
        public final List<Object> classes = new ArrayList<>();

        public void addFeature(Object feature) {
            features.add(feature);
        }

        public void addClass(Class<?> cls) {
            classes.add(cls);
        }

        // Registers the features, then the classes, in the order they were added.
        public List<Object> build() {
            var built = new ArrayList<>(features);
            built.addAll(classes);
            entries.addAll(built);
            return built;
        }
    }
}
