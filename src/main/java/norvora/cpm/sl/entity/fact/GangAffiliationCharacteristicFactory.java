package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the GangAffiliationCharacteristic entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.GangAffiliationCharacteristic}.
 */
public final class GangAffiliationCharacteristicFactory extends norvora.cpm.sl.entity.base.GangAffiliationCharacteristic {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private GangAffiliationCharacteristicFactory() {
  }

  /**
   * Returns the registered implementation of the GangAffiliationCharacteristic entity, registering this
   * default when none is registered yet.
   *
   * @return the GangAffiliationCharacteristic entity implementation
   */
  public static norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default; the cast fails if it is not one.
    norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic result =
      (norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic) ProcessFactory.useInstance(
        new GangAffiliationCharacteristicFactory());
    }
    return result;
  }
}
