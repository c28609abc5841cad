package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.CreateRostersStream;
import norvora.util.internal.ProcessFactory;

/**
 * Concrete implementation class for the generated base class
 * 
 */
public final class CreateRostersStreamFactory extends CreateRostersStream {

  /**
   * Default constructor
   */
  private CreateRostersStreamFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CreateRostersStream newInstance() {

    // Prefer a registered stream implementation over this default.
    norvora.cpm.sl.intf.CreateRostersStream result =
        (norvora.cpm.sl.intf.CreateRostersStream) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CreateRostersStream.class);
    // A null lookup causes this class to be built and passed through useInstance before returning.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CreateRostersStream) ProcessFactory.useInstance(new CreateRostersStreamFactory());

    }
    return result;

  }

}
