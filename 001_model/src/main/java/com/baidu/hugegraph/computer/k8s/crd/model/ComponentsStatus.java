package com.baidu.hugegraph.computer.k8s.crd.model;

/**
 * States of the config map, the master job and the worker job of a computation.
 */
public class ComponentsStatus {
    /**
     * Any of the three may be null; the builders use null for a component with no state set.
     */
    private ComponentState configMap;
    private ComponentState masterJob;
    private ComponentState workerJob;

    /**
     * Leaves all three states null.
     */
    public ComponentsStatus() {
    }

    public ComponentsStatus(ComponentState configMap, ComponentState masterJob, ComponentState workerJob) {
        this.configMap = configMap;
        this.masterJob = masterJob;
        this.workerJob = workerJob;
    }

    public ComponentState getConfigMap() {
        return this.configMap;
    }

    public ComponentState getMasterJob() {
        return this.masterJob;
    }

    public ComponentState getWorkerJob() {
        return this.workerJob;
    }
}
