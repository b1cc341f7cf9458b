package com.zenbeto.base.util;

import com.google.zxing.WriterException;
import com.zenbeto.cmn.domain.ImageData;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Builder for a layer list. List order is stacking order, and the first layer must be an image
 * because it becomes the canvas and the result.
 */
public class PictureLayerHelper {

	private List<ImageData> imageList;

	/**
	 * Instances are created only through createPictureLayer.
	 */
	private PictureLayerHelper() {
		this.imageList = new ArrayList<>();
	}

	/**
	 * 新建一个空的图层集合，支持链式调用，图层位置通过startPositionX,startPositionY调整
	 * (imageList的第一个图层必须是图片图层BufferedImage,后续可以是文字或者图片，图形图层)
	 * 
	 * @return
	 */
	public static PictureLayerHelper createPictureLayer() {
		return new PictureLayerHelper();
	}

	/**
	 * 添加一个网络图片图层-使用原图且相对坐标为0,0
	 * 
	 * @param url
	 * @return
	 * @throws IOException
	 */
	public PictureLayerHelper addUrlPictureLayer(String url)
			throws IOException {
		// Zero width and height mean the image's own size when composed.
		return this.addUrlPictureLayer(url, 0, 0, 0, 0, 1);
	}

	/**
	 * 添加一个网络图片图层-使用原图
	 * 
	 * @param url
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @return
	 * @throws IOException
	 */
	public PictureLayerHelper addUrlPictureLayer(String url, int x, int y)
			throws IOException {
		return this.addUrlPictureLayer(url, x, y, 0, 0, 1);
	}

	/**
	 * 添加一个网络图片图层
	 * 
	 * @param url
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param width
	 *            图片宽
	 * @param height
	 *            图片高
	 * @param alpha
	 *            透明度
	 * @return
	 * @throws IOException
	 */
	public PictureLayerHelper addUrlPictureLayer(String url, int x, int y,
			int width, int height, float alpha) throws IOException {
		return this.addCutShapePictureLayer(url, null, x, y, width, height,
				alpha);
	}

	/**
	 * 添加一个可以裁剪形状的图片图层
	 * 
	 * @param url
	 *            URL
	 * @param shape
	 *            CutShape
	 * @param startPositionX
	 *            横坐标
	 * @param startPositionY
	 *            纵坐标
	 * @param width
	 *            图片宽
	 * @param height
	 *            图片高
	 * @param alpha
	 *            透明度
	 * @return
	 * @throws IOException
	 */
	public PictureLayerHelper addCutShapePictureLayer(String url,
			ImageHelper.CutShape shape, int startPositionX, int startPositionY, int width,
			int height, float alpha) throws IOException {
		// The clip shape is placed where the layer is drawn, with the size it is drawn at.
		ImageData pictureLayer = new ImageData();
		pictureLayer.setImage(ImageHelper.urlToImage(url));
		if (null != shape) {
			pictureLayer.setShape(ImageHelper.getCutShape(shape, startPositionX, startPositionY,
					width == 0 ? pictureLayer.getImage().getWidth() : width,
					height == 0 ? pictureLayer.getImage().getHeight() : height));
		}
		pictureLayer.setStartPositionX(startPositionX);
		pictureLayer.setStartPositionY(startPositionY);
		pictureLayer.setWidth(width);
		pictureLayer.setHeight(height);
		pictureLayer.setAlpha(alpha);
		// The layer is added only after the download succeeds; on IOException the list is
		// unchanged.
		imageList.add(pictureLayer);
		return this;
	}

	/**
	 * 添加一个字符串图片图层- 默认白色宋体30号字体
	 * 
	 * @throws IOException
	 */
	public PictureLayerHelper addStringPictureLayer(String text)
			throws IOException {
		return this.addStringPictureLayer(text, null, null, 0, 30, 0, 0, 1);
	}

	/**
	 * 添加一个字符串图片图层- 默认白色宋体
	 * 
	 * @throws IOException
	 */
	public PictureLayerHelper addStringPictureLayer(String text, int size)
			throws IOException {
		return this.addStringPictureLayer(text, null, null, 0, size, 0, 0, 1);
	}

	/**
	 * 添加一个字符串图片图层- 默认宋体
	 * 
	 * @throws IOException
	 */
	public PictureLayerHelper addStringPictureLayer(String text,
			Color fontColor, String font, int fontStyle, int size)
			throws IOException {
		return this.addStringPictureLayer(text, fontColor, font, fontStyle,
				size, 0, 0, 1);
	}

	/**
	 * 添加一个字符串图片图层
	 * 
	 * @throws IOException
	 */
	public PictureLayerHelper addStringPictureLayer(String text,
			Color fontColor, String font, int fontStyle, int size, int x, int y,
			float alpha) throws IOException {
		// A layer with no image is drawn as text by imageCompose.
		ImageData pictureLayer = new ImageData();
		// Null or empty values fall back: text to "", color to white, font name to "宋体". A
		// fontStyle of 0 is Font.PLAIN.
		pictureLayer.setText(StringUtils.isEmpty(text) ? "" : text);
		pictureLayer.setFontColor(null == fontColor ? Color.WHITE : fontColor);
		pictureLayer.setFontSize(size);
		pictureLayer.setFont(StringUtils.isEmpty(font) ? "宋体" : font);
		pictureLayer.setFontStyle(fontStyle);
		pictureLayer.setStartPositionX(x);
		pictureLayer.setStartPositionY(y);
		pictureLayer.setAlpha(alpha);
		imageList.add(pictureLayer);
		return this;
	}

	/**
	 * 添加一个二维码图片图层 ,位置在0，0
	 * 
	 * @param content
	 * @param size
	 * @return
	 * @throws WriterException
	 */
	public PictureLayerHelper addQRPictureLayer(String content, int size)
			throws WriterException {
		return this.addQRPictureLayer(content, size, 0, 0, 1);
	}

	/**
	 * 添加一个二维码图片图层
	 * 
	 * @param <br/>
	 *            content 内容<br/>
	 * @param <br/>
	 *            size 大小<br/>
	 * @param <br/>
	 *            x 坐标-相对初始点<br/>
	 * @param <br/>
	 *            y 坐标-相对初始点<br/>
	 * @param <br/>
	 *            alpha 透明度<br/>
	 * @return
	 * @throws WriterException
	 */
	public PictureLayerHelper addQRPictureLayer(String content, int size,
			int x, int y, float alpha) throws WriterException {
		ImageData pictureLayer = new ImageData();
		pictureLayer.setImage(ImageHelper.dataToQRCode(content, size));
		pictureLayer.setStartPositionX(x);
		pictureLayer.setStartPositionY(y);
		pictureLayer.setAlpha(alpha);
		imageList.add(pictureLayer);
		return this;
	}

	/**
	 * 添加一个带logo的二维码图片图层
	 * 
	 * @param content
	 * @param size
	 * @param x
	 *            相对初始点的横轴坐标
	 * @param y
	 *            相对初始点的纵轴坐标
	 * @param alpha
	 * @param logoPath
	 *            （图片）网络连接
	 * @param logoRatio
	 *            可空，默认是0.3 logo占比，大于0且小于0.54
	 * @return
	 * @throws Exception
	 */
	public PictureLayerHelper addQRPictureLayerWithLogo(String content,
			int size, int x, int y, float alpha, String logoPath,
			Float logoRatio) throws Exception {
		ImageData pictureLayer = new ImageData();
		// A null ratio means 0.3. A value outside (0, 0.54) throws, and nothing is added.
		pictureLayer.setImage(ImageHelper.dataToQRCodeWithLogo(content, size,
				logoPath, null == logoRatio ? 0.3F : logoRatio));
		pictureLayer.setStartPositionX(x);
		pictureLayer.setStartPositionY(y);
		pictureLayer.setAlpha(alpha);
		imageList.add(pictureLayer);
		return this;
	}

	/**
	 * Returns the internal list itself, so changes to it change this helper.
	 */
	public List<ImageData> getPictureLayerList() {
		return this.imageList;
	}

	/**
	 * Holds the composed picture only after imageCompose has run on this list. Throws
	 * IndexOutOfBoundsException when no layer was added.
	 */
	public BufferedImage getPictureComposeResult() {
		return this.imageList.get(0).getImage();
	}

}
