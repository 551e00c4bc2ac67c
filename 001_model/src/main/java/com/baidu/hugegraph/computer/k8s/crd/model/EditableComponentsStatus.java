/*
 * Lets a built ComponentsStatus be reopened as a ComponentsStatusBuilder seeded with its three
 * parts; the tests cast the result of ComponentsStatusBuilder.build() to this type to call edit().
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.Editable;

public class EditableComponentsStatus extends ComponentsStatus implements Editable<ComponentsStatusBuilder> {
    public EditableComponentsStatus(ComponentState configMap, ComponentState masterJob, ComponentState workerJob) {
        super(configMap, masterJob, workerJob);
    }

    @Override
    public ComponentsStatusBuilder edit() {
        return new ComponentsStatusBuilder(this);
    }
}
