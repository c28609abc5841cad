package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CharacteristicData;
import norvora.util.internal.ProcessFactory;

/**
 * Characteristic data
 */
public final class CharacteristicDataFactory extends CharacteristicData {

  /**
   * Default constructor
   */
  private CharacteristicDataFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CharacteristicData newInstance() {

    // A registered CharacteristicData implementation, if present, is returned instead of this
    // default.
    norvora.cpm.sl.intf.CharacteristicData result =
        (norvora.cpm.sl.intf.CharacteristicData) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CharacteristicData.class);
    // Only on a null lookup is a new default built, since the private constructor keeps
    // construction here.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CharacteristicData) ProcessFactory.useInstance(new CharacteristicDataFactory());

    }
    return result;

  }

}
