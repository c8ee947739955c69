/*
 * Builds a bare GuiScreen class with ASM, runs it through ModTransformer, defines the returned
 * bytes in a throwaway class loader and calls the two background methods by reflection. A
 * Minecraft instance must exist before those calls, and System.out is captured around them so the
 * printed texture binds can be counted with StartTest.count.
 */
package top.melvifen.custombg;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The earlier coremod's transformer, run on a GuiScreen holding just the two background methods
 * it patches, in the Java 6 format of the game's classes.
 */
public class ModTransformerTest {
	@Test
	public void thePatchedBackgroundsCallUtilWithTheGame() throws Exception {
		// COMPUTE_MAXS has ASM work out the stack and locals itself, so the zero visitMaxs values
		// below are ignored.
		ClassWriter screen = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		screen.visit(Opcodes.V1_6, Opcodes.ACC_PUBLIC, "net/minecraft/client/gui/GuiScreen", null, "java/lang/Object", null);
		for (String method : new String[] {"drawWorldBackground", "drawBackground"}) {
			MethodVisitor mv = screen.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, method, "(I)V", null, null);
			mv.visitCode();
			mv.visitInsn(Opcodes.RETURN);
			mv.visitMaxs(0, 0);
			mv.visitEnd();
		}
		byte[] patched = new ModTransformer().transform("bdw", "net.minecraft.client.gui.GuiScreen", screen.toByteArray());
		// A child of the test's loader, so the patched class resolves the mod's and the game's
		// classes; a null name lets defineClass take it from the bytes.
		Class<?> patchedScreen = new ClassLoader(getClass().getClassLoader()) {
			Class<?> define(byte[] bytes) {
				return defineClass(null, bytes, 0, bytes.length);
			}
		}.define(patched);

		new Minecraft(854, 480);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			patchedScreen.getMethod("drawWorldBackground", int.class).invoke(null, 0);
			patchedScreen.getMethod("drawBackground", int.class).invoke(null, 0);
		} finally {
			System.setOut(console);
		}
		// outside a world both draw the image
		assertEquals(out.toString(), 2, StartTest.count(out.toString(), StartTest.BIND));
	}
}
