// The example: the host's part in a frame of previews, then the generated pack.
package example;

import com.mg37.texturemixer.pack.GeneratedPack;
import com.mg37.texturemixer.preview.*;
import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.minecraft.*;
import org.joml.*;

public class Example {
    public record PlainState(int comp_4122, int comp_4123, int comp_4124, int comp_4125, float comp_4133, class_8030 comp_4128, class_8030 comp_4274)
            implements class_11256 {
    }

    public static class PlainRenderer extends class_11239<PlainState> {
        PlainRenderer(class_4597.class_4598 vertexConsumers) { super(vertexConsumers); }
        public Class<PlainState> method_70903() { return PlainState.class; }
        /**
         * Draws nothing, so a PlainState only shows which renderer the frame hands it to.
         */
        protected void method_70905(PlainState state, class_4587 poseStack) { }
        protected String method_70906() { return "plain"; }
    }

    public static class_310 start() {
        SpecialGuiElementRegistry.register(context -> new PlainRenderer(context.vertexConsumers()));
        class_310 client = new class_310(new GameProfile(new UUID(0, 1), "Author"));
        client.method_1582().skins.put(new UUID(0, 1), new class_8685(class_2960.method_60656("author"), class_8685.class_7920.field_41123));
        return client;
    }

    public static MobPreviewRenderState mob(class_10017 state, Map<class_2960, class_2960> remap, class_897<?, ?> renderer, boolean stateless) {
        return new MobPreviewRenderState(0, 0, 64, 64, 16, null, null, state, new Quaternionf(), new Vector3f(), null, remap, renderer, new ModelFit(), stateless);
    }

    public static List<class_11256> frame(class_757 game) {
        class_10037 golem = new class_10037();
        golem.field_58171 = class_1299.IRON_GOLEM;
        golem.field_53451 = 0.8f;
        class_10055 player = PlayerPreview.create(null);
        var handed = new class_922<>(new class_583(new class_630(List.of(), Map.of())), class_10055::new, state -> state.field_53520.comp_1626());
        float[] square = { 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0 };
        var glass = class_2960.method_60656("glass");
        List<class_11256> states = List.of(mob(golem, Map.of(), null, true), mob(player, Map.of(class_2960.method_60656("author"), glass), handed, false),
                new ModelPreviewRenderState(0, 0, 64, 64, 16, null, null, List.of(new ModelPreviewRenderState.RenderQuad(glass, square, square, -1,
                        new Vector3f(), true, true), new ModelPreviewRenderState.RenderQuad(glass, square, square, -1, new Vector3f(), false, true)), 30, 45, 0),
                new AuthorHeadRenderState(0, 0, 32, 32, 16, null, null, AuthorHeadMesh.MESH, 10, 30, 0.25f), new PlainState(0, 0, 16, 16, 1, null, null));
        // Cleared first so that the draws printed in main come from this frame alone.
        game.buffers.drawn.clear();
        states.forEach(game.guiState::method_70922);
        game.guiRenderer.method_70893(2);
        return states;
    }

    public static void main(String[] args) throws Exception {
        class_757 game = start().field_1773;
        List<class_11256> states = frame(game);
        states.forEach(state -> System.out.println(state.getClass().getSimpleName() + " drawn by " + game.guiState.drawn.get(state)));
        game.buffers.drawn.forEach(draw -> System.out.println(draw.layer() + " drew " + draw.texture() + ", vertices " + draw.positions().size()));
        ModelFit fit = ((MobPreviewRenderState) states.get(0)).fit();
        System.out.println("golem fit " + fit.min + " to " + fit.max);
        GeneratedPack.sync(Map.of("assets/a.png", new byte[1], "assets/b/c.json", new byte[1], "../d.txt", new byte[1]), true);
        Files.walk(GeneratedPack.root()).filter(Files::isRegularFile).forEach(System.out::println);
        System.out.print(Files.readString(GeneratedPack.root().resolve("pack.mcmeta")));
    }
}
