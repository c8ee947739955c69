/*
 * Registers a placeholder mod container with the loader and holds static data for the custom GUI
 * background. Once registerBus puts this instance on the event bus, pre-init hands the mod log to
 * Util and init runs the first refresh. refreshData is the one writer of bg and the four size
 * fields. It also runs on pre-GUI-init events and from onResize, which the code that
 * ModTransformer injects calls at the start of GuiScreen's resize method.
 */
package top.melvifen.custombg;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.LoadController;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModDummyClass extends DummyModContainer {
	public ModDummyClass() {
		super(new ModMetadata());
		ModMetadata meta = getMetadata();
		meta.modId = "mrcustombg";
		meta.name = "自定义背景";
		meta.version = "alpha 0.1";
		meta.authorList = Arrays.asList("demo_author");
		meta.credits = "Forge 和 FML 团队 | demo_contributor";
		meta.description = "通过修改 Gui.drawDefaultBackground(); 函数来修改默认的gui背景";
		meta.url = "https://profile.example/";
	}
	
	//利用pre-init阶段获取log工具
	@Subscribe
	public void preInit(FMLPreInitializationEvent event) {
		Util.logger = event.getModLog();
	}
	
	//初始化阶段
	@Subscribe
	public void init(FMLInitializationEvent event) {
		refreshData();//初始化面板
	}
	
	/**
	 * The scaled screen size and the image's pixel size all stay 0 until a refresh gets that far.
	 */
	public static int width = 0;
	public static int height = 0;
	public static ResourceLocation bg = new ResourceLocation("textures/gui/bgcustom.png");
	public static int bg_width = 0;
	public static int bg_height = 0;
	
	//改变了大小时触发
	public static void onResize(){
		// This method is static so that injected bytecode can call it with no instance.
		refreshData();
	}
	
	//在界面初始化之前触发事件
	@Subscribe
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Pre event) throws IOException {
		refreshData();
	}
	//刷新数据
	private static void refreshData() {
		try {
			Minecraft mc = Minecraft.func_71410_x();
			//刷新屏幕长宽
			ScaledResolution sr = new ScaledResolution(mc);
			width = sr.func_78326_a();
			height = sr.func_78328_b();
			//刷新背景图片
			bg = new ResourceLocation("textures/gui/bgcustom.png");
			try (InputStream stream = mc.func_110442_L().func_110536_a(bg).func_110527_b()) {
				BufferedImage sourceImg =
				        ImageIO.read(stream);
				bg_width = sourceImg.getWidth();
				bg_height = sourceImg.getHeight();
			}
			System.out.println("初始化界面");
		}catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public boolean registerBus(EventBus bus, LoadController controller) {
		bus.register(this);
		System.out.println("完事，已经注册事件");
		// Returning true tells the loader that this container is active.
		return true;
	}
	

}
