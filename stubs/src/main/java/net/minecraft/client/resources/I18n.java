// Stand-in for Minecraft's I18n (plain, see README.md).
package net.minecraft.client.resources;

/** The client's translations: the same en_us.lang files that the server-side I18n reads. */
public class I18n {

	public static String func_135052_a(String translateKey, Object... parameters) {
		String value = net.minecraft.util.text.translation.I18n.func_74838_a(translateKey);
		return value.equals(translateKey) ? value : String.format(value, parameters);
	}
}
