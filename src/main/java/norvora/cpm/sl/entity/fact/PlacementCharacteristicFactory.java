package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PlacementCharacteristic entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PlacementCharacteristic}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PlacementCharacteristic}.
 */
public final class PlacementCharacteristicFactory extends norvora.cpm.sl.entity.base.PlacementCharacteristic {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PlacementCharacteristicFactory() {
  }

  /**
   * Returns the registered implementation of the PlacementCharacteristic entity, registering this
   * default when none is registered yet.
   *
   * @return the PlacementCharacteristic entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PlacementCharacteristic newInstance() {

    // Lookup by the interface class comes first, so an implementation registered elsewhere always
    // wins over this default subclass.
    norvora.cpm.sl.entity.intf.PlacementCharacteristic result =
      (norvora.cpm.sl.entity.intf.PlacementCharacteristic) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PlacementCharacteristic.class);

    if (result == null) {
      // Only on null is a new instance registered; the cast throws ClassCastException if
      // useInstance returns another type.
      result = (norvora.cpm.sl.entity.intf.PlacementCharacteristic) ProcessFactory.useInstance(
        new PlacementCharacteristicFactory());
    }
    return result;
  }
}
