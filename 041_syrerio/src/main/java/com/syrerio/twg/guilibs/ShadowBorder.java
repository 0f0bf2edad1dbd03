package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/***********************************************************************
 * A border with padding around the component and a translucent shadow
 * below and to the right of it. The padding can be filled with an image,
 * tiled.
 ***********************************************************************
 */
public class ShadowBorder extends AbstractBorder
{
    private static final long serialVersionUID = 3512453567123553214L;

    private static final Color SHADOW = new Color(0, 0, 0, 96);

    private Dimension ivShadowSize = new Dimension(0, 0);
    private Insets    ivPad = new Insets(0, 0, 0, 0);
    private Image     ivImage = null;

    /** Sets the width of the shadow at the right and its height at the bottom. */
    public void setShadowSize(Dimension size)
    {
        ivShadowSize = new Dimension(size);
    }

    /** Sets the padding between the border's edge and the component. */
    public void setBorderPad(Insets pad)
    {
        ivPad = (Insets)pad.clone();
    }

    /** Sets the image that fills the padding, or null for none. */
    public void setBorderImage(Image image)
    {
        ivImage = image;
    }

    public Insets getBorderInsets(Component c)
    {
        return new Insets(ivPad.top, ivPad.left, ivPad.bottom + ivShadowSize.height,
                          ivPad.right + ivShadowSize.width);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        int w = width - ivShadowSize.width;
        int h = height - ivShadowSize.height;
        if (ivImage != null)
        {
            int iw = ivImage.getWidth(c);
            int ih = ivImage.getHeight(c);
            if (iw > 0 && ih > 0)
            {
                int mh = h - ivPad.top - ivPad.bottom;
                tileImage(c, g, x, y, w, h, 0, 0, w, ivPad.top);
                tileImage(c, g, x, y, w, h, 0, h - ivPad.bottom, w, ivPad.bottom);
                tileImage(c, g, x, y, w, h, 0, ivPad.top, ivPad.left, mh);
                tileImage(c, g, x, y, w, h, w - ivPad.right, ivPad.top, ivPad.right, mh);
            }
        }
        // the shadow sits below and right of the padded area, shifted by its own size
        Color old = g.getColor();
        g.setColor(SHADOW);
        g.fillRect(x + w, y + ivShadowSize.height, ivShadowSize.width, h);
        g.fillRect(x + ivShadowSize.width, y + h, w - ivShadowSize.width, ivShadowSize.height);
        g.setColor(old);
    }

    private void tileImage(Component c, Graphics g, int x, int y, int w, int h,
                           int cx, int cy, int cw, int ch)
    {
        int iw = ivImage.getWidth(c);
        int ih = ivImage.getHeight(c);
        Graphics pad = g.create(x, y, w, h);
        pad.clipRect(cx, cy, cw, ch);
        for (int ty = 0; ty < h; ty += ih)
            for (int tx = 0; tx < w; tx += iw)
                pad.drawImage(ivImage, tx, ty, c);
        pad.dispose();
    }
}
