/*
 * Lets a built ComponentState be turned back into a ComponentStateBuilder seeded with its four
 * fields; the tests cast states from ComponentStateBuilder.build() to this type to call edit().
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.Editable;

public class EditableComponentState extends ComponentState implements Editable<ComponentStateBuilder> {
    public EditableComponentState(String errorLog, String message, String name, String state) {
        super(errorLog, message, name, state);
    }

    @Override
    public ComponentStateBuilder edit() {
        return new ComponentStateBuilder(this);
    }
}
