// Stand-in for JEI's IModPlugin (plain, see stubs/README).
package mezz.jei.api;

public interface IModPlugin {
	void register(IModRegistry registry);
}
