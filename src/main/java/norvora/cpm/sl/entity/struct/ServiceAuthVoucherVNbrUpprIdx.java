package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by an upper-case voucher number.
 * 
 */
public final class ServiceAuthVoucherVNbrUpprIdx
  extends Struct<ServiceAuthVoucherVNbrUpprIdx> {

  /**
   * Starts voucherNumberUpper as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceAuthVoucherVNbrUpprIdx() {
  }

  /**
   * voucherNumberUpper
   */

  public String voucherNumberUpper = "";

  private static final long serialVersionUID = -1726826593L;

}
