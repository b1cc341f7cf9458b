/*
 * Builds a coupon share picture by stacking text and QR layers over the goods image, then returns
 * it encoded as PNG.
 */
package com.zenbeto.base.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * 优惠券分享图
 */
public class TaobaoCouponUtil {

	/**
	 * 以商品图为底图，叠加商品名、价格文字和优惠券二维码（内容为优惠券id），
	 * 返回PNG的base64 data URI；合成失败时返回null
	 */
	public static String shareImg(int id, String goodsName, BigDecimal couponPrice, BigDecimal goodsPrice,
			BigDecimal couponEndPrice, String goodsImg) {
		try {
			PictureLayerHelper layerHelper = PictureLayerHelper.createPictureLayer().addUrlPictureLayer(goodsImg);
			// 合成前取到的是底图本身
			BufferedImage goods = layerHelper.getPictureComposeResult();
			int width = goods.getWidth();
			int height = goods.getHeight();
			// Sizes follow the base image. For 800×600, the font is 40 and the QR code 150, drawn
			// at (640, 440), 10 px in from the right and bottom edges. Widths under 240 keep the
			// font at 12.
			int fontSize = Math.max(12, width / 20);
			int qrSize = Math.min(width, height) / 4;
			layerHelper.addStringPictureLayer(goodsName, Color.BLACK, null, Font.BOLD, fontSize, 10, fontSize + 10, 1)
					.addStringPictureLayer("券后价 ¥" + couponEndPrice, Color.RED, null, Font.BOLD, fontSize, 10,
							height - fontSize * 3, 1)
					.addStringPictureLayer("原价 ¥" + goodsPrice + "  券 ¥" + couponPrice, Color.DARK_GRAY, null,
							Font.PLAIN, fontSize, 10, height - fontSize, 1)
					.addQRPictureLayer(String.valueOf(id), qrSize, width - qrSize - 10, height - qrSize - 10, 1);
			// Composition draws the later layers onto the base, so the next
			// getPictureComposeResult returns the finished picture.
			ImageHelper.imageCompose(layerHelper.getPictureLayerList());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(layerHelper.getPictureComposeResult(), "png", out);
			return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
