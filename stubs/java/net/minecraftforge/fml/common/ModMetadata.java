// Stand-in for FML's ModMetadata (not served), for compiling ModDummyClass.
package net.minecraftforge.fml.common;

import java.util.List;

public class ModMetadata {
	public String modId;
	public String name;
	public String version;
	public List<String> authorList;
	public String credits;
	public String description;
	public String url;
}
