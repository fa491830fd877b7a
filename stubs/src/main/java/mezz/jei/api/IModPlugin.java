// Stand-in for JEI's IModPlugin (plain, see README.md).
package mezz.jei.api;

public interface IModPlugin {
	void register(IModRegistry registry);
}
