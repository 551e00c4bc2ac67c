/*
 * Keeps the three parts of a ComponentsStatus (config map, master job and worker job) while they
 * are being assembled, each handled the same way. A with... call replaces the held part, and every
 * other way of setting a part ends up in it: the argument-list forms build a ComponentState first,
 * and the nested editors call it from and(). The edit forms seed a nested editor from a state
 * built out of the held builder, so changes stay in the editor until and() or the matching end...
 * call puts them back. equals and hashCode go by the held builders.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

/**
 * Holds each of the three states as a ComponentStateBuilder registered in _visitables under the
 * field's name, so a visitor accepted by the outer builder reaches it; getters build a new state
 * from the held builder on each call, null when none is held.
 */
public class ComponentsStatusFluentImpl<A extends ComponentsStatusFluent<A>> extends BaseFluent<A> implements ComponentsStatusFluent<A> {
    private ComponentStateBuilder configMap;
    private ComponentStateBuilder masterJob;
    private ComponentStateBuilder workerJob;

    public ComponentsStatusFluentImpl() {
    }

    @Override
    @Deprecated
    public ComponentState getConfigMap() {
        return this.configMap != null ? this.configMap.build() : null;
    }

    @Override
    public ComponentState buildConfigMap() {
        return this.configMap != null ? this.configMap.build() : null;
    }

    @Override
    public A withConfigMap(ComponentState configMap) {
        // The old builder leaves the visitor list before the field changes, so a visitor accepted
        // later reaches only the current part, never one that was replaced.
        this._visitables.get("configMap").remove(this.configMap);
        if (configMap != null) {
            this.configMap = new ComponentStateBuilder(configMap);
            // Only a non-null part is registered; passing null clears it, after which hasConfigMap
            // is false and buildConfigMap returns null, as the builder tests check with
            // withWorkerJob(null).
            this._visitables.get("configMap").add(this.configMap);
        } else {
            this.configMap = null;
        }

        return (A) this;
    }

    @Override
    public Boolean hasConfigMap() {
        return this.configMap != null;
    }

    @Override
    public A withNewConfigMap(String errorLog, String message, String name, String state) {
        // Goes through withConfigMap, so the part built from these four values is registered like
        // any other.
        return this.withConfigMap(new ComponentState(errorLog, message, name, state));
    }

    @Override
    public ConfigMapNested<A> withNewConfigMap() {
        // Nothing changes here until the editor's and() or endConfigMap() runs; an editor dropped
        // without it leaves the held part as it was.
        return new ConfigMapNestedImpl();
    }

    @Override
    public ConfigMapNested<A> withNewConfigMapLike(ComponentState item) {
        // The item only seeds the editor; the edited copy replaces the held part at and(), not at
        // this call.
        return new ConfigMapNestedImpl(item);
    }

    /**
     * Edits the held state; with none held, the nested builder's constructor throws
     * NullPointerException.
     */
    @Override
    public ConfigMapNested<A> editConfigMap() {
        return this.withNewConfigMapLike(this.buildConfigMap());
    }

    @Override
    public ConfigMapNested<A> editOrNewConfigMap() {
        // With nothing held the editor starts from new ComponentState(), whose fields are all
        // null; for example editOrNewConfigMap().withName("cm").endConfigMap() on an empty fluent
        // gives name cm and a null state.
        return this.withNewConfigMapLike(this.configMap != null ? this.configMap.build() : new ComponentState());
    }

    @Override
    public ConfigMapNested<A> editOrNewConfigMapLike(ComponentState item) {
        // The item is used only when nothing is held; with a config map named cm held,
        // editOrNewConfigMapLike(master).withMessage("updated").and() keeps name cm and sets only
        // the message.
        return this.withNewConfigMapLike(this.configMap != null ? this.configMap.build() : item);
    }

    @Override
    @Deprecated
    public ComponentState getMasterJob() {
        return this.masterJob != null ? this.masterJob.build() : null;
    }

    @Override
    public ComponentState buildMasterJob() {
        return this.masterJob != null ? this.masterJob.build() : null;
    }

    @Override
    public A withMasterJob(ComponentState masterJob) {
        // Same replace-and-register steps as withConfigMap, under the key masterJob.
        this._visitables.get("masterJob").remove(this.masterJob);
        if (masterJob != null) {
            this.masterJob = new ComponentStateBuilder(masterJob);
            this._visitables.get("masterJob").add(this.masterJob);
        } else {
            this.masterJob = null;
        }

        return (A) this;
    }

    @Override
    public Boolean hasMasterJob() {
        return this.masterJob != null;
    }

    @Override
    public A withNewMasterJob(String errorLog, String message, String name, String state) {
        return this.withMasterJob(new ComponentState(errorLog, message, name, state));
    }

    @Override
    public MasterJobNested<A> withNewMasterJob() {
        return new MasterJobNestedImpl();
    }

    @Override
    public MasterJobNested<A> withNewMasterJobLike(ComponentState item) {
        return new MasterJobNestedImpl(item);
    }

    /**
     * Edits the held state; with none held, the nested builder's constructor throws
     * NullPointerException.
     */
    @Override
    public MasterJobNested<A> editMasterJob() {
        return this.withNewMasterJobLike(this.buildMasterJob());
    }

    @Override
    public MasterJobNested<A> editOrNewMasterJob() {
        // Same fallback as editOrNewConfigMap: an empty ComponentState when no master job is held.
        return this.withNewMasterJobLike(this.masterJob != null ? this.masterJob.build() : new ComponentState());
    }

    @Override
    public MasterJobNested<A> editOrNewMasterJobLike(ComponentState item) {
        return this.withNewMasterJobLike(this.masterJob != null ? this.masterJob.build() : item);
    }

    @Override
    @Deprecated
    public ComponentState getWorkerJob() {
        return this.workerJob != null ? this.workerJob.build() : null;
    }

    @Override
    public ComponentState buildWorkerJob() {
        return this.workerJob != null ? this.workerJob.build() : null;
    }

    @Override
    public A withWorkerJob(ComponentState workerJob) {
        // Same replace-and-register steps as withConfigMap, under the key workerJob.
        this._visitables.get("workerJob").remove(this.workerJob);
        if (workerJob != null) {
            this.workerJob = new ComponentStateBuilder(workerJob);
            this._visitables.get("workerJob").add(this.workerJob);
        } else {
            this.workerJob = null;
        }

        return (A) this;
    }

    @Override
    public Boolean hasWorkerJob() {
        return this.workerJob != null;
    }

    @Override
    public A withNewWorkerJob(String errorLog, String message, String name, String state) {
        return this.withWorkerJob(new ComponentState(errorLog, message, name, state));
    }

    @Override
    public WorkerJobNested<A> withNewWorkerJob() {
        return new WorkerJobNestedImpl();
    }

    @Override
    public WorkerJobNested<A> withNewWorkerJobLike(ComponentState item) {
        return new WorkerJobNestedImpl(item);
    }

    /**
     * Edits the held state; with none held, the nested builder's constructor throws
     * NullPointerException.
     */
    @Override
    public WorkerJobNested<A> editWorkerJob() {
        return this.withNewWorkerJobLike(this.buildWorkerJob());
    }

    @Override
    public WorkerJobNested<A> editOrNewWorkerJob() {
        return this.withNewWorkerJobLike(this.workerJob != null ? this.workerJob.build() : new ComponentState());
    }

    @Override
    public WorkerJobNested<A> editOrNewWorkerJobLike(ComponentState item) {
        // As for the config map, the held worker job wins over item.
        return this.withNewWorkerJobLike(this.workerJob != null ? this.workerJob.build() : item);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the held builders null-safely, as ComponentStateFluentImpl does its fields.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The getClass equality above means only objects of exactly the same class compare, so
            // a subclass instance never equals a plain fluent even with the same parts.
            ComponentsStatusFluentImpl that = (ComponentsStatusFluentImpl)o;
            if (this.configMap != null) {
                if (!this.configMap.equals(that.configMap)) {
                    return false;
                }
            } else if (that.configMap != null) {
                return false;
            }

            if (this.masterJob != null) {
                if (!this.masterJob.equals(that.masterJob)) {
                    return false;
                }
            } else if (that.masterJob != null) {
                return false;
            }

            if (this.workerJob != null) {
                if (!this.workerJob.equals(that.workerJob)) {
                    return false;
                }
            } else if (that.workerJob != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three builders that equals compares, together with the base fluent's
        // hash.
        return Objects.hash(this.configMap, this.masterJob, this.workerJob, super.hashCode());
    }

    /**
     * Edits a state of its own through a ComponentStateBuilder over this editor; and() puts the
     * edited state into the outer fluent.
     */
    public class ConfigMapNestedImpl extends ComponentStateFluentImpl<ConfigMapNested<A>> implements ConfigMapNested<A> {
        private final ComponentStateBuilder builder;

        ConfigMapNestedImpl(ComponentState item) {
            // The builder works over this editor, so the item's fields are written into the editor
            // and its with... calls change what builder.build() returns; ComponentStateBuilderTest
            // checks this with a bare fluent.
            this.builder = new ComponentStateBuilder(this, item);
        }

        ConfigMapNestedImpl() {
            this.builder = new ComponentStateBuilder(this);
        }

        @Override
        public A and() {
            // Builds from the editor's builder and hands the result to withConfigMap, which
            // returns the outer fluent so the chain goes on from there.
            return ComponentsStatusFluentImpl.this.withConfigMap(this.builder.build());
        }

        @Override
        public A endConfigMap() {
            return this.and();
        }
    }

    /**
     * Edits a state of its own through a ComponentStateBuilder over this editor; and() puts the
     * edited state into the outer fluent.
     */
    public class MasterJobNestedImpl extends ComponentStateFluentImpl<MasterJobNested<A>> implements MasterJobNested<A> {
        private final ComponentStateBuilder builder;

        MasterJobNestedImpl(ComponentState item) {
            this.builder = new ComponentStateBuilder(this, item);
        }

        MasterJobNestedImpl() {
            this.builder = new ComponentStateBuilder(this);
        }

        @Override
        public A and() {
            // Puts the edited state in through withMasterJob, replacing any master job held
            // before.
            return ComponentsStatusFluentImpl.this.withMasterJob(this.builder.build());
        }

        @Override
        public A endMasterJob() {
            return this.and();
        }
    }

    /**
     * Edits a state of its own through a ComponentStateBuilder over this editor; and() puts the
     * edited state into the outer fluent.
     */
    public class WorkerJobNestedImpl extends ComponentStateFluentImpl<WorkerJobNested<A>> implements WorkerJobNested<A> {
        private final ComponentStateBuilder builder;

        WorkerJobNestedImpl(ComponentState item) {
            this.builder = new ComponentStateBuilder(this, item);
        }

        WorkerJobNestedImpl() {
            this.builder = new ComponentStateBuilder(this);
        }

        @Override
        public A and() {
            // Puts the edited state in through withWorkerJob; for example a held worker job
            // Pending edited to Running leaves Running in the outer fluent.
            return ComponentsStatusFluentImpl.this.withWorkerJob(this.builder.build());
        }

        @Override
        public A endWorkerJob() {
            return this.and();
        }
    }
}
