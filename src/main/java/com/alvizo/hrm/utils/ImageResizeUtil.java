/*
 * Resizes an image file in place. The public resizeImage reads the file, draws it scaled to the
 * requested size into a new buffer, and writes the result over the same path as JPG or PNG. The
 * size reaches the private helpers through the static IMG_WIDTH and IMG_HEIGHT fields, so those
 * fields must be set before a helper runs.
 */
package com.alvizo.hrm.utils;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ImageResizeUtil {

	/**
	 * The 200 defaults hold only until the first public resizeImage call overwrites them; both
	 * helpers size their buffers from these fields.
	 */
	private static int IMG_WIDTH = 200;
	private static int IMG_HEIGHT = 200;


	public static void resizeImage(String path,int width,int height,String extansionType) {
		System.out.println("Resize Method Call");
		System.out.println("Path="+path);
		System.out.println("With="+width);
		System.out.println("Height="+height);
		System.out.println("Extention="+extansionType);
	
		IMG_WIDTH=width;
		IMG_HEIGHT=height;
		try {
			BufferedImage originalImage = ImageIO.read(new File(path));
			System.out.println("Oreginal Img="+originalImage);
			// getType() 0 is TYPE_CUSTOM, which the BufferedImage constructor rejects, so ARGB is
			// used instead.
			int type = originalImage.getType() == 0 ? BufferedImage.TYPE_INT_ARGB : originalImage.getType();
			System.out.println("Original Image Type="+type);
			// Any extension other than jpg or png, compared without regard to case, leaves the
			// file untouched.
			if (extansionType.equalsIgnoreCase("jpg")) {
				BufferedImage resizeImageHintJpg = resizeImageWithHint(originalImage, type);
				ImageIO.write(resizeImageHintJpg, "jpg", new File(path));

			} else if (extansionType.equalsIgnoreCase("png")) {
				BufferedImage resizeImageHintPng = resizeImageWithHint(originalImage, type);
				ImageIO.write(resizeImageHintPng, "png", new File(path));
			}
		} catch (Exception e) {
			System.out.println("Exception In Resizing");
			e.printStackTrace();
		}
	}


	private static BufferedImage resizeImage(BufferedImage originalImage, int type){
		BufferedImage resizedImage = new BufferedImage(IMG_WIDTH, IMG_HEIGHT, type);
		Graphics2D g = resizedImage.createGraphics();
		// The image is stretched to fill the target without keeping its aspect ratio; for example,
		// 400x200 drawn into 200x200 is squeezed to half its width.
		g.drawImage(originalImage, 0, 0, IMG_WIDTH, IMG_HEIGHT, null);
		g.dispose();

		return resizedImage;
	}

	private static BufferedImage resizeImageWithHint(BufferedImage originalImage, int type){

		BufferedImage resizedImage = new BufferedImage(IMG_WIDTH, IMG_HEIGHT, type);
		Graphics2D g = resizedImage.createGraphics();
		g.drawImage(originalImage, 0, 0, IMG_WIDTH, IMG_HEIGHT, null);
		g.dispose();	
		g.setComposite(AlphaComposite.Src);

		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		return resizedImage;
	}

}
