package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.Characteristic;
import norvora.util.internal.ProcessFactory;

/**
 * Use Reference Characteristic
 */
public final class CharacteristicFactory extends Characteristic {

  /**
   * Default constructor
   */
  private CharacteristicFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.Characteristic newInstance() {

    // Prefer any registered Characteristic implementation over the default built below.
    norvora.cpm.sl.intf.Characteristic result =
        (norvora.cpm.sl.intf.Characteristic) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.Characteristic.class);
    // When none is registered, the default is created and given to useInstance, whose result is
    // returned.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.Characteristic) ProcessFactory.useInstance(new CharacteristicFactory());

    }
    return result;

  }

}
