package norvora.cpm.sl.entity.struct;

/**
 * Structure that stores details for a service offering record.
 * 
 */
public final class SOPMLnkServiceOfferingIDIdx extends
  norvora.util.type.struct.Struct<SOPMLnkServiceOfferingIDIdx> {

  /**
   * Unique identifier for a service offering record.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Index for finding performance measure links by service offering; zero means unset.
   */
  private static final long serialVersionUID = 999795048L;
}
