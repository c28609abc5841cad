package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for the view training details results list.
 */
public final class LicenseTrainingRequirementDetailsList
  extends Struct<LicenseTrainingRequirementDetailsList> {

  /** An list of {@link LicenseTrainingRequirementDetails}. */
  public final ValueList<LicenseTrainingRequirementDetails> details =
    new ValueList<LicenseTrainingRequirementDetails>(
      LicenseTrainingRequirementDetails.class);

  /**
   * The list is final and starts empty; requirement entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = -1682222331L;
}
