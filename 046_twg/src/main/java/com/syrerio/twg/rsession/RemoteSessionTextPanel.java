package com.syrerio.twg.rsession;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * The remote command line's screen in the console: rows of characters with their attributes
 * (colour nibbles: foreground low, background high) and the cursor, as the remote session server
 * sends them in RCSH_OUTPUT (260) commands. The keys typed into it go to the server through the
 * task frame: each key pressed and released as a special key (Java key code), each character as a
 * character key.
 */
public class RemoteSessionTextPanel extends JPanel
{
    private static final Color[] COLORS = {
        Color.BLACK, new Color(0, 0, 170), new Color(0, 170, 0), new Color(0, 170, 170),
        new Color(170, 0, 0), new Color(170, 0, 170), new Color(170, 85, 0), new Color(170, 170, 170),
        new Color(85, 85, 85), new Color(85, 85, 255), new Color(85, 255, 85), new Color(85, 255, 255),
        new Color(255, 85, 85), new Color(255, 85, 255), new Color(255, 255, 85), Color.WHITE };

    private final RemoteSessionTaskFrame frame;

    private Font textFont = new Font(Font.MONOSPACED, Font.PLAIN, 14);

    private int rows = 25, cols = 80;

    private char[] data = blank(rows * cols);

    private short[] attrib = attributes(rows * cols);

    private int cursorRow, cursorCol;

    RemoteSessionTextPanel(RemoteSessionTaskFrame pframe)
    {
        frame = pframe;
        setFocusable(true);
        setFocusTraversalKeysEnabled(false);
        getAccessibleContext().setAccessibleName(frame.getNLSString("RemotePanelAccessibleName"));
        getAccessibleContext().setAccessibleDescription(frame.getNLSString("RemotePanelAccessibleDesc"));
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                frame.sendKey(1, e.getKeyCode(), 1);
            }

            public void keyReleased(KeyEvent e)
            {
                frame.sendKey(1, e.getKeyCode(), 0);
            }

            public void keyTyped(KeyEvent e)
            {
                frame.sendKey(0, e.getKeyChar(), 1);
            }
        });
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                requestFocusInWindow();
            }
        });
    }

    private static char[] blank(int n)
    {
        char[] c = new char[n];
        java.util.Arrays.fill(c, ' ');
        return c;
    }

    private static short[] attributes(int n)
    {
        short[] a = new short[n];
        java.util.Arrays.fill(a, (short) 7);
        return a;
    }

    public Font getTextFont()
    {
        return textFont;
    }

    public void setTextFont(Font font)
    {
        textFont = font;
        revalidate();
    }

    /**
     * Takes up the screen updates of an RCSH_OUTPUT command: new mode (1: columns, rows), a row
     * (2: row, length, the characters in Unicode, then their attributes), the cursor type (49) and
     * the cursor (8: column, row, attribute).
     */
    synchronized void update(Command cmd)
    {
        for (int i = 0; i < cmd.NumInputParms(); i++) {
            byte[] p = cmd.InputParm(i);
            switch (IntelByteBuffer.ReadLONG(p, 0)) {
                case 1:
                    cols = IntelByteBuffer.ReadLONG(p, 4);
                    rows = IntelByteBuffer.ReadLONG(p, 8);
                    data = blank(rows * cols);
                    attrib = attributes(rows * cols);
                    break;
                case 2:
                    int row = IntelByteBuffer.ReadLONG(p, 4), len = IntelByteBuffer.ReadLONG(p, 8);
                    for (int c = 0; c < len && c < cols && row < rows; c++) {
                        char ch = IntelByteBuffer.ReadUnicode(p, 12 + 2 * c);
                        data[row * cols + c] = ch == 0 ? ' ' : ch;
                        attrib[row * cols + c] = (short) IntelByteBuffer.ReadUSHORT(p, 12 + 2 * len + 2 * c);
                    }
                    break;
                case 8:
                    cursorCol = IntelByteBuffer.ReadLONG(p, 4);
                    cursorRow = IntelByteBuffer.ReadLONG(p, 8);
                    break;
                default:
                    // the cursor type: the cursor is drawn as a block
            }
        }
        revalidate();
        repaint();
    }

    /**
     * @return the screen as text, a line a row with the trailing blanks left out
     */
    synchronized String getScreenText()
    {
        StringBuilder text = new StringBuilder();
        for (int r = 0; r < rows; r++)
            text.append(new String(data, r * cols, cols).replaceAll("\\s+$", "")).append('\n');
        return text.toString();
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(textFont);
        return new Dimension(cols * fm.charWidth('W') + 4, rows * fm.getHeight() + 4);
    }

    protected synchronized void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        g.setFont(textFont);
        FontMetrics fm = g.getFontMetrics();
        int w = fm.charWidth('W'), h = fm.getHeight();
        g.setColor(COLORS[0]);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int a = attrib[r * cols + c];
                boolean cursor = r == cursorRow && c == cursorCol && isFocusOwner();
                g.setColor(COLORS[cursor ? a & 15 : (a >> 4) & 15]);
                g.fillRect(2 + c * w, 2 + r * h, w, h);
                g.setColor(COLORS[cursor ? (a >> 4) & 15 : a & 15]);
                g.drawChars(data, r * cols + c, 1, 2 + c * w, 2 + r * h + fm.getAscent());
            }
        }
    }
}
