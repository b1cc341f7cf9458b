package com.zenbeto.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenbeto.base.util.ImageHelper.CutShape;
import com.zenbeto.cmn.domain.ImageData;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageHelperTest {

	/**
	 * Makes a w×h image filled with color, placed at (x, y) and drawn at width×height at full
	 * alpha; a width or height of 0 keeps the image's own size.
	 */
	protected static ImageData layer(Color color, int w, int h, int x, int y, int width, int height) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, w, h);
		ImageData layer = new ImageData();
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
		// An empty list and a single layer both fail with the same message.
		for (List<ImageData> layers : Arrays.asList(new ArrayList<ImageData>(), Arrays.asList(layer(Color.WHITE, 4, 4, 0, 0, 0, 0)))) {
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
		ImageData canvas = layer(Color.WHITE, 40, 30, 0, 0, 0, 0);
		// Red is 10×8 at (5,5), so it covers x 5–14 and y 5–12. Blue is stretched to width 15 but
		// keeps height 8, so it covers x 20–34 and y 5–12. The checks probe a pixel inside each
		// edge and one just past it.
		ImageHelper.imageCompose(Arrays.asList(canvas, layer(Color.RED, 10, 8, 5, 5, 0, 0), layer(Color.BLUE, 10, 8, 20, 5, 15, 0)));
		BufferedImage result = canvas.getImage();
		int red = Color.RED.getRGB(), blue = Color.BLUE.getRGB(), white = Color.WHITE.getRGB();
		assertEquals(Arrays.asList(red, red, white, white), Arrays.asList(result.getRGB(5, 5), result.getRGB(14, 12), result.getRGB(15, 5), result.getRGB(5, 13)));
		assertEquals(Arrays.asList(blue, blue, white, white), Arrays.asList(result.getRGB(20, 5), result.getRGB(34, 12), result.getRGB(35, 5), result.getRGB(20, 13)));
	}

	@Test
	public void aLogoRatioOutside0To054IsRefusedBeforeTheLogoIsFetched() throws Exception {
		// The bounds are exclusive: -0.1, 0, 0.54 and 1 fail with the message. 0.01 and 0.53 pass
		// the check and fail only with ConnectException when fetching the logo, which shows the
		// check runs first.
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

	@Test
	public void eachLayerIsCutByItsOwnShapeAndBlendedByItsOwnAlpha() throws Exception {
		ImageData canvas = layer(Color.WHITE, 60, 40, 0, 0, 0, 0);
		ImageData line = layer(Color.RED, 20, 20, 0, 0, 0, 0);
		// Cut to the line from (0,0) to (20,20), the red layer shows at (10,10) on the diagonal
		// while (10,2) stays white.
		line.setShape(ImageHelper.getCutShape(CutShape.line, 0, 0, 20, 20));
		ImageData halfGreen = layer(Color.GREEN, 20, 20, 40, 0, 0, 0);
		halfGreen.setAlpha(0.5F);
		ImageData text = new ImageData();
		text.setText("WWW");
		text.setFont("Dialog");
		text.setFontStyle(Font.BOLD);
		text.setFontSize(16);
		text.setFontColor(Color.BLACK);
		text.setStartPositionX(2);
		text.setStartPositionY(38);
		text.setAlpha(1);
		ImageHelper.imageCompose(Arrays.asList(canvas, line, layer(Color.BLUE, 10, 10, 25, 5, 0, 0), halfGreen, text));
		BufferedImage result = canvas.getImage();
		assertEquals(Arrays.asList(Color.RED.getRGB(), Color.WHITE.getRGB(), Color.BLUE.getRGB()),
				Arrays.asList(result.getRGB(10, 10), result.getRGB(10, 2), result.getRGB(29, 9)));
		boolean black = false;
		// Scans rows 20–39, below the half-alpha green layer. A pure black pixel there shows the
		// text was drawn at its own alpha of 1, not the 0.5 set on the layer before it.
		for (int rgb : result.getRGB(0, 20, 60, 20, null, 0, 60)) {
			black |= rgb == Color.BLACK.getRGB();
		}
		assertTrue("no text pixel at full alpha", black);
	}

	@Test
	public void aShapedUrlLayerIsCutWhereItIsDrawnAtItsOwnSize() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		for (ImageData image : Arrays.asList(layer(Color.WHITE, 40, 30, 0, 0, 0, 0), layer(Color.RED, 10, 8, 0, 0, 0, 0))) {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image.getImage(), "png", png);
			// Each image is served under its width: /40.png is the white canvas and /10.png the
			// red 10×8 layer.
			server.createContext("/" + image.getImage().getWidth() + ".png", (HttpExchange ex) -> {
				ex.sendResponseHeaders(200, png.size());
				ex.getResponseBody().write(png.toByteArray());
				ex.close();
			});
		}
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			// Placed at (20,10) with width and height 0, the red layer keeps its 10×8 size,
			// covering x 20–29 and y 10–17 as the four checks probe.
			PictureLayerHelper layers = PictureLayerHelper.createPictureLayer().addUrlPictureLayer(url + "40.png")
					.addCutShapePictureLayer(url + "10.png", CutShape.rectangle, 20, 10, 0, 0, 1);
			ImageHelper.imageCompose(layers.getPictureLayerList());
			BufferedImage result = layers.getPictureComposeResult();
			assertEquals(Arrays.asList(Color.RED.getRGB(), Color.RED.getRGB(), Color.WHITE.getRGB(), Color.WHITE.getRGB()),
					Arrays.asList(result.getRGB(20, 10), result.getRGB(29, 17), result.getRGB(30, 17), result.getRGB(19, 10)));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aPictureThatCannotBeReadZoomsToNone() {
		// An unreachable picture gives null instead of throwing.
		assertNull(ImageHelper.getZoomPic("http://127.0.0.1:1/none.png", 10, 10));
	}
}
