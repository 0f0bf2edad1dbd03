package com.syrerio.twg.engine;

/**
 * One question to a managed object factory: is this managed object an instance of the factory?
 * A factory that cannot answer at once returns 0 from instanceOf and later passes its answer
 * to callback.
 */
public class TWGMofInstanceOf
{
    private final TWGManagedObjectFactory factory;

    private final TWGManagedObject managedObject;

    TWGMofInstanceOf(TWGManagedObjectFactory factory, TWGManagedObject managedObject)
    {
        this.factory = factory;
        this.managedObject = managedObject;
    }

    /**
     * Asks the factory; an answer given at once is recorded at once.
     */
    void ask()
    {
        byte answer = factory.instanceOf(this, managedObject);
        if (answer != 0)
            callback(answer);
    }

    /**
     * Records the factory's answer: 2 the object is an instance, 3 it is not, 1 unknown.
     */
    public void callback(byte answer)
    {
        factory.setMember(managedObject, answer);
    }
}
