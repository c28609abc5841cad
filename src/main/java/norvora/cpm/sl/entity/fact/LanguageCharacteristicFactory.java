package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LanguageCharacteristic entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.LanguageCharacteristic}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.LanguageCharacteristic}.
 */
public final class LanguageCharacteristicFactory extends norvora.cpm.sl.entity.base.LanguageCharacteristic {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LanguageCharacteristicFactory() {
  }

  /**
   * Returns the registered implementation of the LanguageCharacteristic entity, registering this
   * default when none is registered yet.
   *
   * @return the LanguageCharacteristic entity implementation
   */
  public static norvora.cpm.sl.entity.intf.LanguageCharacteristic newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.LanguageCharacteristic result =
      (norvora.cpm.sl.entity.intf.LanguageCharacteristic) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.LanguageCharacteristic.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.LanguageCharacteristic) ProcessFactory.useInstance(
        new LanguageCharacteristicFactory());
    }
    return result;
  }
}
