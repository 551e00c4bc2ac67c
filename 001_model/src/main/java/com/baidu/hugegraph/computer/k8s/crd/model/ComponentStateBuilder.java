/*
 * Builds ComponentState values through a fluent setter chain. Fields are written either into this
 * builder itself or into a separate ComponentStateFluent passed in. build reads the four strings
 * (errorLog, message, name, state) from whichever object the fluent field points at and returns an
 * EditableComponentState. Every constructor ends in one of two that copy a starting instance's
 * fields, using a freshly constructed ComponentState when none is given. Equality and hashing
 * cover the four fields, a separate fluent and the validation flag.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class ComponentStateBuilder extends ComponentStateFluentImpl<ComponentStateBuilder> implements VisitableBuilder<ComponentState, ComponentStateBuilder> {
    /**
     * Object that build reads from. The instance-only constructors set it to this builder; the
     * others set it to the caller's fluent, and then setters called on this builder itself do not
     * reach the built value.
     */
    ComponentStateFluent<?> fluent;
    /**
     * Passed through every constructor, defaulting to true when omitted, and counted in equals and
     * hashCode.
     */
    Boolean validationEnabled;

    public ComponentStateBuilder() {
        this(true);
    }

    public ComponentStateBuilder(Boolean validationEnabled) {
        this(new ComponentState(), validationEnabled);
    }

    public ComponentStateBuilder(ComponentStateFluent<?> fluent) {
        this(fluent, true);
    }

    public ComponentStateBuilder(ComponentStateFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new ComponentState(), validationEnabled);
    }

    public ComponentStateBuilder(ComponentStateFluent<?> fluent, ComponentState instance) {
        this(fluent, instance, true);
    }

    /**
     * Overwrites the given fluent's four fields with the instance's, so any values it already held
     * are lost; a null fluent or instance throws NullPointerException.
     */
    public ComponentStateBuilder(ComponentStateFluent<?> fluent, ComponentState instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withErrorLog(instance.getErrorLog());
        fluent.withMessage(instance.getMessage());
        fluent.withName(instance.getName());
        fluent.withState(instance.getState());
        this.validationEnabled = validationEnabled;
    }

    public ComponentStateBuilder(ComponentState instance) {
        this(instance, true);
    }

    public ComponentStateBuilder(ComponentState instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withErrorLog(instance.getErrorLog());
        this.withMessage(instance.getMessage());
        this.withName(instance.getName());
        this.withState(instance.getState());
        this.validationEnabled = validationEnabled;
    }

    @Override
    public EditableComponentState build() {
        return new EditableComponentState(this.fluent.getErrorLog(), this.fluent.getMessage(), this.fluent.getName(), this.fluent.getState());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ComponentStateBuilder that = (ComponentStateBuilder)o;
                // When the fluent is this builder, super.equals has already compared its fields,
                // so only a separate fluent is compared here, which also keeps this method from
                // recursing into itself.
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
