package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to read the provider restriction list item by the validityStatus index.
 */
public final class ProvRstrLItmValidityStatusIdx
  extends
    norvora.util.type.struct.Struct<ProvRstrLItmValidityStatusIdx> {

  /**
   * This is used to identify a key for the validity status of a provider restriction list item.
   */
  public String validityStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1726826593L;

}
