/*
 * Rewrites three GUI classes as they are loaded, by passing their bytes through an ASM
 * ClassReader, a per-class visitor and a ClassWriter; any other class is returned untouched. Each
 * class visitor picks target methods by name and descriptor, accepting either of two spellings,
 * and wraps their MethodVisitor. The wrapper emits a prologue in visitCode, before the method's
 * own instructions. Most prologues end in RETURN, so the original body never runs; the resize
 * prologue only calls ModDummyClass.onResize and then falls through to the original code.
 */
package top.melvifen.custombg;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ModTransformer implements IClassTransformer {
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		//给Gui添加新的背景
		if("net.minecraft.client.gui.GuiScreen".equals(transformedName)) {
			ClassReader classReader = new ClassReader(basicClass);
           	// COMPUTE_MAXS makes ASM recompute max stack and locals, which the inserted prologues
           	// change, for example by pushing four ints for overlayBackground.
           	ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
           	classReader.accept(new GuiScreenVisitor(classWriter), ClassReader.EXPAND_FRAMES);
            
           	return classWriter.toByteArray();
		}
		//给列表添加新的背景
        if("net.minecraft.client.gui.GuiSlot".equals(transformedName)) {
			ClassReader classReader = new ClassReader(basicClass);
           	ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
           	classReader.accept(new GuiSlotVisitor(classWriter), ClassReader.EXPAND_FRAMES);
            
           	return classWriter.toByteArray();
        }
      //给主界面添加新的背景
        if("net.minecraft.client.gui.GuiMainMenu".equals(transformedName)) {
			ClassReader classReader = new ClassReader(basicClass);
           	ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
           	classReader.accept(new GuiMainMenuVisitor(classWriter), ClassReader.EXPAND_FRAMES);
            
           	return classWriter.toByteArray();
        }
		return basicClass;
	}

	class GuiScreenVisitor extends ClassVisitor {
		public GuiScreenVisitor(ClassVisitor cv) {
			super(Opcodes.ASM5, cv);
		}

		@Override
		public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
			// Matching needs both the name and the descriptor, so an overload with a different
			// signature is left alone.
			if ((name.equals("drawWorldBackground")&&desc.equals("(I)V")) ||
					(name.equals("b_")&&desc.equals("(I)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				return new MVdrawWorldBackground(Opcodes.ASM5, mv);
			}
			if ((name.equals("drawBackground")&&desc.equals("(I)V")) ||
					(name.equals("c")&&desc.equals("(I)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				return new MVdrawBackground(Opcodes.ASM5, mv);
			}
			// The two descriptors differ only in how the first parameter type is spelled; both
			// mean (Minecraft, int, int) returning void.
			if ((name.equals("onResize")&&desc.equals("(Lnet/minecraft/client/Minecraft;II)V")) ||
					(name.equals("b")&&desc.equals("(Lave;II)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				return new MVonResize(Opcodes.ASM5, mv);
			}
			return super.visitMethod(access, name, desc, signature, exceptions);
		}
	}
	
	class GuiSlotVisitor extends ClassVisitor {
		public GuiSlotVisitor(ClassVisitor cv) {
			super(Opcodes.ASM5, cv);
		}

		@Override
		public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
			// Both alternatives use the same method name and differ only in the parameter type
			// descriptor.
			if ((name.equals("drawContainerBackground")&&desc.equals("(Lnet/minecraft/client/renderer/Tessellator;)V")) ||
					(name.equals("drawContainerBackground")&&desc.equals("(Lbfx;)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				return new MVdrawContainerBackground(Opcodes.ASM5, mv);
			}
			if ((name.equals("overlayBackground")&&desc.equals("(IIII)V")) ||
					(name.equals("c")&&desc.equals("(IIII)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				return new MVoverlayBackground(Opcodes.ASM5, mv);
			}
			return super.visitMethod(access, name, desc, signature, exceptions);
		}
	}

	class GuiMainMenuVisitor extends ClassVisitor {
		public GuiMainMenuVisitor(ClassVisitor cv) {
			super(Opcodes.ASM5, cv);
		}

		@Override
		public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
			if ((name.equals("renderSkybox")&&desc.equals("(IIF)V"))||
					(name.equals("c")&&desc.equals("(IIF)V"))){// 混淆名
				MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
				// This reuses the drawBackground prologue, so the main menu's method also
				// delegates to Util.drawBackground and returns, ignoring its two ints and its
				// float.
				return new MVdrawBackground(Opcodes.ASM5, mv);
			}
			return super.visitMethod(access, name, desc, signature, exceptions);
		}
	}
	
	// 在方法开头插入对 ModDummyClass.onResize() 的调用
	class MVonResize extends MethodVisitor {
		public MVonResize(int api, MethodVisitor methodVisitor) {
			super(api, methodVisitor);
		}
		@Override
		public void visitCode() {
			// The call takes no arguments and leaves nothing on the stack, so the original body
			// runs unchanged afterwards.
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "top/melvifen/custombg/ModDummyClass", "onResize" ,      "()V", false);			
		    super.visitCode();
		}
	}
	
	// 调用 Util.handleBackground(Minecraft.func_71410_x()) 后直接返回，跳过原方法
	class MVdrawWorldBackground extends MethodVisitor {
		public MVdrawWorldBackground(int api, MethodVisitor methodVisitor) {
			super(api, methodVisitor);
		}
		@Override
		public void visitCode() {
			// The Minecraft value pushed here is consumed by the next call. The plain RETURN fits
			// the (I)V descriptor, and the int argument is never read.
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/minecraft/client/Minecraft", "func_71410_x", "()Lnet/minecraft/client/Minecraft;", false);
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "top/melvifen/custombg/Util", "handleBackground", "(Lnet/minecraft/client/Minecraft;)V", false);
			mv.visitInsn(Opcodes.RETURN);
		    super.visitCode();
		}
	}

	/**
	 * Replaces the body with a call to Util.drawBackground(Minecraft.func_71410_x()) and a return;
	 * any arguments of the patched method are dropped.
	 */
	class MVdrawBackground extends MethodVisitor {
		public MVdrawBackground(int api, MethodVisitor methodVisitor) {
			super(api, methodVisitor);
		}

		@Override
		public void visitCode() {
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/minecraft/client/Minecraft", "func_71410_x", "()Lnet/minecraft/client/Minecraft;", false);
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "top/melvifen/custombg/Util", "drawBackground", "(Lnet/minecraft/client/Minecraft;)V", false);
			mv.visitInsn(Opcodes.RETURN);
			// The original instructions are still emitted after the RETURN, but they can no longer
			// be reached.
			super.visitCode();
		}
	}

	class MVoverlayBackground extends MethodVisitor {
		public MVoverlayBackground(int api, MethodVisitor methodVisitor) {
			super(api, methodVisitor);
		}
		@Override
		public void visitCode() {
			// The method is an instance method, because a static (IIII) method would only have
			// slots 0 to 3. Slot 0 is therefore this, and slots 1 to 4 are the four int arguments
			// in order. They are forwarded unchanged to a static method with the same (IIII)V
			// descriptor.
			mv.visitVarInsn(Opcodes.ILOAD, 1);
			mv.visitVarInsn(Opcodes.ILOAD, 2);
			mv.visitVarInsn(Opcodes.ILOAD, 3);
			mv.visitVarInsn(Opcodes.ILOAD, 4);
			mv.visitMethodInsn(Opcodes.INVOKESTATIC, "top/melvifen/custombg/Util", "overlayBackground", "(IIII)V", false);
			mv.visitInsn(Opcodes.RETURN);
			super.visitCode();
		}
	}

	// 直接返回，不绘制容器背景
	class MVdrawContainerBackground extends MethodVisitor {
		public MVdrawContainerBackground(int api, MethodVisitor methodVisitor) {
			super(api, methodVisitor);
		}
		@Override
		public void visitCode() {
			// The lone RETURN means nothing is drawn, and the Tessellator argument is ignored.
			mv.visitInsn(Opcodes.RETURN);
			super.visitCode();
		}
	}
}
