/*
 * Checks ComponentStateBuilder end to end: values set with with... calls come back from the built
 * state, a builder can be seeded from a state or over a separate fluent, edit() on a built state
 * gives a builder equal in equals and hashCode to one filled by hand, and a built state keeps its
 * values after its builder changes.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import org.junit.Assert;
import org.junit.Test;

public class ComponentStateBuilderTest {
    @Test
    public void testBuildEditAndCompare() {
        ComponentState state = new ComponentStateBuilder()
                .withErrorLog("log").withMessage("msg").withName("master").withState("Running")
                .build();
        Assert.assertEquals("log", state.getErrorLog());
        Assert.assertEquals("msg", state.getMessage());
        Assert.assertEquals("master", state.getName());
        Assert.assertEquals("Running", state.getState());

        ComponentState copy = new ComponentStateBuilder(state).build();
        Assert.assertEquals("master", copy.getName());

        ComponentStateFluentImpl<?> fluent = new ComponentStateFluentImpl<>();
        // Building over a fluent writes the state's fields into that fluent, so fluent.getState()
        // reads Running.
        ComponentState viaFluent = new ComponentStateBuilder(fluent, state).build();
        Assert.assertEquals("Running", fluent.getState());
        Assert.assertEquals("msg", viaFluent.getMessage());

        ComponentStateBuilder edited = ((EditableComponentState) state).edit();
        Assert.assertEquals("log", edited.getErrorLog());
        ComponentStateBuilder other = new ComponentStateBuilder()
                .withErrorLog("log").withMessage("msg").withName("master").withState("Running");
        Assert.assertEquals(other, edited);
        Assert.assertEquals(other.hashCode(), edited.hashCode());
        // Failed instead of Running makes the two builders unequal.
        Assert.assertNotEquals(other, edited.withState("Failed"));
    }

    @Test
    public void testBuiltStateIsNotChangedByLaterEdits() {
        ComponentStateBuilder builder = new ComponentStateBuilder().withName("worker");
        ComponentState state = builder.build();
        builder.withName("other");
        Assert.assertEquals("worker", state.getName());
        Assert.assertEquals("other", builder.build().getName());
    }
}
