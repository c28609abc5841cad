package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOSecurityRights entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOSecurityRights}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOSecurityRights}.
 */
public final class SOSecurityRightsFactory extends norvora.cpm.sl.entity.base.SOSecurityRights {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOSecurityRightsFactory() {
  }

  /**
   * Returns the registered implementation of the SOSecurityRights entity, registering this
   * default when none is registered yet.
   *
   * @return the SOSecurityRights entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOSecurityRights newInstance() {

    // The lookup is keyed on the interface class. A registered object that does not implement it
    // makes this cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.SOSecurityRights result =
      (norvora.cpm.sl.entity.intf.SOSecurityRights) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOSecurityRights.class);

    // Only a null lookup builds the default. Otherwise the registered implementation is returned
    // as it is.
    if (result == null) {
      // Callers get whatever useInstance returns, not necessarily this instance.
      result = (norvora.cpm.sl.entity.intf.SOSecurityRights) ProcessFactory.useInstance(
        new SOSecurityRightsFactory());
    }
    return result;
  }
}
