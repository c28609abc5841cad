package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.CreateRosters;
import norvora.util.internal.ProcessFactory;

/**
 * This process mass enrols participants against a product delivery. Each
 * participant is processed individually in the doCreate method.
 * 
 */
public final class CreateRostersFactory extends CreateRosters {

  /**
   * Default constructor
   */
  private CreateRostersFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CreateRosters newInstance() {

    // Prefer a registered CreateRosters implementation over this default.
    norvora.cpm.sl.intf.CreateRosters result =
        (norvora.cpm.sl.intf.CreateRosters) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CreateRosters.class);
    // A null lookup causes this class to be built and passed through useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CreateRosters) ProcessFactory.useInstance(new CreateRostersFactory());

    }
    return result;

  }

}
