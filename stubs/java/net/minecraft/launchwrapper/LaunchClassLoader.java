// Stand-in for LaunchWrapper's LaunchClassLoader (not served): loads every class outside the
// excluded packages itself, from the class path, passing its bytes through the registered transformers.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LaunchClassLoader extends URLClassLoader {
	private final ClassLoader parent = getClass().getClassLoader();
	private final List<IClassTransformer> transformers = new ArrayList<>();
	// Mixin reads these four by reflection.
	private final Map<String, Class<?>> cachedClasses = new HashMap<>();
	private final Set<String> invalidClasses = new HashSet<>();
	/**
	 * The game's list also holds org.lwjgl.
	 */
	private final Set<String> classLoaderExceptions = new HashSet<>(
			Arrays.asList("java.", "sun.", "org.apache.logging.", "net.minecraft.launchwrapper."));
	private final Set<String> transformerExceptions = new HashSet<>();

	public LaunchClassLoader(URL[] sources) {
		super(sources, getSystemClassLoader().getParent());
	}

	public void registerTransformer(String transformerClassName) {
		try {
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		} catch (ReflectiveOperationException e) {
			// The game's loader logs a transformer that fails to load and goes on; this one
			// throws.
			throw new RuntimeException(e);
		}
	}

	public List<IClassTransformer> getTransformers() {
		return transformers;
	}

	public void addClassLoaderExclusion(String toExclude) {
		classLoaderExceptions.add(toExclude);
	}

	public List<URL> getSources() {
		return Arrays.asList(getURLs());
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		if (invalidClasses.contains(name)) {
			throw new ClassNotFoundException(name);
		}
		if (startsWithAny(name, classLoaderExceptions)) {
			return parent.loadClass(name);
		}
		Class<?> loaded = cachedClasses.get(name);
		if (loaded != null) {
			return loaded;
		}
		try {
			byte[] bytes = getClassBytes(name);
			if (!startsWithAny(name, transformerExceptions)) {
				for (IClassTransformer transformer : transformers) {
					// The game's loader passes the untransformed and the remapped name here; this
					// one passes the requested name twice.
					bytes = transformer.transform(name, name, bytes);
				}
			}
			if (bytes == null) {
				throw new ClassNotFoundException(name);
			}
			loaded = defineClass(name, bytes, 0, bytes.length);
			cachedClasses.put(name, loaded);
			return loaded;
		} catch (IOException e) {
			invalidClasses.add(name);
			throw new ClassNotFoundException(name, e);
		}
	}

	/** The class file's bytes as found on the class path, or null where there is none. */
	public byte[] getClassBytes(String name) throws IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : ByteStreams.toByteArray(in);
		}
	}

	private static boolean startsWithAny(String name, Set<String> prefixes) {
		for (String prefix : prefixes) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
