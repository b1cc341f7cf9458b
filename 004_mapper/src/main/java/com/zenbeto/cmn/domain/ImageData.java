/*
 * Mutable bean that describes one drawing layer. The layer is a picture when image is set and text
 * otherwise. Text layers are styled by the font fields, and every layer has a start position, a
 * size, a clip shape and an alpha. Every property is a private field with a plain getter and
 * setter, and no value is checked or given a default other than Java's zero or null.
 */
package com.zenbeto.cmn.domain;

import java.awt.Color;
import java.awt.Shape;
import java.awt.image.BufferedImage;

/**
 * 图层数据：图片图层（image）或文字图层（text）
 */
public class ImageData {

    /** 图片，为null时为文字图层 */
    private BufferedImage image;
    /** 裁剪图形 */
    private Shape shape;
    /** 文字 */
    private String text;
    /** 字体名称 */
    private String font;
    /** 字体样式 */
    private int fontStyle;
    /** 字体大小 */
    private int fontSize;
    /** 字体颜色 */
    private Color fontColor;
    /** 起始横坐标 */
    private int startPositionX;
    /** 起始纵坐标 */
    private int startPositionY;
    /** 宽，0为原图宽 */
    private int width;
    /** 高，0为原图高 */
    private int height;
    /** 透明度 */
    private float alpha;

    /**
     * Returns the stored reference itself, so drawing on the returned image changes this layer's
     * picture.
     */
    public BufferedImage getImage() {
        return image;
    }

    /**
     * Passing null makes this a text layer, which then relies on text and the font fields.
     */
    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    /**
     * Any int is stored unchanged; nothing in this class checks the value.
     */
    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public Color getFontColor() {
        return fontColor;
    }

    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }

    public int getStartPositionX() {
        return startPositionX;
    }

    public void setStartPositionX(int startPositionX) {
        this.startPositionX = startPositionX;
    }

    public int getStartPositionY() {
        return startPositionY;
    }

    public void setStartPositionY(int startPositionY) {
        this.startPositionY = startPositionY;
    }

    public int getWidth() {
        return width;
    }

    /**
     * If the setter is never called, the int default 0 applies, which the field note treats as the
     * original width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * As with width, an unset height stays 0.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * If the setter is never called, alpha keeps the float default 0.0f; no range check is done on
     * the value.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
