package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Place entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Place}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Place}.
 */
public final class PlaceFactory extends norvora.cpm.sl.entity.base.Place {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PlaceFactory() {
  }

  /**
   * Returns the registered implementation of the Place entity, registering this
   * default when none is registered yet.
   *
   * @return the Place entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Place newInstance() {

    // A registered Place implementation is returned directly; no default is built in that case.
    norvora.cpm.sl.entity.intf.Place result =
      (norvora.cpm.sl.entity.intf.Place) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Place.class);

    // Null triggers registration of a new PlaceFactory, and the value useInstance returns is
    // handed out.
    if (result == null) {
      result = (norvora.cpm.sl.entity.intf.Place) ProcessFactory.useInstance(
        new PlaceFactory());
    }
    return result;
  }
}
