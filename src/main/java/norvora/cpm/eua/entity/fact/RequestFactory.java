package norvora.cpm.eua.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Class to return an implementation of the Request entity interface.
 * 
 * An implementation registered with ProcessFactory is returned if there is one;
 * otherwise a new instance of this factory is registered through
 * ProcessFactory.useInstance and returned.
 */
public final class RequestFactory extends norvora.cpm.eua.entity.base.Request {

  private RequestFactory() {
    return;
  }

  public static norvora.cpm.eua.entity.intf.Request newInstance() {

    // A registered implementation, if there is one, takes precedence over this factory, so callers
    // may get a different class than RequestFactory.
    norvora.cpm.eua.entity.intf.Request request = (norvora.cpm.eua.entity.intf.Request) ProcessFactory.getInstance(norvora.cpm.eua.entity.intf.Request.class);

    if (request == null) {
      // Only reached when nothing is registered; the instance is passed to useInstance and
      // whatever it returns is what the caller gets.
      request = (norvora.cpm.eua.entity.intf.Request) ProcessFactory.useInstance(new RequestFactory());
    }
    return request;
  }
}
