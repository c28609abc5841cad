package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 *  Details for the provider placement evidence.
 */
public final class ProviderPlacementEvidenceDtls extends Struct<ProviderPlacementEvidenceDtls> {

  /**
   * The PK of the ProviderPlacementEvidence.
   */
  public long providerPlacementEvidenceID = 0;

  /**
   * The amount of the authorized payment.
   */
  public Money paymentAmount = Money.kZeroMoney;

  /**
   * The date the evidence of care is required start.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The date the evidence of care is required finish.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * The unique identifier of the Placement.
   */
  public long placementID = 0;

  /**
   * The unique identifier of the Client involved.
   */
  public long clientID = 0;

  /**
   * The version of the provider placement evidence.
   */
  public int versionNo = 0;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier.
   * paymentAmount starts at the zero money constant and both dates at the zero date, so a fresh
   * record never holds null in those fields.
   */
  private static final long serialVersionUID = -1100127817L;

}
