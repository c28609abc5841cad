package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of Facility Information details.
 */
public final class FacilityInformationDetailsList
  extends Struct<FacilityInformationDetailsList> {

  // ___________________________________________________________________________
  /** The list of Facility Information details. */
  public final ValueList<FacilityInformationDetails> dtls =
    new ValueList<FacilityInformationDetails>(FacilityInformationDetails.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1093458371L;

}
