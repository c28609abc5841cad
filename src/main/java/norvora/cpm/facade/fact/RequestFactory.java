package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Request;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Request} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class RequestFactory extends Request {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private RequestFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Request},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.Request newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.Request returnVal = (norvora.cpm.facade.intf.Request) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Request.class);

    // No implementation is registered for the interface when the lookup gives null. Only then is a
    // factory object created.
    if (returnVal == null) {
      // The factory extends the implementation class, so the new object is the implementation. The
      // value from useInstance is kept in place of it.
      returnVal = (norvora.cpm.facade.intf.Request) ProcessFactory.useInstance(
        new RequestFactory());
    }

    return returnVal;
  }
}
