package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WMCreatePlaceData entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.WMCreatePlaceData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.WMCreatePlaceData}.
 */
public final class WMCreatePlaceDataFactory extends norvora.cpm.sl.base.WMCreatePlaceData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WMCreatePlaceDataFactory() {
  }

  /**
   * Returns the registered implementation of the WMCreatePlaceData entity, registering this
   * default when none is registered yet.
   *
   * @return the WMCreatePlaceData entity implementation
   */
  public static norvora.cpm.sl.intf.WMCreatePlaceData newInstance() {

    // Any implementation registered for WMCreatePlaceData is used first; a null result from
    // getInstance is the only path to creating this default.
    norvora.cpm.sl.intf.WMCreatePlaceData result =
      (norvora.cpm.sl.intf.WMCreatePlaceData) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.WMCreatePlaceData.class);

    if (result == null) {
      // The default is registered only after the lookup finds nothing, and useInstance's result is
      // returned. The lookup and the registration are not atomic.
      result = (norvora.cpm.sl.intf.WMCreatePlaceData) ProcessFactory.useInstance(
        new WMCreatePlaceDataFactory());
    }
    return result;
  }
}
