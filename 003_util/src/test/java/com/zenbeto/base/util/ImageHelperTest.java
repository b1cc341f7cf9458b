package com.zenbeto.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenbeto.cmn.domain.ImageDate;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ImageHelperTest {

	protected static ImageDate layer(Color color, int w, int h, int x, int y, int width, int height) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, w, h);
		ImageDate layer = new ImageDate();
		layer.setImage(image);
		layer.setStartPositionX(x);
		layer.setStartPositionY(y);
		layer.setWidth(width);
		layer.setHeight(height);
		layer.setAlpha(1);
		return layer;
	}

	@Test
	public void composingFewerThanTwoLayersIsRefused() {
		for (List<ImageDate> layers : Arrays.asList(new ArrayList<ImageDate>(), Arrays.asList(layer(Color.WHITE, 4, 4, 0, 0, 0, 0)))) {
			try {
				ImageHelper.imageCompose(layers);
				fail(layers.size() + " layer(s) composed");
			} catch (Exception e) {
				assertEquals("至少有2张图片才能合成", e.getMessage());
			}
		}
	}

	@Test
	public void aWidthOrHeightOf0MeansTheLayersOwnSize() throws Exception {
		ImageDate canvas = layer(Color.WHITE, 40, 30, 0, 0, 0, 0);
		ImageHelper.imageCompose(Arrays.asList(canvas, layer(Color.RED, 10, 8, 5, 5, 0, 0), layer(Color.BLUE, 10, 8, 20, 5, 15, 0)));
		BufferedImage result = canvas.getImage();
		int red = Color.RED.getRGB(), blue = Color.BLUE.getRGB(), white = Color.WHITE.getRGB();
		assertEquals(Arrays.asList(red, red, white, white), Arrays.asList(result.getRGB(5, 5), result.getRGB(14, 12), result.getRGB(15, 5), result.getRGB(5, 13)));
		assertEquals(Arrays.asList(blue, blue, white, white), Arrays.asList(result.getRGB(20, 5), result.getRGB(34, 12), result.getRGB(35, 5), result.getRGB(20, 13)));
	}

	@Test
	public void aLogoRatioOutside0To054IsRefusedBeforeTheLogoIsFetched() throws Exception {
		for (float ratio : new float[] { -0.1F, 0F, 0.54F, 1F }) {
			try {
				ImageHelper.dataToQRCodeWithLogo("coupon", 100, "http://127.0.0.1:1/logo.png", ratio);
				fail("ratio " + ratio + " accepted");
			} catch (RuntimeException e) {
				assertEquals("logoRatio必须大于0,并且小于0.54", e.getMessage());
			}
		}
		for (float ratio : new float[] { 0.01F, 0.53F }) {
			try {
				ImageHelper.dataToQRCodeWithLogo("coupon", 100, "http://127.0.0.1:1/logo.png", ratio);
				fail("no logo fetched");
			} catch (IOException e) {
				assertTrue(e.toString(), e instanceof ConnectException);
			}
		}
	}
}
