package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ServiceAuthorization;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ServiceAuthorization} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ServiceAuthorizationFactory extends ServiceAuthorization {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ServiceAuthorizationFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ServiceAuthorization},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ServiceAuthorization newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ServiceAuthorization returnVal = (norvora.cpm.facade.intf.ServiceAuthorization) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ServiceAuthorization.class);

    // Only when nothing is registered for the interface, shown by a null lookup, is a factory
    // created.
    if (returnVal == null) {
      // The factory extends the implementation class, so the new object serves as the
      // implementation. The instance useInstance hands back replaces it in returnVal.
      returnVal = (norvora.cpm.facade.intf.ServiceAuthorization) ProcessFactory.useInstance(
        new ServiceAuthorizationFactory());
    }

    return returnVal;
  }
}
