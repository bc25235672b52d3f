// Stand-in for Minecraft's EntityModel (and Model, whose root part it holds).
package net.minecraft;

public record class_583(class_630 method_63512) {
}
