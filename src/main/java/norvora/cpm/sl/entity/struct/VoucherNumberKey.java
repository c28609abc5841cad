package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for dynamic queries on: USERFERENCENAMELINK.
 */
public final class VoucherNumberKey extends Struct<VoucherNumberKey> {

  /**
   * Corresponds to VOUCHERNUMAOPPER.COL field in [table
   * .]USERFERENCENAMELINK.
   */
  public String voucherNumberUpper = "";
 
  /**
   * The same ID value is used by providerTypeSearchKey; the two classes stay distinct because the
   * ID is checked per class.
   */
  private static final long serialVersionUID = -1726826593L;

}
