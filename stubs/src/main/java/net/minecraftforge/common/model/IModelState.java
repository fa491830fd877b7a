// Stand-in for Forge's IModelState (plain, see README.md).
package net.minecraftforge.common.model;

public interface IModelState {
}
