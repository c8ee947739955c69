/*
 * Runs the game in a child JVM through Launch with the mod's tweaker, writes commands to its
 * standard input and asserts on the bind, image and quad lines it prints. start's class path is
 * target/classes plus the dependency list in target/classpath, with the temporary image folder
 * first when a test has called image beforehand.
 */
package top.melvifen.custombg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Each test starts the mod on the stand-in host as the README does, in a JVM of its own since Mixin
 * boots once per JVM, and reads what the screens drew.
 */
public class StartTest {
	/**
	 * Printed when the image's texture is bound; tests match it followed by the image line.
	 */
	static final String BIND = "bind texture bgcustom:textures/gui/bgcustom.png\n";
	private Path imageFolder;

	/** Puts a folder ahead on the class path holding the image's path, as a resource pack does, and returns that path. */
	private Path image() throws Exception {
		// Kept in the field so that start puts this folder ahead of the class path.
		imageFolder = Files.createTempDirectory("bgcustom");
		Path image = imageFolder.resolve("assets/bgcustom/textures/gui/bgcustom.png");
		Files.createDirectories(image.getParent());
		return image;
	}

	private void image(int width, int height) throws Exception {
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", image().toFile());
	}

	private String start(int width, int height, String commands) throws Exception {
		String classPath = "target/classes" + File.pathSeparator + Files.readString(Path.of("target/classpath")).trim();
		if (imageFolder != null) {
			// First on the path, so its image is found before any other at the same resource path.
			classPath = imageFolder + File.pathSeparator + classPath;
		}
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				classPath, "net.minecraft.launchwrapper.Launch", "--tweakClass", "top.melvifen.custombg.ModTweaker",
				"--width", "" + width, "--height", "" + height).redirectErrorStream(true).start();
		// Closing standard input ends the game's read loop after the last command, so the child
		// exits.
		try (OutputStream in = game.getOutputStream()) {
			in.write(commands.getBytes());
		}
		// All output is read before waitFor, so the child never blocks on a full pipe.
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(out, 0, game.waitFor());
		return out;
	}

	static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces, so n matches give n+1: "xax" split on "x" gives 3
		// pieces, count 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void startBootsMixinAndPatchesTheThreeScreens() throws Exception {
		String out = start(854, 480, "menu\nscreen\nlist\n");
		assertTrue(out, out.contains("[mixin]: SpongePowered MIXIN Subsystem Version=0.8.7"));
		assertFalse(out, out.contains("ERROR") || out.contains("Exception"));
		assertEquals(out, 3, count(out, BIND + "image "));
	}

	@Test
	public void screenInitAndResizeCacheTheScreenAndImageSizes() throws Exception {
		// 800x800 scales to 400x400, so the square crop of the 1080x1920 image starts
		// (1920-1080)/2 = 420 down.
		image(1080, 1920);
		// 1708x480 divides by 2 but not by 3 (480/3 = 160 < 240), giving 854x240.
		String out = start(800, 800, "screen\nresize 1708 480\n");
		assertTrue(out, out.contains("> screen\n" + BIND + "image 1080x1080 from 0.0,420.0 of 1080.0x1920.0 over 400x400"));
		assertTrue(out, out.contains("of 1080.0x1920.0 over 854x240"));
	}

	@Test
	public void anUnreadableImageIsReportedAndTheRunGoesOn() throws Exception {
		Files.writeString(image(), "not an image");
		String out = start(800, 800, "screen\nresize 1708 480\n");
		// once on init; on resize once more from init and once from the hook after onResize's call
		assertEquals(out, 3, count(out, "NullPointerException"));
		assertTrue(out, out.contains("image 0x0 from 0.0,0.0 of 0.0x0.0 over 400x400"));
		assertTrue(out, out.contains("image 0x0 from 0.0,0.0 of 0.0x0.0 over 854x240"));
	}

	@Test
	public void aScreenOutsideAWorldDrawsTheImageCroppedToTheScreen() throws Exception {
		// the placeholder is 1920x1080: wider than a square screen, then as wide as a 16:9 one
		String out = start(800, 800, "screen\nresize 1920 1080\n");
		assertTrue(out, out.contains(BIND + "image 1080x1080 from 420.0,0.0 of 1920.0x1080.0 over 400x400 at 0,0"));
		// 1920x1080 divides by 4 but not 5 (1080/5 = 216 < 240), giving 480x270, the image's own
		// ratio, so nothing is cropped.
		assertTrue(out, out.contains(BIND + "image 1920x1080 from 0.0,0.0 of 1920.0x1080.0 over 480x270 at 0,0"));
	}

	@Test
	public void aScreenInAWorldDrawsTheGradientInsteadOfTheImage() throws Exception {
		String out = start(854, 480, "screen\nworld\n");
		String inWorld = out.substring(out.indexOf("> world"));
		assertTrue(out, inWorld.contains("quad 427.0,0.0 45000000 0.0,0.0 45000000 0.0,240.0 60000000 427.0,240.0 60000000"));
		assertFalse(out, inWorld.contains("image "));
	}

	@Test
	public void theMainMenuDrawsTheImageInPlaceOfItsPanorama() throws Exception {
		String out = start(854, 480, "menu\n");
		// 854x480 halves to 427x240; 1920*240/427 is about 1079.2, so the crop of the full-width
		// image is 1079 high.
		assertTrue(out, out.contains("> menu\n" + BIND + "image 1920x1079 from 0.0,0.0 of 1920.0x1080.0 over 427x240 at 0,0"));
	}

	@Test
	public void aListDrawsTheImageAndTwoHalfBlackBandsOverTheFullWidth() throws Exception {
		String out = start(854, 480, "list\n");
		// Bands run from 0 to the list top 32 and from its bottom 240-64 = 176 to 240, across all
		// 427.
		assertTrue(out, out.contains("> list\n" + BIND + "image 1920x1079 from 0.0,0.0 of 1920.0x1080.0 over 427x240 at 0,0\n"
				+ "quad 427.0,0.0 80000000 0.0,0.0 80000000 0.0,32.0 80000000 427.0,32.0 80000000\n"
				+ "quad 427.0,176.0 80000000 0.0,176.0 80000000 0.0,240.0 80000000 427.0,240.0 80000000\n"));
	}
}
