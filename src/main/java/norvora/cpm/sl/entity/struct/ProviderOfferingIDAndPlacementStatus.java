package norvora.cpm.sl.entity.struct;

/**
 * A structure to hold the provider offering ID and placement status details.
 *
 */
public final class ProviderOfferingIDAndPlacementStatus extends
    norvora.util.type.struct.Struct<ProviderOfferingIDAndPlacementStatus> {

  /**
   * Zero until assigned; paired with a placement status that defaults to empty.
   */
  public long providerOfferingID = 0;

  public java.lang.String placementStatus = "";

  private static final long serialVersionUID = 137040931L;

}
