/*
 * Runs the preview renderers through the example client's GUI renderer and checks what they draw:
 * registration, renderer pooling within a frame, quad layer order and turning, a texture remap and
 * renderer swap that last only for a mob's draw, model fitting, marking of broken mobs, the iron
 * golem sway, and the player preview's profile and skin.
 */
package com.mg37.texturemixer.preview;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.*;
import net.minecraft.*;
import org.joml.*;
import org.junit.jupiter.api.Test;

class PreviewTest {
    /**
     * One client, built by Example.start, is shared by every test; it holds the author's skin
     * under UUID (0, 1).
     */
    static final class_310 CLIENT = Example.start();
    static final class_757 GAME = CLIENT.field_1773;
    static final class_2960 TEXTURE = class_2960.method_60656("texture");
    /**
     * Draws collected by the buffer source; render clears it first, so each test sees only its own
     * draws.
     */
    static final List<class_4597.Draw> DRAWN = GAME.buffers.drawn;

    /**
     * Submits each state and renders one frame; the list returned is the shared DRAWN, so the next
     * render overwrites it.
     */
    static List<class_4597.Draw> render(class_11256... states) {
        DRAWN.clear();
        Arrays.stream(states).forEach(GAME.guiState::method_70922);
        GAME.guiRenderer.method_70893(1);
        return DRAWN;
    }

    /**
     * The remap sends TEXTURE to other, so a test can check that the remap is undone after the
     * draw.
     */
    static MobPreviewRenderState mob(class_1299<?> type, class_897<?, ?> renderer, boolean stateless) {
        class_10037 state = new class_10037();
        state.field_58171 = type;
        return Example.mob(state, Map.of(TEXTURE, class_2960.method_60656("other")), renderer, stateless);
    }

    static class_630 part(int size, Map<String, class_630> children) {
        return new class_630(List.of(new class_630.class_628(0, 0, 0, size, size, size)), children);
    }

    /**
     * Compares within 0.001 on each axis and prints the actual vector on failure.
     */
    static void assertNear(float x, float y, float z, Vector3fc actual) {
        assertTrue(new Vector3f(x, y, z).equals(actual, 1e-3f), actual::toString);
    }

    @Test
    void startRegistersThePreviewRenderers() {
        // Each render state class maps to its renderer in the order TextureMixer registered them.
        assertEquals(List.of(ModelPreviewRenderer.class, MobPreviewRenderer.class, AuthorHeadRenderer.class), List.of(ModelPreviewRenderState.class,
                MobPreviewRenderState.class, AuthorHeadRenderState.class).stream().map(type -> GAME.guiRenderer.field_59918.get(type).getClass()).toList());
    }

    @Test
    void previewsInAFrameAreDrawnByPooledRenderers() {
        var drawn = GAME.guiState.drawn;
        var states = Example.frame(GAME);
        // Example.frame holds two mob states; the first is drawn by the registered renderer, the
        // second, in the same frame, by another instance of the same kind.
        class_11239<?> registered = GAME.guiRenderer.field_59918.get(MobPreviewRenderState.class), copy = drawn.get(states.get(1));
        assertSame(registered, drawn.get(states.get(0)));
        assertNotSame(registered, copy);
        assertSame(GAME.guiRenderer.field_59918.get(Example.PlainState.class), drawn.get(states.get(4)));
        // A second frame reuses that extra instance instead of making a new one.
        states = Example.frame(GAME);
        assertSame(registered, drawn.get(states.get(0)));
        assertSame(copy, drawn.get(states.get(1)));
    }

    @Test
    void modelPreviewDrawsOpaqueQuadsFirstInFourLayersTurnedByPitchYawRoll() {
        float[] positions = { 1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3 };
        var quads = new ArrayList<ModelPreviewRenderState.RenderQuad>();
        // Translucent is flags above 1 and cull is odd flags, so 3 and 2 are translucent and 0 and
        // 1 opaque; the expected layers put the opaque pair first in input order, then the
        // translucent pair in input order.
        for (int flags : new int[] { 3, 0, 2, 1 }) {
            quads.add(new ModelPreviewRenderState.RenderQuad(TEXTURE, positions, new float[8], -1, new Vector3f(), flags > 1, flags % 2 == 1));
        }
        var layers = render(new ModelPreviewRenderState(0, 0, 0, 0, 1, null, null, quads, 90, 90, 90)).stream().map(class_4597.Draw::layer).toList();
        assertEquals(List.of(QuadLayers.of(TEXTURE, false, false), QuadLayers.of(TEXTURE, false, true), QuadLayers.of(TEXTURE, true, true),
                QuadLayers.of(TEXTURE, true, false)), layers);
        assertEquals(4, new HashSet<>(layers).size());
        // Every corner is (1, 2, 3); turned 90 degrees by pitch, yaw and roll it is expected at
        // (3, 2, 1).
        assertNear(3, 2, 1, DRAWN.get(0).positions().get(0));
    }

    @Test
    void mobPreviewRemapsAndRendersOnlyDuringItsDrawAndMeasuresTheModel() {
        var golem = (MobPreviewRenderState) Example.frame(GAME).get(0);
        var skin = class_2960.method_60656("author");
        // The second draw is the player preview: its layer names the author skin, but the remap
        // binds glass, and its model without parts gives no vertices.
        assertEquals(List.of(skin, class_2960.method_60656("glass"), 0), List.of(DRAWN.get(1).layer().texture(), DRAWN.get(1).texture(), DRAWN.get(1).positions().size()));
        // After the frame the remap and the renderer swap are gone, so the skin maps to itself and
        // field_6097 has no renderer.
        assertEquals(skin, PreviewTextures.remap(skin));
        assertNull(PreviewRenderers.rendererFor(class_1299.field_6097));
        assertNear(-0.5625f, 0.876f, -0.375f, golem.fit().min);
        assertNear(0.5625f, 1.626f, 0.3125f, golem.fit().max);
    }

    @Test
    void authorHeadDrawsItsMeshInTheSkinLayer() {
        Example.frame(GAME);
        assertEquals(QuadLayers.of(AuthorHeadMesh.SKIN, false, false), DRAWN.get(4).layer());
        // Six faces of four vertices for the head and again for the hat make 48.
        assertEquals(48, DRAWN.get(4).positions().size());
    }

    @Test
    void aThrowingMobIsMarkedBrokenByKindAndTheFrameGoesOn() {
        // Renderers built from nulls throw while drawing, once on the stateless path and once on
        // the entity path.
        var stateless = mob(class_1299.IRON_GOLEM, new class_922<>(null, null, null), true);
        var entity = mob(class_1299.field_6097, new class_922<>(null, null, null), false);
        // Both throwing previews are caught and only the last golem, given no renderer, is drawn.
        assertEquals(1, render(stateless, entity, mob(class_1299.IRON_GOLEM, null, true)).size());
        assertTrue(StatelessMobs.BROKEN.contains(stateless.renderState().field_58171));
        assertFalse(PreviewEntities.BROKEN.contains(stateless.renderState().field_58171));
        assertTrue(PreviewEntities.BROKEN.contains(entity.renderState().field_58171));
        // The remap and the renderer swap are cleared even though the draws threw.
        assertEquals(TEXTURE, PreviewTextures.remap(TEXTURE));
        assertNull(PreviewRenderers.rendererFor(entity.renderState().field_58171));
    }

    @Test
    void fitFallsBackToTheStateBoxSkipsHiddenPartsAndFreezes() {
        // This renderer's method_55269 gives null, so the fit falls back to the state's box: the 2
        // and 3 set below give bounds from (-1, 0, -1) to (1, 3, 1), half of 2 either side on x
        // and z and 0 to 3 on y.
        var boxed = mob(class_1299.IRON_GOLEM, new class_897<>() {
            public class_10017 method_55269() { return null; }
        }, true);
        boxed.renderState().field_53329 = 2;
        boxed.renderState().field_53330 = 3;
        // SAMPLES renders freeze the fit, so raising the value to 10 afterwards leaves max y at 3.
        for (int i = 0; i < ModelFit.SAMPLES; i++) {
            render(boxed);
        }
        boxed.renderState().field_53330 = 10;
        render(boxed);
        assertNear(-1, 0, -1, boxed.fit().min);
        assertNear(1, 3, 1, boxed.fit().max);

        // The hidden part is invisible and the skipped part's own cube is skipped, so only the
        // skipped part's 1-unit child is measured; a 20-unit cube from either part would push the
        // max far higher.
        class_630 hidden = part(20, Map.of("child", part(20, Map.of()))), skipped = part(20, Map.of("child", part(1, Map.of())));
        hidden.field_3665 = false;
        skipped.field_38456 = true;
        var root = new class_630(List.of(), Map.of("hidden", hidden, "skipped", skipped));
        var parts = mob(class_1299.IRON_GOLEM, new class_922<>(new class_583(root), class_10037::new, state -> TEXTURE), true);
        render(parts);
        assertNear(0, 1.501f, 0.0625f, parts.fit().max);
    }

    @Test
    void ironGolemSwaysByTheTriangleWaveInItsComment() {
        var golem = mob(class_1299.IRON_GOLEM, null, true);
        var still = render(golem).get(0).positions();
        var walking = (class_10042) golem.renderState();
        walking.field_53450 = 0.5f;
        // With these two values the first edge should turn 6.5 degrees about z against the still
        // pose.
        walking.field_53451 = 1;
        var swayed = render(golem).get(0).positions();
        var turned = still.get(1).sub(still.get(0)).rotateZ((float) java.lang.Math.toRadians(6.5));
        assertNear(turned.x, turned.y, turned.z, swayed.get(1).sub(swayed.get(0)));
    }

    @Test
    void playerPreviewUsesTheLocalProfileAndSkinFallingBackToTheDefault() {
        // A plain class_1937 world gives no entity; a class_638 world gives one carrying the
        // client's profile.
        assertNull(PlayerPreview.createEntity(new class_1937() { }));
        assertSame(CLIENT.method_53462(), ((class_745) PlayerPreview.createEntity(new class_638())).profile);
        // With no renderer, and with one whose state factory makes a class_10055, create gives the
        // same state: the author skin, field_6097 and a 0.6 by 1.8 box.
        for (var state : List.of(PlayerPreview.create(null), PlayerPreview.create(new class_922<>(null, class_10055::new, null)))) {
            assertEquals(List.of(CLIENT.method_1582().skins.get(new UUID(0, 1)), class_1299.field_6097, 0.6f, 1.8f),
                    List.of(state.field_53520, state.field_58171, state.field_53329, state.field_53330));
        }
        // With the author's skin removed, skin falls back to class_1068's default for the profile;
        // the skin is put back because CLIENT is shared by the other tests.
        class_8685 skin = CLIENT.method_1582().skins.remove(new UUID(0, 1));
        assertEquals(class_1068.method_52854(CLIENT.method_53462()), PlayerPreview.skin());
        CLIENT.method_1582().skins.put(new UUID(0, 1), skin);
    }
}
