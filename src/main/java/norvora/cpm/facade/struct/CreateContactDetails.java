package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * holds the details of the contract contact to be created
 */
public final class CreateContactDetails extends Struct<CreateContactDetails> {

  // ___________________________________________________________________________
  /**
   * A unique identifier for the just created contract version
   */
  public long contractVersionID = 0;

  /**
   * Provider party of the contract contact. Zero means it has not been set.
   */
  public long providerPartyID = 0;

  /**
   * Start date from contract contact record
   */
  public Date startDate = Date.kZeroDate;

  /**
   * End date from contract contact record
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Serialization version for the contact creation details. Both dates default to the zero date.
   */
  private static final long serialVersionUID = -437446559L;
}
