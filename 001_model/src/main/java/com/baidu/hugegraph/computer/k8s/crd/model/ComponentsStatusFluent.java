/*
 * Declares fluent access to three ComponentState-valued properties, configMap, masterJob and
 * workerJob, each with the same family of methods: get and build to read, with and has to set and
 * test, withNew taking the four component strings directly, and withNew, edit and editOrNew
 * variants that return a nested fluent. The nested interfaces extend ComponentStateFluent with
 * their own type as self type. Setters therefore chain on the nested object until and or the
 * matching end method hands back the enclosing fluent of type N.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.Fluent;
import io.fabric8.kubernetes.api.builder.Nested;

public interface ComponentsStatusFluent<A extends ComponentsStatusFluent<A>> extends Fluent<A> {
    @Deprecated
    ComponentState getConfigMap();

    ComponentState buildConfigMap();

    A withConfigMap(ComponentState configMap);

    Boolean hasConfigMap();

    /**
     * Parameters follow the four fields of ComponentStateFluent: errorLog, message, name and
     * state.
     */
    A withNewConfigMap(String errorLog, String message, String name, String state);

    ConfigMapNested<A> withNewConfigMap();

    ConfigMapNested<A> withNewConfigMapLike(ComponentState item);

    ConfigMapNested<A> editConfigMap();

    ConfigMapNested<A> editOrNewConfigMap();

    ConfigMapNested<A> editOrNewConfigMapLike(ComponentState item);

    @Deprecated
    ComponentState getMasterJob();

    ComponentState buildMasterJob();

    A withMasterJob(ComponentState masterJob);

    Boolean hasMasterJob();

    A withNewMasterJob(String errorLog, String message, String name, String state);

    MasterJobNested<A> withNewMasterJob();

    MasterJobNested<A> withNewMasterJobLike(ComponentState item);

    MasterJobNested<A> editMasterJob();

    MasterJobNested<A> editOrNewMasterJob();

    MasterJobNested<A> editOrNewMasterJobLike(ComponentState item);

    @Deprecated
    ComponentState getWorkerJob();

    ComponentState buildWorkerJob();

    A withWorkerJob(ComponentState workerJob);

    Boolean hasWorkerJob();

    A withNewWorkerJob(String errorLog, String message, String name, String state);

    WorkerJobNested<A> withNewWorkerJob();

    WorkerJobNested<A> withNewWorkerJobLike(ComponentState item);

    WorkerJobNested<A> editWorkerJob();

    WorkerJobNested<A> editOrNewWorkerJob();

    WorkerJobNested<A> editOrNewWorkerJobLike(ComponentState item);

    public interface WorkerJobNested<N> extends Nested<N>, ComponentStateFluent<WorkerJobNested<N>> {
        N and();

        N endWorkerJob();
    }

    public interface MasterJobNested<N> extends Nested<N>, ComponentStateFluent<MasterJobNested<N>> {
        N and();

        N endMasterJob();
    }

    public interface ConfigMapNested<N> extends Nested<N>, ComponentStateFluent<ConfigMapNested<N>> {
        N and();

        N endConfigMap();
    }
}
