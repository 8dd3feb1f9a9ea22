/*
 * Caches images in two lazy steps. Each path is resolved once to an ImageDescriptor through
 * Activator. Each descriptor is turned into an Image only on its first request, and later calls
 * for that descriptor return the same Image instance.
 */
package util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

import plugin.Activator;

public class ImageCache {
	
	private static Map imageCache = new HashMap();
	private static Map imageDescriptorCache = new HashMap();
	
	public static Image getImage(String imgFileAndPath) {
		ImageDescriptor descriptor = getImageDescriptor(imgFileAndPath);
		Image image = (Image)imageCache.get(descriptor);
		if (image == null) {
			image = descriptor.createImage();
			imageCache.put(descriptor, image);
		}
		return image;
	}
	
	public static ImageDescriptor getImageDescriptor(String imgFileAndPath) {
		ImageDescriptor descriptor = (ImageDescriptor)imageDescriptorCache.get(imgFileAndPath);
		if (descriptor == null) {
			descriptor = Activator.getImageDescriptor(imgFileAndPath);
			imageDescriptorCache.put(imgFileAndPath, descriptor);
		}
		return descriptor;
	}
	
}
