package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.CreatePlacementEvidence;
import norvora.util.internal.ProcessFactory;

/**
 * This process mass enrols participants against a product delivery. Each
 * participant is processed individually in the doCreate method. Once the
 * participants have been enrolled, the SILI(s) are applied and the Payment(s)
 * applied.
 * 
 */
public final class CreatePlacementEvidenceFactory extends CreatePlacementEvidence {

  /**
   * Default constructor
   */
  private CreatePlacementEvidenceFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CreatePlacementEvidence newInstance() {

    // A registered implementation of this batch process is returned in preference to the default.
    norvora.cpm.sl.intf.CreatePlacementEvidence result =
        (norvora.cpm.sl.intf.CreatePlacementEvidence) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CreatePlacementEvidence.class);
    // When none exists, this class is built through its private constructor and passed to
    // useInstance, whose result is returned.
    if (result == null) {
      result = (norvora.cpm.sl.intf.CreatePlacementEvidence) ProcessFactory.useInstance(new CreatePlacementEvidenceFactory());

    }
    return result;

  }

}
