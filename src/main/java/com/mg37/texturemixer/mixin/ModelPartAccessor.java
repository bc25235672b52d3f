package com.mg37.texturemixer.mixin;

import java.util.List;
import java.util.Map;

import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** A model part's cubes and children, which the mob preview walks to measure the model. */
@Mixin(class_630.class)
public interface ModelPartAccessor {
    @Accessor("field_3663")
    List<class_630.class_628> texturemixer$cubes();

    @Accessor("field_3661")
    Map<String, class_630> texturemixer$children();
}
