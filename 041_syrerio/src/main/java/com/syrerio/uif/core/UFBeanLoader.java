package com.syrerio.uif.core;

import java.beans.Beans;

/**
 * Instantiates beans by class name and adds each to a {@link BeanContext}.
 */
public class UFBeanLoader
{
    private BeanContext ivContext;

    /**
     * @param context the context that receives the loaded beans, or null for none.
     */
    public UFBeanLoader(BeanContext context)
    {
        ivContext = context;
    }

    /**
     * Instantiates a bean through the class loader of this class and adds it to the context.
     * @param beanName the class name of the bean (or the name of its serialized form).
     * @return the bean.
     * @throws UFLoaderException   when the bean cannot be instantiated.
     * @throws ChildVetoException  when the context refuses the bean.
     */
    public Object loadBean(String beanName) throws UFLoaderException, ChildVetoException
    {
        Object bean;
        try
        {
            bean = Beans.instantiate(UFBeanLoader.class.getClassLoader(), beanName);
        }
        catch (Exception e)
        {
            throw new UFLoaderException("Cannot load bean " + beanName, e);
        }
        if (ivContext != null)
            ivContext.addChild(bean);
        return bean;
    }
}
