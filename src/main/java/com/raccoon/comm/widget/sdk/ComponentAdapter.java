package com.raccoon.comm.widget.sdk;

import java.util.ArrayList;
import java.util.List;

// The resources that widget views are built from.
public final class ComponentAdapter {
    public final List<WidgetResource> resources = new ArrayList<>();

    public void attach(WidgetResource resource) {
        resources.add(resource);
    }
}
