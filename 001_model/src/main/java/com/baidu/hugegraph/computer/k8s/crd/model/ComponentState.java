package com.baidu.hugegraph.computer.k8s.crd.model;

/**
 * State of one component of a job: its name and state, with the message and error log that came
 * with them.
 */
public class ComponentState {
    /**
     * Nothing here checks the values; any field may be null.
     */
    private String errorLog;
    private String message;
    private String name;
    private String state;

    /**
     * Leaves every field null; editOrNew methods start from this empty state.
     */
    public ComponentState() {
    }

    public ComponentState(String errorLog, String message, String name, String state) {
        this.errorLog = errorLog;
        this.message = message;
        this.name = name;
        this.state = state;
    }

    public String getErrorLog() {
        return this.errorLog;
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public String getState() {
        return this.state;
    }
}
