/*
 * Holds the four string fields of a component state and implements the fluent setters over them,
 * each returning the instance cast to the self type so a chain keeps the concrete builder type. A
 * builder subclass binds A to itself and inherits these fields as its storage. equals and hashCode
 * cover the four fields, and equals also requires the exact same runtime class.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class ComponentStateFluentImpl<A extends ComponentStateFluent<A>> extends BaseFluent<A> implements ComponentStateFluent<A> {
    private String errorLog;
    private String message;
    private String name;
    private String state;

    public ComponentStateFluentImpl() {
    }

    /**
     * Copies each field through the public setter, so a subclass override of a setter also runs
     * here; a null instance throws NullPointerException.
     */
    public ComponentStateFluentImpl(ComponentState instance) {
        this.withErrorLog(instance.getErrorLog());
        this.withMessage(instance.getMessage());
        this.withName(instance.getName());
        this.withState(instance.getState());
    }

    @Override
    public String getErrorLog() {
        return this.errorLog;
    }

    @Override
    public A withErrorLog(String errorLog) {
        this.errorLog = errorLog;
        // Unchecked cast, correct only when A is the runtime class of this object, as with
        // ComponentStateBuilder, which extends this class with A bound to itself.
        return (A) this;
    }

    @Override
    public Boolean hasErrorLog() {
        // Presence means non-null, so an empty string counts as set.
        return this.errorLog != null;
    }

    @Override
    @Deprecated
    public A withNewErrorLog(String errorLog) {
        // Stores a new copy of the argument through withErrorLog; a null argument throws
        // NullPointerException from the String constructor instead of clearing the field.
        return this.withErrorLog(new String(errorLog));
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public A withMessage(String message) {
        this.message = message;
        return (A) this;
    }

    @Override
    public Boolean hasMessage() {
        return this.message != null;
    }

    @Override
    @Deprecated
    public A withNewMessage(String message) {
        return this.withMessage(new String(message));
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    @Override
    public Boolean hasName() {
        return this.name != null;
    }

    @Override
    @Deprecated
    public A withNewName(String name) {
        return this.withName(new String(name));
    }

    @Override
    public String getState() {
        return this.state;
    }

    @Override
    public A withState(String state) {
        this.state = state;
        return (A) this;
    }

    @Override
    public Boolean hasState() {
        return this.state != null;
    }

    @Override
    @Deprecated
    public A withNewState(String state) {
        return this.withState(new String(state));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The raw cast cannot fail after the getClass check, and comparing classes rather than
            // using instanceof means a builder never equals a plain fluent holding the same
            // fields.
            ComponentStateFluentImpl that = (ComponentStateFluentImpl)o;
            if (this.errorLog != null) {
                if (!this.errorLog.equals(that.errorLog)) {
                    return false;
                }
            } else if (that.errorLog != null) {
                return false;
            }

            if (this.message != null) {
                if (!this.message.equals(that.message)) {
                    return false;
                }
            } else if (that.message != null) {
                return false;
            }

            if (this.name != null) {
                if (!this.name.equals(that.name)) {
                    return false;
                }
            } else if (that.name != null) {
                return false;
            }

            if (this.state != null) {
                if (!this.state.equals(that.state)) {
                    return false;
                }
            } else if (that.state != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, together with the superclass hash.
        return Objects.hash(this.errorLog, this.message, this.name, this.state, super.hashCode());
    }
}
