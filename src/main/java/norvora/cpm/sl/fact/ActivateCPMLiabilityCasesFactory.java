package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.ActivateCPMLiabilityCases;
import norvora.util.internal.ProcessFactory;

/**
 * This process iterates over all the cases with the status of 'Pending'. It first
 * up adds a new member to the product delivery in case of financial product
 * delivery the product delivery in a case is picked by iterating over
 * captialincomecase, income energycase, communitytimecase and
 * collectivelifstycase. If the product delivery created in another nomincase
 * then that product delivery isn't considered.
 * 
 */
public final class ActivateCPMLiabilityCasesFactory extends ActivateCPMLiabilityCases {

  /**
   * Default constructor
   */
  private ActivateCPMLiabilityCasesFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.ActivateCPMLiabilityCases newInstance() {

    // Ask the process factory for an already registered implementation first, so a configured
    // replacement is returned in place of this default.
    norvora.cpm.sl.intf.ActivateCPMLiabilityCases result =
        (norvora.cpm.sl.intf.ActivateCPMLiabilityCases) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.ActivateCPMLiabilityCases.class);
    // Only when nothing is registered is a new default instance created and handed to useInstance,
    // whose return value becomes the result and is always returned.
    if (result == null) {
      result = (norvora.cpm.sl.intf.ActivateCPMLiabilityCases) ProcessFactory.useInstance(new ActivateCPMLiabilityCasesFactory());

    }
    return result;

  }

}
