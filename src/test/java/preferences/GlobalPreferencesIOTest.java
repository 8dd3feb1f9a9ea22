/*
 * Checks the settings store as a new user would meet it: defaults on the first start, then the
 * values written in one run laid over those defaults on the next start. startProgram gives each
 * start its own copy of GlobalPreferencesIO, so static state does not carry over from one start to
 * the next. call reaches that copy's static methods by reflection, because it is not the class the
 * test was compiled against.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;

/** The settings rules: defaults, the file laid over them on the next start, receipt-type slots. */
public class GlobalPreferencesIOTest {

	/**
	 * Starts the embedded platform once per JVM; the test then points user.home at its own folder.
	 */
	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	/** GlobalPreferencesIO as a newly started program loads it: its static initializer runs again. */
	private static Class<?> startProgram() throws Exception {
		// A child loader that defines only GlobalPreferencesIO from the parent's class bytes and
		// delegates every other name, so the copy shares all other classes with the test but runs
		// its own static initializer.
		return new ClassLoader(GlobalPreferencesIOTest.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.equals(GlobalPreferencesIO.class.getName()))
					return super.loadClass(name, resolve);
				// Turns the class name into its resource path, e.g.
				// preferences.GlobalPreferencesIO becomes preferences/GlobalPreferencesIO.class.
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					byte[] b = in.readAllBytes();
					return defineClass(name, b, 0, b.length);
				} catch (Exception e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}.loadClass(GlobalPreferencesIO.class.getName());
	}

	/**
	 * Invokes the first public static method with this name and argument count; overloads that
	 * differ only in parameter types are not told apart.
	 */
	private static Object call(Class<?> c, String name, Object... args) throws Exception {
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length)
				return m.invoke(null, args);
		throw new NoSuchMethodException(name);
	}

	@Test
	public void defaultsThenStoredValuesOnNextStart() throws Exception {
		String home = System.getProperty("user.home");
		// A fresh empty home stands for a new user with no settings file; the old user.home is
		// restored in finally.
		File newHome = Files.createTempDirectory("rk-newuser").toFile();
		System.setProperty("user.home", newHome.getPath());
		try {
			Class<?> first = startProgram();
			File ini = new File(newHome, "Reisekostensoftware" + File.separator + "rkpref.ini");
			assertEquals(ini.getPath(), first.getField("PREFS_FILE").get(null));
			assertFalse(ini.exists());
			assertEquals("true", call(first, "getPrefValue", "loadLastFileOnStartup"));
			assertEquals("true", call(first, "getPrefValue", "belegDateReise"));
			assertEquals("true", call(first, "getPrefValue", "standardKmPauschale"));
			assertEquals("Deutschland", call(first, "getPrefValue", "pausch.country"));
			// 26 slots are filled by default, and slot indices start at 0 (see Zug at 1 below), so
			// slot 26 is the first empty one.
			assertEquals(26, first.getField("NUM_BELEGE_ARTEN_FILLED").get(null));
			assertEquals("Bücher/Fachzeitschriften", call(first, "getPrefValue", "belegart.name.2"));
			assertEquals("7", call(first, "getPrefValue", "belegart.mwst.2"));
			assertEquals("", call(first, "getPrefValue", "belegart.name.26"));

			call(first, "setPrefValue", "expandAllR", "false", false);
			// The cast passes the whole array as one argument instead of spreading it as varargs;
			// two rows replace the 26 defaults.
			call(first, "setupBelegArtValues", (Object) new String[][] { { "Taxi", "7", "" }, { "Zug", "19", "" } });
			call(first, "setPrefValue", "standardKmPauschaleCent", "12a", true);
			// The file exists after the call with true; the earlier call with false still reaches
			// the file, as the next start shows.
			assertTrue(ini.exists());

			// Second start: a new copy of the class reads the file written above.
			Class<?> next = startProgram();
			assertEquals("false", call(next, "getPrefValue", "expandAllR"));
			// A key never set keeps its default next to the stored ones.
			assertEquals("true", call(next, "getPrefValue", "loadLastFileOnStartup"));
			assertEquals(2, next.getField("NUM_BELEGE_ARTEN_FILLED").get(null));
			assertEquals("Zug", call(next, "getPrefValue", "belegart.name.1"));
			assertEquals("", call(next, "getPrefValue", "belegart.name.2"));
			// 12a was stored but is no long, so the given fallback -1 comes back.
			assertEquals(-1L, call(next, "getPrefValueLong", "standardKmPauschaleCent", -1L));
		} finally {
			System.setProperty("user.home", home);
		}
	}
}
