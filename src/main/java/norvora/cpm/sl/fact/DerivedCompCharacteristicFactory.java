package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.DerivedCompCharacteristic;
import norvora.util.internal.ProcessFactory;

/**
 * Performs CRUD operations on derived compartment characteristic.
 */
public final class DerivedCompCharacteristicFactory extends DerivedCompCharacteristic {

  /**
   * Default constructor
   */
  private DerivedCompCharacteristicFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.DerivedCompCharacteristic newInstance() {

    // Prefer a registered implementation of the interface over this default.
    norvora.cpm.sl.intf.DerivedCompCharacteristic result =
        (norvora.cpm.sl.intf.DerivedCompCharacteristic) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.DerivedCompCharacteristic.class);
    // With none registered, this class is created via its private constructor and passed through
    // useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.DerivedCompCharacteristic) ProcessFactory.useInstance(new DerivedCompCharacteristicFactory());

    }
    return result;

  }

}
