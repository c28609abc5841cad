package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleWebAddress entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.ConcernRoleWebAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.ConcernRoleWebAddress}.
 */
public final class ConcernRoleWebAddressFactory extends norvora.core.sl.entity.base.ConcernRoleWebAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleWebAddressFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleWebAddress entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleWebAddress entity implementation
   */
  public static norvora.core.sl.entity.intf.ConcernRoleWebAddress newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.ConcernRoleWebAddress result = (norvora.core.sl.entity.intf.ConcernRoleWebAddress) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.ConcernRoleWebAddress.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.ConcernRoleWebAddress) ProcessFactory.useInstance(new ConcernRoleWebAddressFactory());
    }
    return result;
  }
}
