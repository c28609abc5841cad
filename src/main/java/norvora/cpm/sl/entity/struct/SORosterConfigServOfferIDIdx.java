package norvora.cpm.sl.entity.struct;

/**
 * Index for finding the roster configuration by service offering.
 */
public final class SORosterConfigServOfferIDIdx extends
  norvora.util.type.struct.Struct<SORosterConfigServOfferIDIdx> {

  /**
   * The unique identifier of the service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  private static final long serialVersionUID = 999795048L;
}
