package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.plaf.ComponentUI;

/**
 * The delegate of a {@link ScrollableToolbar}: shows the toolbar in a viewport and, when the
 * toolbar is longer than the space it gets, a scroll button at each end that moves it by one
 * step. The toolbar is put into the viewport at the first layout, because ScrollableToolbar
 * installs this delegate before it stores its toolbar.
 */
public class ScrollableToolbarUI extends ComponentUI implements LayoutManager, ActionListener
{
    /** The pixels one press of a scroll button moves. */
    private static final int STEP = 20;

    private ScrollableToolbar ivBar;
    private JViewport ivViewport = new JViewport();
    private JButton ivBack = new JButton(new LeftArrowButtonIcon());
    private JButton ivForward = new JButton(new RightArrowButtonIcon());

    public static ComponentUI createUI(JComponent c)
    {
        return new ScrollableToolbarUI();
    }

    public void installUI(JComponent c)
    {
        ivBar = (ScrollableToolbar)c;
        c.setLayout(this);
        c.add(ivBack);
        c.add(ivViewport);
        c.add(ivForward);
        ivBack.addActionListener(this);
        ivForward.addActionListener(this);
    }

    public void uninstallUI(JComponent c)
    {
        ivBack.removeActionListener(this);
        ivForward.removeActionListener(this);
        c.removeAll();
        c.setLayout(null);
    }

    public void actionPerformed(ActionEvent e)
    {
        Component view = ivViewport.getView();
        if (view == null)
            return;
        int step = (e.getSource() == ivBack) ? -STEP : STEP;
        Point p = ivViewport.getViewPosition();
        Dimension extent = ivViewport.getExtentSize();
        Dimension size = view.getPreferredSize();
        if (ivBar.isHorizontal())
            p.x = Math.max(0, Math.min(p.x + step, size.width - extent.width));
        else
            p.y = Math.max(0, Math.min(p.y + step, size.height - extent.height));
        ivViewport.setViewPosition(p);
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        Component toolbar = ivBar.getComponent();
        return (toolbar != null) ? toolbar.getPreferredSize() : new Dimension(0, 0);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        Dimension b = ivBack.getPreferredSize();
        return ivBar.isHorizontal() ? new Dimension(2 * b.width, b.height)
                                    : new Dimension(b.width, 2 * b.height);
    }

    /**
     * The buttons show only when the toolbar does not fit; the viewport takes the rest.
     */
    public void layoutContainer(Container parent)
    {
        Component toolbar = ivBar.getComponent();
        if (toolbar != null && ivViewport.getView() != toolbar)
            ivViewport.setView(toolbar);
        Dimension size = parent.getSize();
        Dimension pref = preferredLayoutSize(parent);
        Dimension b = ivBack.getPreferredSize();
        boolean horizontal = ivBar.isHorizontal();
        boolean fits = horizontal ? pref.width <= size.width : pref.height <= size.height;
        ivBack.setVisible(!fits);
        ivForward.setVisible(!fits);
        if (fits)
            ivViewport.setBounds(0, 0, size.width, size.height);
        else if (horizontal)
        {
            ivBack.setBounds(0, 0, b.width, size.height);
            ivViewport.setBounds(b.width, 0, size.width - 2 * b.width, size.height);
            ivForward.setBounds(size.width - b.width, 0, b.width, size.height);
        }
        else
        {
            ivBack.setBounds(0, 0, size.width, b.height);
            ivViewport.setBounds(0, b.height, size.width, size.height - 2 * b.height);
            ivForward.setBounds(0, size.height - b.height, size.width, b.height);
        }
    }
}
