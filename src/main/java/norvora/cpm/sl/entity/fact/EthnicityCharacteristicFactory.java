package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the EthnicityCharacteristic entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.EthnicityCharacteristic}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.EthnicityCharacteristic}.
 */
public final class EthnicityCharacteristicFactory extends norvora.cpm.sl.entity.base.EthnicityCharacteristic {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private EthnicityCharacteristicFactory() {
  }

  /**
   * Returns the registered implementation of the EthnicityCharacteristic entity, registering this
   * default when none is registered yet.
   *
   * @return the EthnicityCharacteristic entity implementation
   */
  public static norvora.cpm.sl.entity.intf.EthnicityCharacteristic newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.EthnicityCharacteristic result =
      (norvora.cpm.sl.entity.intf.EthnicityCharacteristic) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.EthnicityCharacteristic.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.EthnicityCharacteristic) ProcessFactory.useInstance(
        new EthnicityCharacteristicFactory());
    }
    return result;
  }
}
