package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WMInstanceData entity. It hands out the implementation of {@link norvora.core.intf.WMInstanceData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.WMInstanceData}.
 */
public final class WMInstanceDataFactory extends norvora.core.base.WMInstanceData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WMInstanceDataFactory() {
  }

  /**
   * Returns the registered implementation of the WMInstanceData entity,
     registering this default when
   * none is registered yet.
   *
   * @return the WMInstanceData entity implementation
   */
  public static norvora.core.intf.WMInstanceData newInstance() {

    // Looked up by the interface class, so a registered WMInstanceData implementation wins over
    // the default.
    norvora.core.intf.WMInstanceData result = (norvora.core.intf.WMInstanceData) ProcessFactory
      .getInstance(norvora.core.intf.WMInstanceData.class);
    if (result == null) {
      // Constructed only when none is registered. The value returned is useInstance's, not the new
      // object.
      result = (norvora.core.intf.WMInstanceData) ProcessFactory.useInstance(new WMInstanceDataFactory());
    }
    return result;
  }
}
