/*
 * Utilities for raster images: composing layered pictures and text, loading images from URLs,
 * building clip shapes, making QR codes, flattening transparency onto white and rescaling.
 * imageCompose works in place: the first layer's BufferedImage is the canvas, and every later
 * ImageData is blended onto it with its own alpha and optional clip. dataToQRCodeWithLogo builds a
 * QR layer plus a centered URL logo layer through PictureLayerHelper, composes them, then returns
 * that first layer's image.
 */
package com.zenbeto.base.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zenbeto.cmn.domain.ImageData;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ImageHelper {

	/**
	 * Selects which clip outline getCutShape builds for a picture layer.
	 */
	public enum CutShape {
		ellipse, rectangle, line;
	}

	/**
	 * 多图层合并<br>
	 * 1个imagedata对象相当于一个图层<br>
	 * 对象数据顺序代表图层叠加的顺序<br>
	 * 1.文字或者图片<br>
	 * 2.图片裁剪形状<br>
	 * 3.RGB颜色<br>
	 * 4.透明度<br>
	 * 
	 * @param imageList
	 *            图层列表，第一个图层必须是图片，可设置字体颜色，位置
	 * @throws Exception
	 */
	public static void imageCompose(List<ImageData> imageList)
			throws Exception {
		// 判断传入的参数是否正确
		if (imageList.size() < 2) {
			throw new Exception("至少有2张图片才能合成");
		}

		// Later layers are drawn in list order, so later entries cover earlier ones, and the
		// caller reads the result back from the first ImageData.
		Iterator<ImageData> iterator = imageList.iterator();

		Graphics2D g2d = iterator.next().getImage().createGraphics();

		while (iterator.hasNext()) {
			// 将后续图层叠加到第一张图片上
			ImageData image = iterator.next();
			// SRC_ATOP with the layer's alpha blends the layer, image or text, over the canvas,
			// and paints only where the canvas already has coverage.
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP,
					image.getAlpha()));
			// 每个图层从不裁剪开始，上一个图层的裁剪形状不带到后面
			g2d.setClip(null);
			// A layer with an image is drawn as a picture; any layer without one is treated as
			// text, so it must carry font name, style, size, color and text.
			if (null != image.getImage()) {
				// 如果有图形类叠加，通过裁剪图形类来实现
				if (null != image.getShape()) {
					g2d.setClip(image.getShape());
				}
				// A width or height of 0 means the layer's own size: a 90x90 logo with width 0 and
				// height 60 is drawn 90 wide and 60 tall.
				g2d.drawImage(
						image.getImage(),
						image.getStartPositionX(),
						image.getStartPositionY(),
						image.getWidth() == 0 ? image.getImage().getWidth()
								: image.getWidth(),
						image.getHeight() == 0 ? image.getImage().getHeight()
								: image.getHeight(), null);// 绘制新图
			} else {
				// 如果不能获取获取图标类，则将文字类绘制到前面图上
				Font f = new Font(image.getFont(), image.getFontStyle(),
						image.getFontSize());// 字体
				Color mycolor = image.getFontColor();// 字体颜色
				g2d.setColor(mycolor);
				g2d.setFont(f); // 设置字体
				// The y position is the text baseline, so text placed at y 0 lies mostly above the
				// canvas.
				g2d.drawString(image.getText(), image.getStartPositionX(),
						image.getStartPositionY());
			}
		}
		// Disposing releases the graphics context; the drawn pixels stay in the first layer's
		// image.
		g2d.dispose();
	}

	/**
	 * 由图片url获取BufferedImage图片
	 * 
	 * @param imageUrl
	 * @return
	 * @throws IOException
	 * @throws ClassCastException
	 */
	public static BufferedImage urlToImage(String imageUrl) throws IOException,
			ClassCastException {
		HttpURLConnection httpUrl = null;
		URL url = null;
		try {
			url = new URL(imageUrl);
			httpUrl = (HttpURLConnection) url.openConnection();
			httpUrl.connect();
			// The finally block disconnects once the stream has been decoded, whether reading
			// returned or threw.
			return ImageIO.read(httpUrl.getInputStream());
		} finally {
			if (httpUrl != null) {
				httpUrl.disconnect();
			}
		}
	}

	/**
	 * 根据裁剪图形类获取不同的shape<br>
	 * startPositionX，startPositionY是该shape的起始坐标<br>
	 * width，height是该shape的宽与高<br>
	 * line是线，且该线横坐标为宽纵坐标为高<br>
	 * 
	 * @param shape
	 * @return
	 */
	public static Shape getCutShape(CutShape shape, int startPositionX,
			int startPositionY, int width, int height) {
		switch (shape) {
		case ellipse:
			// The ellipse is 2 pixels narrower and shorter than the given size: 100x100 at (0,0)
			// gives a 98x98 ellipse at (0,0).
			return new Ellipse2D.Double(startPositionX, startPositionY,
					width - 2, height - 2);
		case rectangle:
			return new Rectangle2D.Double(startPositionX, startPositionY,
					width, height);
		case line:
			// For a line, width and height are the end point, not a size: (10,10,50,20) runs from
			// (10,10) to (50,20). A line has no area, so the cut is the line 1 pixel wide.
			return new BasicStroke(1).createStrokedShape(new Line2D.Double(
					startPositionX, startPositionY, width, height));
		default:
			return null;
		}
	}

	/**
	 * 返回zxing库类型数据为二维码
	 * 
	 * @param content
	 * @param size
	 * @return
	 * @throws WriterException
	 */
	public static BufferedImage dataToQRCode(String content, int size)
			throws WriterException {
		Map<EncodeHintType, Object> hints = new HashMap<>();
		// Level H is the highest error correction zxing offers, and margin 0 drops the quiet zone,
		// so the modules fill the whole image.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 0);
		BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
				BarcodeFormat.QR_CODE, size, size, hints);// 生成矩阵
		// The image takes its size from the matrix, and each set module becomes an opaque black
		// pixel, every other one opaque white.
		BufferedImage image = new BufferedImage(bitMatrix.getWidth(),
				bitMatrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < bitMatrix.getWidth(); x++) {
			for (int y = 0; y < bitMatrix.getHeight(); y++) {
				image.setRGB(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		return image;
	}

	/**
	 * @param content
	 *            二维码内容
	 * @param size
	 *            二维码大小
	 * @param logoPath
	 *            （图片）网络连接
	 * @param logoRatio
	 *            logo占比，大于0且小于0.54
	 * @return
	 * @throws Exception
	 */
	public static BufferedImage dataToQRCodeWithLogo(String content, int size,
			String logoPath, float logoRatio) throws Exception {
		// The ratio must lie strictly between 0 and 0.54; both ends throw.
		if (logoRatio <= 0 || logoRatio >= 0.54F) {
			throw new RuntimeException("logoRatio必须大于0,并且小于0.54");
		}
		// With size 300 and ratio 0.3 the logo is drawn at 90x90 starting at (105,105), centered
		// on the code; intValue truncates any fraction.
		PictureLayerHelper layerHelper = PictureLayerHelper
				.createPictureLayer()
				.addQRPictureLayer(content, size)
				.addUrlPictureLayer(
						logoPath,
						Float.valueOf((size - size * logoRatio) / 2).intValue(),
						Float.valueOf((size - size * logoRatio) / 2).intValue(),
						Float.valueOf(size * logoRatio).intValue(),
						Float.valueOf(size * logoRatio).intValue(), 1);
		// Composing draws the logo into the QR layer's image, which getPictureComposeResult then
		// returns.
		ImageHelper.imageCompose(layerHelper.getPictureLayerList());
		return layerHelper.getPictureComposeResult();
	}

	/**
	 * 如果是png图转为jpg图会出现背景将变成黑色和透明的问题，进行重新构架图片
	 * @param imgBuff
	 * @return
	 */
	public static BufferedImage pngToJpg(BufferedImage imgBuff){
		BufferedImage newImgBuff = new BufferedImage(
				imgBuff.getWidth(),imgBuff.getHeight(),BufferedImage.TYPE_INT_RGB);
		Graphics2D newGraphics = newImgBuff.createGraphics();
		// Transparent pixels come out white because drawImage fills them with the background
		// color, and the RGB target has no alpha channel.
		newGraphics.drawImage(imgBuff, 0, 0, Color.WHITE,null);
		return newImgBuff;
	}

	/**
	 * 获取缩小或者放大后的图片
	 * @param url
	 * @param width
	 * @param height
	 */
	public static BufferedImage getZoomPic(String url,int width,int height){
		BufferedImage  bufImg = null;
		try {
			// A read failure is printed and yields null rather than an exception.
			bufImg = ImageIO.read(new URL(url));
			bufImg=pngToJpg(bufImg);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		Image image = bufImg;
		image = bufImg
				.getScaledInstance(width, height, Image.SCALE_SMOOTH);

		// Scale factors are taken per axis: a 400x200 source sized to 800x800 gives 2.0 and 4.0,
		// so the aspect ratio can change.
		double wr=width*1.0/bufImg.getWidth();
		double hr=height*1.0/bufImg.getHeight();

		// With null hints the op uses nearest-neighbour interpolation, and filter with a null
		// destination creates a new image.
		AffineTransformOp ato = new AffineTransformOp(AffineTransform.getScaleInstance(wr, hr), null);
		return  ato.filter(bufImg, null);
	}

	public static void main(String[] args){
		// Fetches a sample image, scales it to 800x800 and writes it as JPEG to a local file.
		BufferedImage image = getZoomPic("https://cdn.example/2018-11-24/sample.jpg",800,800);
		try {

			ImageIO.write(image, "jpg", new File("E:\\img\\html\\test_6_1.jpg"));
		}catch (IOException e){
			e.printStackTrace();
		}

	}
}
