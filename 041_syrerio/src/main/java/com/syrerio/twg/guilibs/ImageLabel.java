/*
 * Paints an optional image tiled across the whole label and then lets JLabel paint its text on
 * top. setImage stores the image and asks for a repaint, and paintComponent reads the image's size
 * on every paint.
 */
package com.syrerio.twg.guilibs;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JLabel;

/***********************************************************************
 * A label that can paint an image, tiled, behind its text.
 ***********************************************************************
 */
public class ImageLabel extends JLabel
{
    private static final long serialVersionUID = 2939580931012066521L;

    private Image ivImage = null;

    public ImageLabel(String text)
    {
        super(text);
    }

    /***********************************************************************
     * Sets the background image; null paints the plain label.
     ***********************************************************************
     */
    public void setImage(Image image)
    {
        ivImage = image;
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        // With this label as observer, the size is -1 while the image is still loading, and -1 is
        // also used when there is no image, so the test below skips both cases.
        int w = (ivImage != null) ? ivImage.getWidth(this) : -1;
        int h = (ivImage != null) ? ivImage.getHeight(this) : -1;
        if (w > 0 && h > 0)
        {
            // Tiles start at the top left corner and the last row and column are cut off at the
            // label's edges; a 30 by 20 image on a 100 by 50 label is drawn at x 0, 30, 60, 90 and
            // y 0, 20, 40, which is 12 tiles.
            for (int y = 0; y < getHeight(); y += h)
                for (int x = 0; x < getWidth(); x += w)
                    g.drawImage(ivImage, x, y, this);
        }
        // Runs after the tiles so the text lands on them; an opaque label has its UI fill the
        // background first, which covers the tiles.
        super.paintComponent(g);
    }
}
