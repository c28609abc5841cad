/*
 * Holds one voucher of a service authorization, keyed by serviceAuthorizationVoucherID. It carries
 * the voucherNumber alongside voucherNumberUpper, the field that ServiceAuthVoucherVNbrUpprIdx
 * searches on, plus a versionNo.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationVoucher Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationVoucherDtls
  extends Struct<ServiceAuthorizationVoucherDtls> {

  /**
   * Both strings start empty rather than null, and voucherNumberUpper is not filled in from
   * voucherNumber here.
   */
  public ServiceAuthorizationVoucherDtls() {
  }

  /**
   * voucherNumber
   */
  public String voucherNumber = "";

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  /**
   * serviceAuthorizationVoucherID
   */
  public long serviceAuthorizationVoucherID;

  /**
   * voucherNumberUpper
   */
  public String voucherNumberUpper = "";

  /**
   * versionNo
   */
  public int versionNo;

  private static final long serialVersionUID = -504879739L;

}
