// Stand-in for Forge's IModelState (plain, see stubs/README).
package net.minecraftforge.common.model;

public interface IModelState {
}
