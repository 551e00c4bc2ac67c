/*
 * Builds ComponentsStatus values from three ComponentState components, configMap, masterJob and
 * workerJob. These are set through the fluent methods, either on this builder or on a separate
 * ComponentsStatusFluent passed in. build reads the three components from whichever object the
 * fluent field points at and returns an EditableComponentsStatus. Constructors without a starting
 * instance begin from a freshly constructed ComponentsStatus. Equality covers the components, a
 * separate fluent and the validation flag.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class ComponentsStatusBuilder extends ComponentsStatusFluentImpl<ComponentsStatusBuilder> implements VisitableBuilder<ComponentsStatus, ComponentsStatusBuilder> {
    /**
     * Object that build reads from. It is this builder for the instance-only constructors;
     * otherwise it is the caller's fluent, whose state then wins over setters called on this
     * builder directly.
     */
    ComponentsStatusFluent<?> fluent;
    /**
     * Passed through every constructor, defaulting to true when omitted, and counted in equals and
     * hashCode.
     */
    Boolean validationEnabled;

    public ComponentsStatusBuilder() {
        this(true);
    }

    public ComponentsStatusBuilder(Boolean validationEnabled) {
        this(new ComponentsStatus(), validationEnabled);
    }

    public ComponentsStatusBuilder(ComponentsStatusFluent<?> fluent) {
        this(fluent, true);
    }

    public ComponentsStatusBuilder(ComponentsStatusFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new ComponentsStatus(), validationEnabled);
    }

    public ComponentsStatusBuilder(ComponentsStatusFluent<?> fluent, ComponentsStatus instance) {
        this(fluent, instance, true);
    }

    /**
     * Replaces all three components in the given fluent with the instance's; a null fluent or
     * instance throws NullPointerException.
     */
    public ComponentsStatusBuilder(ComponentsStatusFluent<?> fluent, ComponentsStatus instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withConfigMap(instance.getConfigMap());
        fluent.withMasterJob(instance.getMasterJob());
        fluent.withWorkerJob(instance.getWorkerJob());
        this.validationEnabled = validationEnabled;
    }

    public ComponentsStatusBuilder(ComponentsStatus instance) {
        this(instance, true);
    }

    public ComponentsStatusBuilder(ComponentsStatus instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withConfigMap(instance.getConfigMap());
        this.withMasterJob(instance.getMasterJob());
        this.withWorkerJob(instance.getWorkerJob());
        this.validationEnabled = validationEnabled;
    }

    @Override
    public EditableComponentsStatus build() {
        return new EditableComponentsStatus(this.fluent.getConfigMap(), this.fluent.getMasterJob(), this.fluent.getWorkerJob());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ComponentsStatusBuilder that = (ComponentsStatusBuilder)o;
                // Only a fluent that is a separate object is compared; when it is this builder,
                // super.equals has already checked its components.
                if (this.fluent != null && this.fluent != this) {
                    if (!this.fluent.equals(that.fluent)) {
                        return false;
                    }
                } else if (that.fluent != null && this.fluent != this) {
                    return false;
                }

                if (this.validationEnabled != null) {
                    if (!this.validationEnabled.equals(that.validationEnabled)) {
                        return false;
                    }
                } else if (that.validationEnabled != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Leaves out a fluent that is this builder, as equals does, since hashing it would recurse.
        return Objects.hash(this.fluent != this ? this.fluent : null, this.validationEnabled, super.hashCode());
    }
}
