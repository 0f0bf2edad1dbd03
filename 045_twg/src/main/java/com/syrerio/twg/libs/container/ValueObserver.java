package com.syrerio.twg.libs.container;

import java.util.Observer;

/**
 * A value that follows an Observable: update is called when the Observable notifies.
 */
public interface ValueObserver extends Observer {
}
