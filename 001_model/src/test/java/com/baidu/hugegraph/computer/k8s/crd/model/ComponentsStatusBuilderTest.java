/*
 * Checks ComponentsStatusBuilder through its nested editors, edit() and visitors, and that edit
 * fails with nothing held while editOrNew starts from an empty state.
 */
package com.baidu.hugegraph.computer.k8s.crd.model;

import io.fabric8.kubernetes.api.builder.TypedVisitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ComponentsStatusBuilderTest {
    @Test
    public void testBuildThroughNestedEditorsAndEdit() {
        ComponentState master = new ComponentState("", "started", "master", "Running");
        // Each part comes a different way: the config map from an empty editor, the master job
        // seeded from master with its message changed to msg, and the worker job set from four
        // values as Pending and then moved to Running by editOrNew, which finds it held.
        ComponentsStatus status = new ComponentsStatusBuilder()
                .withNewConfigMap().withName("cm").withState("Ready").endConfigMap()
                .withNewMasterJobLike(master).withMessage("msg").endMasterJob()
                .withNewWorkerJob("", "msg", "worker", "Pending")
                .editOrNewWorkerJob().withState("Running").endWorkerJob()
                .build();
        Assert.assertEquals("cm", status.getConfigMap().getName());
        Assert.assertEquals("Ready", status.getConfigMap().getState());
        Assert.assertEquals("master", status.getMasterJob().getName());
        Assert.assertEquals("msg", status.getMasterJob().getMessage());
        Assert.assertEquals("worker", status.getWorkerJob().getName());
        Assert.assertEquals("Running", status.getWorkerJob().getState());

        ComponentsStatusBuilder edited = ((EditableComponentsStatus) status).edit();
        Assert.assertEquals(new ComponentsStatusBuilder(status), edited);
        Assert.assertEquals(new ComponentsStatusBuilder(status).hashCode(), edited.hashCode());

        // These changes go to edited only; the asserts below show status still has master state
        // Running.
        ComponentsStatus changed = edited.editMasterJob().withState("Failed").endMasterJob()
                .editOrNewConfigMapLike(master).withMessage("updated").and()
                .withWorkerJob(null)
                .build();
        Assert.assertEquals("Failed", changed.getMasterJob().getState());
        Assert.assertEquals("cm", changed.getConfigMap().getName());
        Assert.assertEquals("updated", changed.getConfigMap().getMessage());
        Assert.assertNull(changed.getWorkerJob());
        Assert.assertEquals("Running", status.getMasterJob().getState());
        // Once changed, edited no longer equals a fresh builder of the unchanged status.
        Assert.assertNotEquals(new ComponentsStatusBuilder(status), edited);
    }

    @Test
    public void testVisitorReachesNestedStateBuilders() {
        ComponentsStatusBuilder builder = new ComponentsStatusBuilder()
                .withConfigMap(new ComponentState(null, null, "cm", "Ready"))
                .withNewMasterJob(null, null, "master", "Running");
        List<String> names = new ArrayList<>();
        builder.accept(new TypedVisitor<ComponentStateBuilder>() {
            @Override
            public void visit(ComponentStateBuilder state) {
                // Only config map and master job are set, so the visitor sees two
                // ComponentStateBuilders; names are sorted because visiting order is not relied
                // on.
                names.add(state.getName());
                state.withState("Stopped");
            }
        });
        names.sort(null);
        Assert.assertEquals("[cm, master]", names.toString());
        // The visitor changed the registered builders themselves, so each later build() shows
        // Stopped.
        Assert.assertEquals("Stopped", builder.build().getConfigMap().getState());
        Assert.assertEquals("Stopped", builder.build().getMasterJob().getState());
    }

    @Test
    public void testEditOrNewStartsEmptyWhileEditFails() {
        ComponentsStatusBuilder builder = new ComponentsStatusBuilder();
        Assert.assertFalse(builder.hasMasterJob());
        // With no master job held, editMasterJob hands null to the nested editor and throws.
        Assert.assertThrows(NullPointerException.class, builder::editMasterJob);

        ComponentState master = builder.editOrNewMasterJob().withName("master").endMasterJob()
                .buildMasterJob();
        Assert.assertEquals("master", master.getName());
        Assert.assertNull(master.getState());
    }
}
