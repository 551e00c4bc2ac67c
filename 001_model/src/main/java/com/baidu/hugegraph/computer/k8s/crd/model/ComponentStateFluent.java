/*
 * Declares the fluent contract for the four string fields of a component state: each with method
 * returns the self type A so calls chain on the implementing builder, with get, has and withNew
 * methods alongside.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.Fluent;

public interface ComponentStateFluent<A extends ComponentStateFluent<A>> extends Fluent<A> {
    String getErrorLog();

    A withErrorLog(String errorLog);

    Boolean hasErrorLog();

    @Deprecated
    A withNewErrorLog(String errorLog);

    String getMessage();

    A withMessage(String message);

    Boolean hasMessage();

    @Deprecated
    A withNewMessage(String message);

    String getName();

    A withName(String name);

    Boolean hasName();

    @Deprecated
    A withNewName(String name);

    String getState();

    A withState(String state);

    Boolean hasState();

    @Deprecated
    A withNewState(String state);
}
