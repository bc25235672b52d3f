package com.mg37.texturemixer.preview;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.*;
import org.joml.*;
import org.junit.jupiter.api.Test;

class PreviewTest {
    static final class_310 CLIENT = Example.start();
    static final class_757 GAME = CLIENT.field_1773;
    static final class_2960 TEXTURE = class_2960.method_60656("texture"), REMAPPED = class_2960.method_60656("remapped");

    static Map<class_11256, class_11239<?>> render(class_11256... states) {
        GAME.buffers.drawn.clear();
        Arrays.stream(states).forEach(GAME.guiState::method_70922);
        GAME.guiRenderer.method_70893(1);
        return GAME.guiState.drawn;
    }

    static MobPreviewRenderState mob(class_1299<?> type, float swing, class_897<?, ?> renderer, boolean stateless) {
        class_10037 state = new class_10037();
        state.field_58171 = type;
        state.field_53450 = swing;
        state.field_53451 = swing;
        return Example.mob(state, Map.of(TEXTURE, REMAPPED), renderer, stateless);
    }

    /** A part with a cube of {@code size} pixels from its origin. */
    static class_630 part(int size, Map<String, class_630> children) {
        return new class_630(List.of(new class_630.class_628(0, 0, 0, 0, 0, size, size, size, 0, 0, 0, false, 64, 64, Set.of())), children);
    }

    static void assertNear(Vector3fc expected, Vector3fc actual) {
        assertTrue(expected.equals(actual, 1e-3f), () -> expected + " but was " + actual);
    }

    @Test
    void startRegistersThePreviewRenderers() {
        assertEquals(Set.of(ModelPreviewRenderer.class, MobPreviewRenderer.class, AuthorHeadRenderer.class, Example.PlainRenderer.class),
                GAME.guiRenderer.field_59918.values().stream().map(Object::getClass).collect(Collectors.toSet()));
    }

    @Test
    void mobPreviewsInAFrameAreDrawnByPooledRenderers() {
        var first = mob(class_1299.IRON_GOLEM, 0, null, true);
        var second = mob(class_1299.IRON_GOLEM, 0, null, true);
        var plain = new Example.PlainState(0, 0, 1, 1, 1, null, null);
        var drawn = render(first, second, plain);
        class_11239<?> registered = GAME.guiRenderer.field_59918.get(MobPreviewRenderState.class), copy = drawn.get(second);
        assertSame(registered, drawn.get(first));
        assertInstanceOf(MobPreviewRenderer.class, copy);
        assertNotSame(registered, copy);
        assertSame(GAME.guiRenderer.field_59918.get(Example.PlainState.class), drawn.get(plain));
        drawn = render(first, second);
        assertSame(registered, drawn.get(first));
        assertSame(copy, drawn.get(second));
    }

    @Test
    void modelPreviewDrawsOpaqueQuadsFirstTurnedByPitchYawRoll() {
        float[] positions = { 1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3 };
        var translucent = new ModelPreviewRenderState.RenderQuad(TEXTURE, positions, new float[8], -1, new Vector3f(), true, false);
        var opaque = new ModelPreviewRenderState.RenderQuad(TEXTURE, positions, new float[8], -1, new Vector3f(), false, true);
        render(new ModelPreviewRenderState(0, 0, 0, 0, 1, null, null, List.of(translucent, opaque), 90, 90, 90));
        assertEquals(List.of(QuadLayers.of(TEXTURE, false, true), QuadLayers.of(TEXTURE, true, false)),
                GAME.buffers.drawn.stream().map(class_4597.Draw::layer).toList());
        assertNear(new Vector3f(3, 2, 1), GAME.buffers.drawn.get(0).positions().get(0));
    }

    @Test
    void mobPreviewAppliesRemapAndRendererOnlyDuringItsDrawAndMeasuresTheModel() {
        var handed = new VanillaRenderer<>(new class_583(part(1, Map.of())), class_10037::new, state -> TEXTURE);
        var golem = mob(class_1299.IRON_GOLEM, 0, handed, true);
        render(golem);
        assertEquals(TEXTURE, GAME.buffers.drawn.get(0).layer().texture());
        assertEquals(REMAPPED, GAME.buffers.drawn.get(0).texture().location());
        assertEquals(TEXTURE, PreviewTextures.remap(TEXTURE));
        assertNotSame(handed, CLIENT.method_1561().method_68832(golem.renderState()));
        assertNear(new Vector3f(-0.0625f, 1.501f - 0.0625f, 0), golem.fit().min());
        assertNear(new Vector3f(0, 1.501f, 0.0625f), golem.fit().max());
    }

    @Test
    void authorHeadDrawsItsMeshInTheSkinLayer() {
        render(new AuthorHeadRenderState(0, 0, 0, 0, 1, null, null, AuthorHeadMesh.get(), 0, 0, 0));
        assertEquals(QuadLayers.of(AuthorHeadMesh.SKIN, false, false), GAME.buffers.drawn.get(0).layer());
        assertEquals(48, GAME.buffers.drawn.get(0).positions().size());
    }

    @Test
    void quadLayersGiveFourLayers() {
        assertEquals(4, new HashSet<>(List.of(QuadLayers.of(TEXTURE, false, false), QuadLayers.of(TEXTURE, false, true),
                QuadLayers.of(TEXTURE, true, false), QuadLayers.of(TEXTURE, true, true))).size());
    }

    @Test
    void aThrowingMobIsMarkedBrokenByKindAndTheFrameGoesOn() {
        var broken = new VanillaRenderer<>(new class_583(part(1, Map.of())), class_10037::new, state -> { throw new IllegalStateException(); });
        var stateless = mob(new class_1299<>(new class_4048(1, 1)), 0, broken, true);
        var entity = mob(new class_1299<>(new class_4048(1, 1)), 0, broken, false);
        render(stateless, entity, mob(class_1299.IRON_GOLEM, 0, null, true));
        assertTrue(StatelessMobs.BROKEN.contains(stateless.renderState().field_58171));
        assertFalse(PreviewEntities.BROKEN.contains(stateless.renderState().field_58171));
        assertTrue(PreviewEntities.BROKEN.contains(entity.renderState().field_58171));
        assertEquals(1, GAME.buffers.drawn.size());
        assertEquals(TEXTURE, PreviewTextures.remap(TEXTURE));
        assertNull(PreviewRenderers.rendererFor(entity.renderState().field_58171));
    }

    @Test
    void fitFallsBackToTheStateBoxSkipsHiddenPartsAndFreezes() {
        var boxed = mob(class_1299.IRON_GOLEM, 0, new class_897<class_1297, class_10017>() {
            public class_10017 method_55269() { return null; }
        }, true);
        boxed.renderState().field_53329 = 2;
        boxed.renderState().field_53330 = 3;
        for (int i = 0; i < ModelFit.SAMPLES; i++) {
            render(boxed);
        }
        boxed.renderState().field_53330 = 10;
        render(boxed);
        assertNear(new Vector3f(-1, 0, -1), boxed.fit().min());
        assertNear(new Vector3f(1, 3, 1), boxed.fit().max());

        class_630 hidden = part(20, Map.of("child", part(20, Map.of()))), skipped = part(20, Map.of("child", part(1, Map.of())));
        hidden.field_3665 = false;
        skipped.field_38456 = true;
        var root = new class_630(List.of(), Map.of("hidden", hidden, "skipped", skipped));
        var parts = mob(class_1299.IRON_GOLEM, 0, new VanillaRenderer<>(new class_583(root), class_10037::new, state -> TEXTURE), true);
        render(parts);
        assertNear(new Vector3f(0, 1.501f, 0.0625f), parts.fit().max());
    }

    @Test
    void ironGolemSwaysByATriangleWave() {
        render(mob(class_1299.IRON_GOLEM, 0, null, true));
        List<Vector3f> still = GAME.buffers.drawn.get(0).positions();
        for (float[] swingAndSway : new float[][] { { 7.0f, 6.5f }, { 0.5f, -6.5f } }) {
            render(mob(class_1299.IRON_GOLEM, swingAndSway[0], null, true));
            List<Vector3f> swayed = GAME.buffers.drawn.get(0).positions();
            var sway = new Quaternionf().rotationZ((float) java.lang.Math.toRadians(-swingAndSway[1]));
            assertNear(sway.transform(still.get(1).sub(still.get(0), new Vector3f())), swayed.get(1).sub(swayed.get(0), new Vector3f()));
        }
    }

    @Test
    void playerPreviewUsesTheLocalProfileAndSkin() {
        assertNull(PlayerPreview.createEntity(new class_1937() { }));
        assertSame(CLIENT.method_53462(), ((class_745) PlayerPreview.createEntity(new class_638())).profile);
        var handed = new VanillaRenderer<>(new class_583(part(1, Map.of())), class_10055::new, state -> TEXTURE);
        for (class_10055 state : List.of(PlayerPreview.create(null), PlayerPreview.create(handed))) {
            assertSame(CLIENT.method_1582().method_52862(CLIENT.method_53462()), state.field_53520);
            assertSame(class_1299.field_6097, state.field_58171);
            assertEquals(List.of(0.6f, 1.8f), List.of(state.field_53329, state.field_53330));
        }
    }

    @Test
    void playerSkinFallsBackToTheDefaultSkin() {
        class_8685 skin = CLIENT.method_1582().skins.remove(CLIENT.method_53462().getId());
        assertEquals(class_1068.method_52854(CLIENT.method_53462()), PlayerPreview.skin());
        CLIENT.method_1582().skins.put(CLIENT.method_53462().getId(), skin);
    }
}
