package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ReligionCharacteristic entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ReligionCharacteristic}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ReligionCharacteristic}.
 */
public final class ReligionCharacteristicFactory extends norvora.cpm.sl.entity.base.ReligionCharacteristic {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReligionCharacteristicFactory() {
  }

  /**
   * Returns the registered implementation of the ReligionCharacteristic entity, registering this
   * default when none is registered yet.
   *
   * @return the ReligionCharacteristic entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ReligionCharacteristic newInstance() {

    // The lookup asks for the interface class rather than this factory. A registered object that
    // does not implement it fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.ReligionCharacteristic result =
      (norvora.cpm.sl.entity.intf.ReligionCharacteristic) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ReligionCharacteristic.class);

    // Only a null lookup builds the default. Otherwise the registered implementation is returned
    // unchanged.
    if (result == null) {
      // Because this factory extends the base class, it is the default entity. Callers receive
      // what useInstance hands back.
      result = (norvora.cpm.sl.entity.intf.ReligionCharacteristic) ProcessFactory.useInstance(
        new ReligionCharacteristicFactory());
    }
    return result;
  }
}
